/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk;

import org.json.JSONObject;

import java.util.Map;

public final class TYRUtils {

    private TYRUtils() {
    }

    /**
     * The map as JSON text.
     */
    public static String map2Jsonzy(Map<String, String> map) {
        return new JSONObject(map).toString();
    }
}
