/*
 * Handles the server reply to a role report by logging success or failure, and passes neither
 * outcome on to the game.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import com.norsadex.gamesdk.core.http.common.BaseHttpCallback;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

class RoleReportCallback
        extends BaseHttpCallback<NorsaDexRespType<Void>> {
    RoleReportCallback(ChannelProxy.RoleReportHandler roleReportHandler) {
    }

    public void onError(int code, String msg) {
        LogUtils.e("SDK上报角色信息失败, code: " + code + ", msg: " + msg);
    }

    public void onResult(NorsaDexRespType<Void> resp) {
        LogUtils.i("SDK上报角色信息成功");
    }
}
