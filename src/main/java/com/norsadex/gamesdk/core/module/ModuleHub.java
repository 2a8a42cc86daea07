/*
 * Process-wide single point through which the application lifecycle reaches the one
 * NorsaDexPlatformModuleImpl. Each callback is passed straight on with its argument, in the order
 * the caller makes them. getModule returns the same instance, so module state set through any path
 * is seen by all the others.
 */
package com.norsadex.gamesdk.core.module;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.norsadex.gamesdk.core.official.NorsaDexPlatformModuleImpl;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;

/**
 * Holds the one platform module and forwards the application callbacks to it.
 */
public final class ModuleHub implements INorsaDexApplicationLifecycle {

    private static final ModuleHub instance = new ModuleHub();

    /**
     * Created together with the hub, before any lifecycle call arrives.
     */
    private final NorsaDexBaseModule module = new NorsaDexPlatformModuleImpl();

    private ModuleHub() {
    }

    public static ModuleHub getInstance() {
        return instance;
    }

    public NorsaDexBaseModule getModule() {
        return module;
    }

    @Override
    public void onAppAttachBaseContext(Application application) {
        module.onAppAttachBaseContext(application);
    }

    @Override
    public void onAppConfigurationChanged(Configuration config) {
        module.onAppConfigurationChanged(config);
    }

    @Override
    public void onAppCreate(Context context) {
        module.onAppCreate(context);
    }

    @Override
    public void onAppLowMemory() {
        module.onAppLowMemory();
    }

    @Override
    public void onAppTerminate() {
        module.onAppTerminate();
    }

    @Override
    public void onAppTrimMemory(int level) {
        module.onAppTrimMemory(level);
    }
}
