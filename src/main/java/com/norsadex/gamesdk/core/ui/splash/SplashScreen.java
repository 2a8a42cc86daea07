/*
 * Shows a full-screen logo and, after SHOW_MS, closes it and calls the listener on the main
 * looper.
 */
package com.norsadex.gamesdk.core.ui.splash;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.mj.mj.r.R;

/**
 * Full-screen logo shown during init. It closes by itself after SHOW_MS, then calls the listener.
 */
public class SplashScreen {

    /**
     * Milliseconds from show until dismissal.
     */
    private static final long SHOW_MS = 1500;

    private final Dialog dialog;

    private OnSplashListener listener;

    public SplashScreen(Activity activity) {
        dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
        // Only the timer closes it; back does nothing.
        dialog.setCancelable(false);
    }

    public void setOnSplashListener(OnSplashListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        ImageView logo = new ImageView(activity);
        logo.setImageResource(R.mipmap.ic_launcher);
        dialog.setContentView(logo);
        dialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                // The listener must be set before the delay ends, or this throws
                // NullPointerException.
                listener.onFinish();
            }
        }, SHOW_MS);
    }

    public interface OnSplashListener {

        void onFinish();
    }
}
