/*
 * Writes to the Android log under one tag: info lines only while debug is true, errors always.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.util.Log;

/**
 * 日志工具
 */
public final class LogUtils {

    /**
     * NorsaDexHandlerTest reads logs by this tag, so renaming it breaks those checks.
     */
    private static final String TAG = "NorsaDex";

    /**
     * Set through NorsaDex.Ext.setDebug.
     */
    public static boolean debug = false;

    private LogUtils() {
    }

    public static void i(String msg) {
        if (debug) {
            Log.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
