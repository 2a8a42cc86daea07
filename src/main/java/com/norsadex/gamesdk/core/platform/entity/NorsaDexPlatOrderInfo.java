/*
 * Server order that the channel pays.
 */
package com.norsadex.gamesdk.core.platform.entity;

import com.norsadex.gamesdk.framework.JsonUtils;

/**
 * 服务端订单, 交给渠道支付
 */
public class NorsaDexPlatOrderInfo {
    public String orderId;
    public String payToken;
    public String chExt;

    public String toString() {
        return JsonUtils.toJson(this);
    }
}
