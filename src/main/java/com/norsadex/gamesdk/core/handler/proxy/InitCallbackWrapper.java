/*
 * Relays the channel module's init result: a failure goes straight to the game's callback, while
 * success shows the splash screen via ChannelProxy.startSplash, whose finish leads on to the
 * server init.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

class InitCallbackWrapper implements NorsaDexCallback {

    final NorsaDexCallback callback;

    final ChannelProxy proxy;

    InitCallbackWrapper(ChannelProxy proxy, NorsaDexCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onFail(int code, String error) {
        callback.onFail(code, error);
        LogUtils.e("渠道初始化失败, code: " + code + ", msg: " + error);
    }

    @Override
    public void onSuccess(Object data) {
        ChannelProxy.startSplash(proxy, callback);
        LogUtils.i("渠道初始化成功");
    }
}
