/*
 * Builds the /init request; its URL comes from SdkHandler.buildUrl, so the config must be loaded
 * before one is created.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.http.common.SdkParamsBuilder;
import com.norsadex.gamesdk.framework.http.RequestParams;

/**
 * Request for /init. It carries only the common params.
 */
public class NorsaDexReqInit extends RequestParams {

    public NorsaDexReqInit() {
        // The URL is fixed when the object is constructed, so a later config change does not
        // affect this request.
        super(getUrl(), new SdkParamsBuilder(), null, null);
    }

    public static String getUrl() {
        return SdkHandler.getInstance().buildUrl("/init");
    }
}
