/*
 * Builds the /login request, whose URL, like /init, is resolved from the loaded config when the
 * object is constructed.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.http.common.SdkParamsBuilder;
import com.norsadex.gamesdk.framework.http.RequestParams;

/**
 * Request for /login with the channel user. Its fields go into the body beside the common params.
 */
public class NorsaDexReqLogin extends RequestParams {
    /**
     * These public fields are filled by the caller after construction and go into the body as
     * named.
     */
    public String sdk_mem_id;
    public String sdk_token;
    public String sdk_ext;

    public NorsaDexReqLogin() {
        super(getUrl(), new SdkParamsBuilder(), null, null);
    }

    public static String getUrl() {
        return SdkHandler.getInstance().buildUrl("/login");
    }
}
