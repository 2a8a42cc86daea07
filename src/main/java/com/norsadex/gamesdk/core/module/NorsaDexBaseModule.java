/*
 * Gives every platform module a default implementation of the platform, activity-lifecycle and
 * application-lifecycle interfaces, so a concrete module overrides only the calls its channel
 * needs. Most methods do nothing, and the few with behaviour answer callbacks at once or return
 * fixed values. As the official module shows, subclasses can call super first and then add their
 * own work, which has no effect here because the bodies are empty.
 */
package com.norsadex.gamesdk.core.module;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexResultCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.core.standard.INorsaDexActivityLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexApplicationLifecycle;
import com.norsadex.gamesdk.core.standard.INorsaDexPlatform;

import java.util.Map;

public abstract class NorsaDexBaseModule implements INorsaDexPlatform, INorsaDexActivityLifecycle, INorsaDexApplicationLifecycle {
    @Override
    public void onAppCreate(Context base) {

    }

    @Override
    public void onAppAttachBaseContext(Application base) {

    }

    @Override
    public void onAppConfigurationChanged(Configuration configuration) {

    }

    @Override
    public void onAppLowMemory() {

    }

    @Override
    public void onAppTrimMemory(int level) {

    }

    @Override
    public void onAppTerminate() {

    }

    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onNewIntent(Intent intent) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onRestart() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void dispatchTouchEvent(MotionEvent ev) {

    }

    /**
     * Nothing here calls norsaDexCallback, so a module that keeps this default never reports that
     * init finished; the official module overrides it and calls onSuccess.
     */
    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> norsaDexCallback) {
    }

    @Override
    public void sdkLogin(NorsaDexLoginCallback<NorsaDexPlatUserInfo> norsaDexLoginCallback) {

    }

    @Override
    public void sdkExitGame(NorsaDexExitCallback norsaDexExitCallback) {

    }

    @Override
    public void sdkLogout() {

    }

    /**
     * Likewise, the default sdkPay never answers its callback.
     */
    @Override
    public void sdkPay(NorsaDexPayInfo norsaDexPayInfo, NorsaDexPlatOrderInfo norsaDexPlatOrderInfo, NorsaDexCallback<String> norsaDexCallback) {

    }

    /**
     * Answers at once with an empty string, so a caller waiting on this step is not left waiting
     * when a module adds nothing of its own.
     */
    @Override
    public void sdkPayExt(NorsaDexResultCallback<String> norsaDexResultCallback) {
        norsaDexResultCallback.onCallback("");
    }
    /**
     * Forwards to the one-argument overload and then reports an empty string, so a module that
     * overrides only that overload is reached through both entry points.
     */
    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo norsaDexRoleInfo, NorsaDexResultCallback<String> norsaDexResultCallback) {
        sdkReportRoleInfo(norsaDexRoleInfo);
        norsaDexResultCallback.onCallback("");
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo norsaDexRoleInfo) {

    }

    @Override
    public void sdkShowFloat() {

    }

    @Override
    public void sdkHideFloat() {

    }

    @Override
    public void sdkShowGameCenter() {

    }

    /**
     * The default version is an empty string; the official module returns its own.
     */
    @Override
    public String sdkVersion() {
        return "";
    }

    /**
     * sdkShowAgreement, sdkShowAgeTip and sdkRequestPermission each return false unless a module
     * overrides them.
     */
    @Override
    public boolean sdkShowAgreement() {
        return false;
    }

    @Override
    public boolean sdkShowAgeTip() {
        return false;
    }

    @Override
    public boolean sdkRequestPermission() {
        return false;
    }

    /**
     * A call with any funcId is ignored, and the callback is never invoked.
     */
    @Override
    public void sdkCallFunction(int funcId, Map<String, Object> params, NorsaDexCallback<String> norsaDexCallback) {

    }
}
