/*
 * Wraps the game's pay callback so that each channel pay outcome is logged before it is forwarded,
 * with failures passed on unchanged.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

class PayCallbackWrapper implements NorsaDexCallback {
    final NorsaDexCallback delegate;

    PayCallbackWrapper(ChannelProxy channelProxy, NorsaDexCallback norsaDexCallback) {
        delegate = norsaDexCallback;
    }

    public void onFail(int code, String msg) {
        LogUtils.e("渠道支付失败, code: " + code + ", msg: " + msg);
        delegate.onFail(code, msg);
    }

    @Override
    public void onSuccess(Object msg) {
        LogUtils.i("渠道支付成功, res: " + msg);
        // The channel's result is only logged, and the game receives null.
        delegate.onSuccess(null);
    }
}
