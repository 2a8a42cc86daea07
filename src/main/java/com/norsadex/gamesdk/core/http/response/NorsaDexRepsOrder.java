/*
 * Describes the server order behind a payment; toString prints it as JSON for logs.
 */
package com.norsadex.gamesdk.core.http.response;

import com.norsadex.gamesdk.framework.JsonUtils;

/**
 * Reply data of /orderPay. A valid URL in method means paying on that web page.
 */
public class NorsaDexRepsOrder {
    public String order_id;
    public String pay_token;
    public String ch_ext;
    public String method;

    public String toString() {
        return JsonUtils.toJson(this);
    }
}
