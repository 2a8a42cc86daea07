/*
 * Handles the response to the SDK server init request: an error passes code and message to the
 * game's callback, and a result marks the ChannelProxy initialized before reporting success with
 * an empty string.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.http.common.BaseHttpCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

import java.util.List;

class InitRequestCallback extends BaseHttpCallback<NorsaDexRespType<List<Object>>> {

    final NorsaDexCallback callback;

    final ChannelProxy proxy;

    InitRequestCallback(ChannelProxy proxy, NorsaDexCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String error) {
        callback.onFail(code, error);
        LogUtils.e("SDK初始化失败, code: " + code + ", msg: " + error);
    }

    @Override
    public void onResult(NorsaDexRespType<List<Object>> data) {
        LogUtils.i("SDK初始化成功");
        // Set before the callback runs, so a game that calls sdkLogin from onSuccess is not
        // refused.
        this.proxy.initialized = true;
        callback.onSuccess("");
    }
}
