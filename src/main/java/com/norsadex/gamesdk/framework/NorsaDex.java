/*
 * Keeps process-wide static state: the Application and one HttpManager, reached through app() and
 * http(). The nested Ext class fills in the Application and sets the log level.
 */
package com.norsadex.gamesdk.framework;

import android.app.Application;

import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.http.HttpManager;

/**
 * 框架入口: 持有 Application 与 HTTP 管理器
 */
public final class NorsaDex {

    private static Application app;

    private static final HttpManager http = new HttpManager();

    private NorsaDex() {
    }

    /**
     * Returns null until Ext.init has run, so ToastUtils and other callers must come after init.
     */
    public static Application app() {
        return app;
    }

    public static HttpManager http() {
        return http;
    }

    public static final class Ext {

        private Ext() {
        }

        public static void init(Application application) {
            app = application;
        }

        /**
         * Decides whether LogUtils.i is written. Errors are always written.
         */
        public static void setDebug(boolean debug) {
            LogUtils.debug = debug;
        }
    }
}
