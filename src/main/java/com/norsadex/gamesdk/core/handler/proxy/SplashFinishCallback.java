/*
 * Waits for the splash screen to finish, then tells SdkHandler that init is starting and posts the
 * server init request, whose outcome InitRequestCallback handles.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqInit;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.ui.splash.SplashScreen;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

class SplashFinishCallback implements SplashScreen.OnSplashListener {

    final NorsaDexCallback callback;

    final ChannelProxy proxy;

    SplashFinishCallback(ChannelProxy proxy, NorsaDexCallback callback) {
        this.proxy = proxy;
        this.callback = callback;
    }

    @Override
    public void onFinish() {
        LogUtils.i("SplashScreen finish");
        startSdkInit(proxy, callback);
    }

    private void startSdkInit(ChannelProxy proxy, NorsaDexCallback callback) {
        // SdkHandler is notified before the request is posted, so it sees the start even if the
        // request later fails.
        SdkHandler.getInstance().onInitStart();
        NorsaDex.http().post(new NorsaDexReqInit(), new InitRequestCallback(proxy, callback));
    }
}
