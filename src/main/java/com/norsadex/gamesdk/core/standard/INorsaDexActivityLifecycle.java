/*
 * Activity callbacks that the game forwards to the SDK. onCreate is the only one that takes the
 * Activity, so the SDK learns which activity it serves there.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

/**
 * 游戏 Activity 生命周期
 */
public interface INorsaDexActivityLifecycle {

    void dispatchTouchEvent(MotionEvent ev);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onConfigurationChanged(Configuration newConfig);

    /**
     * Receives the activity; a null bundle marks a fresh start, as in HostExample.
     */
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onDestroy();

    void onNewIntent(Intent intent);

    void onPause();

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onRestart();

    void onResume();

    void onSaveInstanceState(Bundle outState);

    void onStart();

    void onStop();
}
