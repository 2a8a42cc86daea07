/*
 * Shows a short toast through the Application held by NorsaDex, so NorsaDex.Ext.init must run
 * first.
 */
package com.norsadex.gamesdk.framework;

import android.widget.Toast;

/**
 * Toast 工具, 需在主线程调用
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showToast(String msg) {
        Toast.makeText(NorsaDex.app(), msg, Toast.LENGTH_SHORT).show();
    }
}
