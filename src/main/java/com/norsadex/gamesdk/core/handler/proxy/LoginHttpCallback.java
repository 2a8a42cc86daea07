/*
 * Receives the server's login reply and reports the result to the game's login listener. On
 * success the raw login data is stored in the SdkHandler singleton, where later SDK calls can read
 * it. After that a user info object is built and handed to onLoginSuccess. Transport errors and a
 * missing body both end in onLoginFail.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.app.Activity;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.http.common.BaseHttpCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

/**
 * Turns the server login response into a NorsaDexUserInfo for the game. Of the constructor arguments
 * only the login callback is kept.
 */
class LoginHttpCallback
        extends BaseHttpCallback<NorsaDexRespType<NorsaDexRepsLogin>> {
    final NorsaDexLoginCallback loginCallback;

    LoginHttpCallback(ChannelProxy channelProxy, Activity activity,
            NorsaDexLoginCallback norsaDexLoginCallback, NorsaDexPlatUserInfo norsaDexPlatUserInfo) {
        super(activity);
        loginCallback = norsaDexLoginCallback;
    }

    public void onError(int code, String msg) {
        loginCallback.onLoginFail(code, msg);
        LogUtils.e("SDK登录失败, code: " + code + ", msg: " + msg);
    }

    public void onResult(NorsaDexRespType<NorsaDexRepsLogin> resp) {
        // A null response or null data is reported as a failure with code -1, so the lines below
        // never read a null body.
        if (resp == null || resp.getData() == null) {
            loginCallback.onLoginFail(-1, "获取用户信息失败!");
            LogUtils.e("SDK获取用户信息失败!");
            return;
        }
        SdkHandler.getInstance().setLoginInfo(resp.getData());
        NorsaDexUserInfo norsaDexUserInfo = new NorsaDexUserInfo();
        norsaDexUserInfo.setUserId(resp.getData().mem_id);
        // The user name is filled with mem_id as well, not from a separate name field.
        norsaDexUserInfo.setUserName(resp.getData().mem_id);
        norsaDexUserInfo.setToken(resp.getData().user_token);
        loginCallback.onLoginSuccess(norsaDexUserInfo);
    }
}
