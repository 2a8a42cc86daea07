/*
 * Brokers each game-facing SDK call between the channel module held by ModuleHub and the SDK's own
 * server. sdkInit must run first: it captures the Activity and module, and the chain it starts
 * (module init, splash, server init) ends by setting initialized. Login passes the channel's user
 * data to a server login request; pay and role report first ask the module for a channel extra
 * string, then post order or role data carrying it. The static helpers are called from the
 * separate callback classes.
 */
package com.norsadex.gamesdk.core.handler.proxy;

import android.app.Activity;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.entity.NorsaDexWebThirdInfo;
import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.http.common.SdkParamsBuilder;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqLogin;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqOrder;
import com.norsadex.gamesdk.core.http.request.NorsaDexReqRoleReport;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsOrder;
import com.norsadex.gamesdk.core.module.ModuleHub;
import com.norsadex.gamesdk.core.module.NorsaDexBaseModule;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexResultCallback;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatOrderInfo;
import com.norsadex.gamesdk.core.platform.entity.NorsaDexPlatUserInfo;
import com.norsadex.gamesdk.core.standard.INorsaDexSdk;
import com.norsadex.gamesdk.core.ui.splash.SplashScreen;
import com.norsadex.gamesdk.core.ui.webview.WebViewDialog;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.LogUtils;
import com.norsadex.gamesdk.framework.http.RequestParams;

/**
 * 渠道调度代理器
 */
public final class ChannelProxy implements INorsaDexSdk {

  /**
   * Assigned in sdkInit; every other sdk* path that reaches the module assumes sdkInit has already
   * run.
   */
  private NorsaDexBaseModule module;
  private Activity activity;
  /**
   * Package-private so InitRequestCallback can set it once the server init request succeeds;
   * sdkLogin refuses to run while it is false.
   */
  boolean initialized = false;

  @Override
  public void sdkExitGame(NorsaDexExitCallback exitCallback) {
    if (null == exitCallback) {
      throw new SdkException("退出回调未设置!");
    }
    module.sdkExitGame(exitCallback);
  }

  @Override
  public void sdkInit(Activity activity, NorsaDexCallback<String> initCallback) {
    // The activity and module are stored before the callback is checked, so they are set even if
    // this call then throws.
    this.activity = activity;
    this.module = ModuleHub.getInstance().getModule();
    if (null == initCallback) {
      throw new SdkException("初始化回调未设置!");
    }
    if (null == this.activity) {
      initCallback.onFail(-1, "activity 未设置!");
      return;
    }
    // A repeat call after a completed init reports success with an empty string and skips the
    // module; a call made while init is still pending is not detected and starts it again.
    if (initialized) {
      LogUtils.i("SDK已初始化");
      initCallback.onSuccess("");
      return;
    }
    // On success InitCallbackWrapper shows the splash screen, SplashFinishCallback then posts the
    // server init request, and InitRequestCallback sets initialized and reports to initCallback.
    module.sdkInit(this.activity, new InitCallbackWrapper(this, initCallback));
  }

  @Override
  public void sdkLogin(NorsaDexLoginCallback<NorsaDexUserInfo> loginCallback) {
    if (null == loginCallback) {
      throw new SdkException("登录回调未设置!");
    }
    if (!initialized) {
      loginCallback.onLoginFail(-1, "SDK未初始化!");
      return;
    }
    // The raw-typed wrapper lets the module deliver any object; success goes on to a server login,
    // while failures and logout outcomes pass straight to the game's callback.
    module.sdkLogin(
        new NorsaDexLoginCallback() {
          @Override
          public void onLoginSuccess(Object data) {
            // The module must pass a NorsaDexPlatUserInfo here, or the cast throws
            // ClassCastException.
            ChannelProxy.doLogin(
                ChannelProxy.this,
                loginCallback,
                (NorsaDexPlatUserInfo) data);
          }

          @Override
          public void onLoginFail(int code, String error) {
            loginCallback.onLoginFail(code, error);
            LogUtils.e("渠道登录失败, code: " + code + ", msg: " + error);
          }

          @Override
          public void onLogoutSuccess() {
            // SDK login state is cleared before the game hears about the logout, so isLogin is
            // already false inside the game's onLogoutSuccess.
            SdkHandler.getInstance().logout();
            loginCallback.onLogoutSuccess();
            LogUtils.i("渠道注销成功");
          }

          @Override
          public void onLogoutFail(int code, String error) {
            loginCallback.onLogoutFail(code, error);
            LogUtils.e("渠道注销失败, code: " + code + ", msg: " + error);
          }
        });
  }

