/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk;

import android.util.Log;

public final class TYRL {

    private TYRL() {
    }

    public static void e(String msg) {
        Log.e("TYRSDK", msg);
    }
}
