/*
 * Acts as the single entry point that fans out host callbacks: application lifecycle events go to
 * ModuleHub itself, activity lifecycle events go to the module ModuleHub holds, and sdk* calls go
 * to a ChannelProxy. onAppAttachBaseContext must run first, since it sets up the framework and
 * SdkHandler and creates the proxy that every sdk* method dereferences. onCreate stores the
 * current Activity weakly so getActivity can hand it out later. User data and game config are read
 * through SdkHandler, not stored here.
 */
package com.norsadex.gamesdk.core.handler;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.handler.proxy.ChannelProxy;
import com.norsadex.gamesdk.core.handler.proxy.ProxyHelper;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.core.module.ModuleHub;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;
import com.norsadex.gamesdk.framework.NorsaDex;

import java.lang.ref.WeakReference;

/**
 * SDK调度处理器
 */
public final class NorsaDexHandler implements INorsaDexActivityLifecycle, INorsaDexApplicationLifecycle, INorsaDexSdk {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile NorsaDexHandler instance;

    /**
     * Held weakly so this process-wide singleton does not keep a finished Activity alive; it is
     * null until onCreate runs.
     */
    private WeakReference<Activity> activityRef;

    /**
     * Created in onAppAttachBaseContext; until then it is null and any sdk* call fails with a
     * NullPointerException.
     */
    private ChannelProxy proxy;

    private ProxyHelper proxyHelper;

    private NorsaDexHandler() {
    }

    /**
     * The first null check avoids locking on every call, and the second, inside the lock, stops
     * two threads that both saw null from creating two instances.
     */
    public static NorsaDexHandler getInstance() {
        if (instance == null) {
            synchronized (NorsaDexHandler.class) {
                if (instance == null) {
                    instance = new NorsaDexHandler();
                }
            }
        }
        return instance;
    }

    public NorsaDexRepsLogin getSdkUserInfo() {
        return SdkHandler.getInstance().getUserInfo();
    }

    public NorsaDexGameConfig getGameConfig() {
        return SdkHandler.getInstance().getGameConfig();
    }

    public Activity getActivity() {
        // Returns null both before onCreate has been called and after the Activity has been
        // garbage collected.
        return null == activityRef ? null : activityRef.get();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {
        // Activity-level events are forwarded to ModuleHub's current module, whereas the onApp*
        // methods go to ModuleHub itself.
        ModuleHub.getInstance().getModule().dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ModuleHub.getInstance().getModule().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAppAttachBaseContext(Application application) {
        // The framework is set up with the application and debug mode is switched on
        // unconditionally before SdkHandler and the proxies are created, and modules hear about
        // the attach only after all of that.
        NorsaDex.Ext.init(application);
        NorsaDex.Ext.setDebug(true);
        SdkHandler.getInstance().init();
        proxy = new ChannelProxy();
        proxyHelper = new ProxyHelper();
        ModuleHub.getInstance().onAppAttachBaseContext(application);
    }

    @Override
    public void onAppConfigurationChanged(Configuration config) {
        ModuleHub.getInstance().onAppConfigurationChanged(config);
    }

    @Override
    public void onAppCreate(Context context) {
        ModuleHub.getInstance().onAppCreate(context);
    }

    @Override
    public void onAppLowMemory() {
        ModuleHub.getInstance().onAppLowMemory();
    }

    @Override
    public void onAppTerminate() {
        ModuleHub.getInstance().onAppTerminate();
    }

    @Override
    public void onAppTrimMemory(int level) {
        ModuleHub.getInstance().onAppTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        ModuleHub.getInstance().getModule().onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The Activity is recorded before the module sees onCreate, so getActivity already returns
        // it while the module handles the event.
        activityRef = new WeakReference<>(activity);
        ModuleHub.getInstance().getModule().onCreate(activity, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        ModuleHub.getInstance().getModule().onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        ModuleHub.getInstance().getModule().onNewIntent(intent);
    }

    @Override
    public void onPause() {
        ModuleHub.getInstance().getModule().onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        ModuleHub.getInstance().getModule().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onRestart() {
        ModuleHub.getInstance().getModule().onRestart();
    }

    @Override
    public void onResume() {
        ModuleHub.getInstance().getModule().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        ModuleHub.getInstance().getModule().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        ModuleHub.getInstance().getModule().onStart();
    }

    @Override
    public void onStop() {
        ModuleHub.getInstance().getModule().onStop();
    }

    @Override
    public void sdkExitGame(NorsaDexExitCallback exitCallback) {
        // The sdk* methods add no checks of their own; ChannelProxy validates callbacks and login
        // state.
        proxy.sdkExitGame(exitCallback);
    }

    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> initCallback) {
        proxy.sdkInit(activity, initCallback);
    }

    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> loginCallback) {
        proxy.sdkLogin(loginCallback);
    }

    @Override
    public void sdkLogout() {
        proxy.sdkLogout();
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo, NorsaDexCallback<Void> payCallback) {
        proxy.sdkPay(payInfo, payCallback);
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {
        proxy.sdkReportRoleInfo(roleInfo);
    }

    @Override
    public void sdkShowGameCenter() {
        proxy.sdkShowGameCenter();
    }

    @Override
    public String sdkVersion() {
        // Returns the proxy's fixed version string, not the channel module's version.
        return proxy.sdkVersion();
    }

}
