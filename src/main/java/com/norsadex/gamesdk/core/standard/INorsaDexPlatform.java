/*
 * What a channel module implements below the game-facing API. It receives channel-level types:
 * login yields NorsaDexPlatUserInfo rather than NorsaDexUserInfo, and pay gets a server order
 * besides the game's info.
 */
package com.norsadex.gamesdk.core.standard;

import android.app.Activity;

import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexResultCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;

import java.util.Map;

/**
 * 渠道平台模块接口
 */
public interface INorsaDexPlatform {

    void sdkInit(Activity activity, NorsaDexCallback<String> callback);

    void sdkLogin(NorsaDexLoginCallback<NorsaDexPlatUserInfo> callback);

    void sdkExitGame(NorsaDexExitCallback callback);

    void sdkLogout();

    /**
     * Takes the game's purchase and the server order for it, so the server order exists before
     * this is called.
     */
    void sdkPay(NorsaDexPayInfo payInfo, NorsaDexPlatOrderInfo platOrderInfo, NorsaDexCallback<String> callback);

    void sdkPayExt(NorsaDexResultCallback<String> callback);

    /**
     * The overload with a callback reports the outcome; the one without does not.
     */
    void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo, NorsaDexResultCallback<String> callback);

    void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo);

    void sdkShowFloat();

    void sdkHideFloat();

    void sdkShowGameCenter();

    String sdkVersion();

    /**
     * These three return boolean rather than using a callback.
     */
    boolean sdkShowAgreement();

    boolean sdkShowAgeTip();

    boolean sdkRequestPermission();

    /**
     * Generic entry for channel extras, keyed by funcId.
     */
    void sdkCallFunction(int funcId, Map<String, Object> params, NorsaDexCallback<String> callback);
}
