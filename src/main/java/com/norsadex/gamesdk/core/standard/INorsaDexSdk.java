/*
 * API that the game calls. Login answers with NorsaDexUserInfo rather than the platform's user
 * type.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;

/**
 * 游戏调用的 SDK 接口
 */
public interface INorsaDexSdk {

    void sdkExitGame(NorsaDexExitCallback exitCallback);

    void sdkInit(Activity activity, NorsaDexCallback<String> initCallback);

    void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> loginCallback);

    void sdkLogout();

    /**
     * Void: success carries no data.
     */
    void sdkPay(NorsaDexPayInfo payInfo, NorsaDexCallback<Void> payCallback);

    void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo);

    void sdkShowGameCenter();

    String sdkVersion();
}
