/*
 * Handles the server reply to an order-creation request and decides how the payment continues. The
 * shared OrderContext supplies the proxy, the pay info and the game's callback. Errors go straight
 * to that callback. A successful order goes either to the channel's own payment or to a web
 * payment page.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.text.TextUtils;

import com.norsadex.gamesdk.core.http.common.BaseHttpCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsOrder;
import com.norsadex.gamesdk.framework.common.util.CommonUtils;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

class CreateOrderCallback
        extends BaseHttpCallback<NorsaDexRespType<NorsaDexRepsOrder>> {
    final ChannelProxy.OrderContext orderContext;

    CreateOrderCallback(ChannelProxy.OrderContext orderContext) {
        this.orderContext = orderContext;
    }

    public void onError(int code, String msg) {
        LogUtils.e("订单失败, code: " + code + ", msg: " + msg);
        this.orderContext.callback.onFail(code, msg);
    }

    public void onResult(NorsaDexRespType<NorsaDexRepsOrder> resp) {
        LogUtils.i("聚合创建订单成功, order: " + resp.getData());
        NorsaDexRepsOrder norsaDexRepsOrder = resp.getData();
        // An empty or non-URL method means native channel pay: a method of "" goes to doPay, while
        // a valid URL goes to openWebPay, which is not given the game callback.
        if (TextUtils.isEmpty(norsaDexRepsOrder.method) || !CommonUtils.isValidURL(norsaDexRepsOrder.method)) {
            ChannelProxy.doPay(orderContext.channelProxy, orderContext.payInfo, norsaDexRepsOrder,
                    orderContext.callback);
            return;
        }
        ChannelProxy.openWebPay(orderContext.channelProxy, orderContext.payInfo, norsaDexRepsOrder);
    }
}