  @Override
  public void sdkLogout() {
    if (!SdkHandler.getInstance().isLogin()) {
      LogUtils.e("SDK未登录,注销失败!");
      return;
    }
    module.sdkLogout();
  }

  @Override
  public void sdkPay(NorsaDexPayInfo info, NorsaDexCallback<Void> payCallback) {
    if (null == payCallback) {
      throw new SdkException("支付回调未设置!");
    }
    // Checks run in the order login, pay info, role info, and each failure reports code -1 through
    // payCallback and stops.
    if (!SdkHandler.getInstance().isLogin()) {
      String error = "SDK未登录,支付失败!";
      LogUtils.e(error);
      payCallback.onFail(-1, error);
      return;
    }
    if (info == null) {
      String error = "支付信息未设置,支付失败!";
      LogUtils.e(error);
      payCallback.onFail(-1, error);
      return;
    }
    if (info.getRoleInfo() == null) {
      String error = "支付角色信息未设置,支付失败!";
      LogUtils.e("支付角色信息未设置,,支付失败!");
      payCallback.onFail(-1, error);
      return;
    }
    // sdkPayExt lets the module supply channel data first; the callback then builds the order
    // request, and CreateOrderCallback gets this OrderContext so it still has the proxy, pay info
    // and game callback.
    module.sdkPayExt(
        new OrderContext(this, info, payCallback) {
          @Override
          public void onCallback(Object data) {
            NorsaDexReqOrder order = NorsaDexReqOrder.payInfo2ReqOrder(info);
            // The module's data must be a String or null, or this cast throws ClassCastException.
            order.channel_ext = (String) data;
            NorsaDexReqRoleReport report =
                NorsaDexReqRoleReport.roleInfo2RoleReport(info.getRoleInfo());
            RequestParams requestParams =
                new RequestParams(
                    NorsaDexReqOrder.getUrl(), new SdkParamsBuilder(), null, null);
            requestParams.addBodyParameter("order", order);
            requestParams.addBodyParameter("role", report);
            // this is the anonymous OrderContext here, not the ChannelProxy.
            NorsaDex.http().post(requestParams, new CreateOrderCallback(this));
          }
        });
  }

  @Override
  public void sdkReportRoleInfo(NorsaDexRoleInfo roleInfo) {
    if (!SdkHandler.getInstance().isLogin()) {
      LogUtils.e("SDK未登录,上报角色信息失败!");
      return;
    }
    if (roleInfo == null) {
      LogUtils.e("角色信息未设置,上报角色信息失败!");
      return;
    }
    // As with pay, the module is asked for a channel extra string before the role report is posted
    // to the server.
    module.sdkReportRoleInfo(
        roleInfo,
        new RoleReportHandler() {
          @Override
          public void onCallback(Object data) {
            NorsaDexReqRoleReport report =
                NorsaDexReqRoleReport.roleInfo2RoleReport(roleInfo);
            report.channel_ext = (String) data;
            RequestParams requestParams =
                new RequestParams(
                    NorsaDexReqRoleReport.getUrl(), new SdkParamsBuilder(), null, null);
            requestParams.addBodyParameter("role", report);
            // this is the anonymous RoleReportHandler here, not the ChannelProxy.
            NorsaDex.http().post(requestParams, new RoleReportCallback(this));
          }
        });
  }

