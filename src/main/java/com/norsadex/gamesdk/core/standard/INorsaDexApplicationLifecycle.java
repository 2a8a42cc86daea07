/*
 * Application callbacks forwarded, for example through ModuleHub, to a module.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 游戏 Application 生命周期
 */
public interface INorsaDexApplicationLifecycle {

    void onAppAttachBaseContext(Application application);

    void onAppConfigurationChanged(Configuration config);

    void onAppCreate(Context context);

    void onAppLowMemory();

    void onAppTerminate();

    void onAppTrimMemory(int level);
}
