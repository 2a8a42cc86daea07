/*
 * Holds a URL check that passes only when both Android's network-URL test and the WEB_URL pattern
 * accept the text.
 */
package com.norsadex.gamesdk.framework.common.util;

import android.util.Patterns;
import android.webkit.URLUtil;

/**
 * 通用工具
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * An http or https address with a host, as a pay page needs.
     */
    public static boolean isValidURL(String url) {
        // A null or empty url fails isNetworkUrl, and the && then stops before matcher is called
        // on it.
        return URLUtil.isNetworkUrl(url) && Patterns.WEB_URL.matcher(url).matches();
    }
}
