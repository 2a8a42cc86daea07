/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.cb;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.tygrm.sdk.bean.TYRABean;

/**
 * The game activity's callbacks, which the host forwards to the plug-in.
 */
public interface IOtherCB {

    void onGameLogout(TYRABean bean);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onNewIntent(Intent intent, Activity activity);

    void onBackPressed(Activity activity);

    boolean onKeyDown(Activity activity, int keyCode, KeyEvent event, ITYRBackCallBack callBack);

    void onAttachedToWindow(Activity activity);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity);

    void onRestoreInstanceState(Bundle savedInstanceState, Activity activity);

    void onSaveInstanceState(Bundle outState, Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);

    void onConfigurationChanged(Configuration newConfig, Activity activity);
}
