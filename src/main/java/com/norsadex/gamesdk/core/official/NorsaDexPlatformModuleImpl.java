/*
 * Simulates a channel platform so the SDK flow can run without a real channel: dialogs stand in
 * for login and exit, and init and pay succeed at once. sdkInit must run first, because it stores
 * the Activity on which the login and exit dialogs are built. sdkLogin must run before sdkLogout,
 * because it stores the login callback that logout reports to. Each override that calls the base
 * method does so first, and the base method does nothing.
 */
package com.norsadex.gamesdk.core.official;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.norsadex.gamesdk.core.module.NorsaDexBaseModule;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.ToastUtils;
import com.norsadex.gamesdk.framework.common.util.DeviceUtil;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

public class NorsaDexPlatformModuleImpl extends NorsaDexBaseModule {
    /**
     * Set by sdkLogin and read by sdkLogout to report onLogoutSuccess.
     */
    private NorsaDexLoginCallback<NorsaDexPlatUserInfo> loginCallback;
    /**
     * Set only in sdkInit and used as the context for both dialogs.
     */
    private Activity mActivity;

    @Override
    public void sdkExitGame(NorsaDexExitCallback callback) {
        super.sdkExitGame(callback);
        LogUtils.e("official  sdkExitGame");
        // 模拟退出窗口
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        // Not cancelable, so back-press or an outside tap cannot close it without one of the two
        // buttons firing its callback.
        builder.setCancelable(false);
        builder.setTitle("退出游戏");
        builder.setMessage("确认现在退出游戏吗？");
        // The positive button, meaning keep playing, cancels the exit, and the negative one
        // confirms it.
        builder.setPositiveButton("再玩一会", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onExitCancel();
            }
        });
        builder.setNegativeButton("确认退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.onExitConfirm();
            }
        });
        builder.show();
    }

    @Override
    public void sdkInit(Activity activity, NorsaDexCallback<String> norsaDexCallback) {
        super.sdkInit(activity, norsaDexCallback);
        this.mActivity = activity;
        LogUtils.e("official  sdkInit");
        // Init succeeds at once with the string success.
        norsaDexCallback.onSuccess("success");
    }

    @Override
    public void sdkLogin(final NorsaDexLoginCallback<NorsaDexPlatUserInfo> callback) {
        super.sdkLogin(callback);
        LogUtils.e("official  sdkLogin");
        this.loginCallback = callback;
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setCancelable(false);
        builder.setTitle("登录模拟");
        builder.setMessage("请选择登录回调:");
        builder.setPositiveButton("登录成功", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                NorsaDexPlatUserInfo norsaDexPlatUserInfo = new NorsaDexPlatUserInfo();
                // The device id serves as the user id and the current time in milliseconds as the
                // token, so 1234 ms becomes the token "1234".
                norsaDexPlatUserInfo.userId = DeviceUtil.getDeviceId(NorsaDex.app());
                norsaDexPlatUserInfo.token = System.currentTimeMillis() + "";
                norsaDexPlatUserInfo.isPlatformUser = true;
                callback.onLoginSuccess(norsaDexPlatUserInfo);
            }
        });
        builder.setNegativeButton("登录失败", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fail branch reports code -1.
                callback.onLoginFail(-1, "登录失败");
            }
        });
        builder.show();
    }

    @Override
    public void sdkLogout() {
        super.sdkLogout();
        LogUtils.e("official  sdkLogout");
        loginCallback.onLogoutSuccess();
    }

    @Override
    public void sdkPay(NorsaDexPayInfo payInfo,NorsaDexPlatOrderInfo platOrderInfo, NorsaDexCallback<String> norsaDexCallback) {
        LogUtils.e("official  sdkPay");
        LogUtils.e("payInfo: " + payInfo);
        LogUtils.e("platOrderInfo: " + platOrderInfo);
        // No payment is actually made: the inputs are logged, a toast is shown, and the callback
        // receives a success string.
        ToastUtils.showToast("支付成功");
        norsaDexCallback.onSuccess("支付成功");
    }

    @Override
    public void sdkReportRoleInfo(NorsaDexRoleInfo norsaDexRoleInfo) {
        super.sdkReportRoleInfo(norsaDexRoleInfo);
        LogUtils.e("official  sdkReportRoleInfo");
        LogUtils.e("roleInfo: " + norsaDexRoleInfo);
    }

    @Override
    public String sdkVersion() {
        // Fixed version string of the simulated module.
        return "1.1.0";
    }
}
