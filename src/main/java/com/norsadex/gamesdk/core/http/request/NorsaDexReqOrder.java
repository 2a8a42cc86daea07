/*
 * Request body for creating an order on the server. payInfo2ReqOrder copies the game's
 * NorsaDexPayInfo into the public fields, getUrl builds the /orderPay endpoint through SdkHandler,
 * and toString returns the string that JsonUtils.toJson builds from this object.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.framework.JsonUtils;

public class NorsaDexReqOrder {
    public String cp_order_id;
    public String currency;
    /**
     * Starts as an empty string and payInfo2ReqOrder never sets it, so it stays empty unless a
     * caller assigns it.
     */
    public String channel_ext = "";
    public String ext;
    public String product_desc;
    public String product_id;
    public String product_name;
    public String product_price;

    public static String getUrl() {
        return SdkHandler.getInstance().buildUrl("/orderPay");
    }

    public static NorsaDexReqOrder payInfo2ReqOrder(NorsaDexPayInfo payInfo) {
        NorsaDexReqOrder norsaDexReqOrder = new NorsaDexReqOrder();
        // Values are copied as they come, with no checks, so a null getter leaves a null field.
        norsaDexReqOrder.currency = payInfo.getCurrency();
        norsaDexReqOrder.cp_order_id = payInfo.getCpOrderId();
        norsaDexReqOrder.product_price = payInfo.getProductPrice();
        norsaDexReqOrder.product_id = payInfo.getProductId();
        norsaDexReqOrder.product_name = payInfo.getProductName();
        norsaDexReqOrder.product_desc = payInfo.getProductDesc();
        norsaDexReqOrder.ext = payInfo.getExtString();
        return norsaDexReqOrder;
    }

    public String toString() {
        return JsonUtils.toJson(this);
    }
}