  @Override
  public void sdkShowGameCenter() {
    if (!SdkHandler.getInstance().isLogin()) {
      LogUtils.e("SDK未登录,打开游戏中心失败!");
      return;
    }
    module.sdkShowGameCenter();
  }

  @Override
  public String sdkVersion() {
    // Fixed version string, the same literal NorsaDexDeviceInfo stores as sdk_ver_name.
    return "1.1.0";
  }

  /**
   * Uses the Activity saved by sdkInit both to build and to show the splash screen.
   */
  static void startSplash(ChannelProxy proxy, NorsaDexCallback callback) {
    SplashScreen splashScreen = new SplashScreen(proxy.activity);
    splashScreen.setOnSplashListener(new SplashFinishCallback(proxy, callback));
    splashScreen.show(proxy.activity);
  }

  /**
   * Copies the channel's user id, token and extra string into the server login request;
   * LoginHttpCallback also keeps the channel info and the Activity.
   */
  static void doLogin(
      ChannelProxy proxy,
      NorsaDexLoginCallback loginCallback,
      NorsaDexPlatUserInfo info) {
    NorsaDexReqLogin req = new NorsaDexReqLogin();
    req.sdk_mem_id = info.userId;
    req.sdk_token = info.token;
    req.sdk_ext = info.extString;
    NorsaDex.http().post(req, new LoginHttpCallback(proxy, proxy.activity, loginCallback, info));
  }

  /**
   * Turns the server's order id, pay token and channel extra into the channel's order info and
   * starts the module's payment, with PayCallbackWrapper relaying the outcome.
   */
  static void doPay(
      ChannelProxy proxy,
      NorsaDexPayInfo info,
      NorsaDexRepsOrder result,
      NorsaDexCallback payCallback) {
    LogUtils.i("开始渠道支付");
    NorsaDexPlatOrderInfo platOrderInfo = new NorsaDexPlatOrderInfo();
    platOrderInfo.orderId = result.order_id;
    platOrderInfo.payToken = result.pay_token;
    platOrderInfo.chExt = result.ch_ext;
    proxy.module.sdkPay(
        info, platOrderInfo, new PayCallbackWrapper(proxy, payCallback));
  }

  /**
   * Builds the web payment data from the order response (URL taken from result.method, order id,
   * pay token), the game config (game id, channel id and name), the pay info (product name and
   * price) and the current user's token.
   */
  static void openWebPay(
      ChannelProxy proxy, NorsaDexPayInfo info, NorsaDexRepsOrder result) {
    NorsaDexGameConfig config = SdkHandler.getInstance().getGameConfig();
    NorsaDexWebThirdInfo thirdInfo = new NorsaDexWebThirdInfo();
    thirdInfo.setUrl(result.method);
    thirdInfo.setOrderId(result.order_id);
    thirdInfo.setGameId(config.getGame_id());
    thirdInfo.setChId(config.getChannel_id());
    thirdInfo.setChName(config.getChannel_name());
    thirdInfo.setPayToken(result.pay_token);
    thirdInfo.setProductName(info.getProductName());
    thirdInfo.setAmount(info.getProductPrice());
    // getUserInfo must not return null here, or this line throws NullPointerException.
    thirdInfo.setToken(SdkHandler.getInstance().getUserInfo().user_token);
    WebViewDialog webView = new WebViewDialog(proxy.activity);
    webView.setThirdInfo(thirdInfo);
    webView.show();
  }

  /** The pay call that a created order goes back to. */
  abstract static class OrderContext implements NorsaDexResultCallback {
    final ChannelProxy channelProxy;
    final NorsaDexPayInfo payInfo;
    final NorsaDexCallback callback;

    OrderContext(ChannelProxy channelProxy, NorsaDexPayInfo payInfo, NorsaDexCallback callback) {
      this.channelProxy = channelProxy;
      this.payInfo = payInfo;
      this.callback = callback;
    }
  }

  /**
   * Empty subtype that only gives the role report callback a named type.
   */
  abstract static class RoleReportHandler implements NorsaDexResultCallback {}
}
