/*
 * Robolectric tests that drive NorsaDexHandler through the calls a game makes: lifecycle, init,
 * login, logout, game center, pay, role report and exit. The requests go to an SdkServer started
 * at the server_url of the handler's config. Callbacks land in a Recorder as text such as
 * "success:", "fail:code:message" or "login:id:token". Recorder.next pumps the main looper until
 * an event arrives, because replies come back on the main thread. server.lastRequest gives the
 * JSON last posted to a path, which the tests read to check what the SDK sent.
 */
package com.norsadex.gamesdk.core.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.mj.mj.r.R;
import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.server.SdkServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The SDK as a game calls it, against the server stand-in where the shipped config points.
 */
@RunWith(RobolectricTestRunner.class)
public class NorsaDexHandlerTest {

    /**
     * The lifecycle calls in setUp bind this instance to each test's application and activity.
     */
    private final NorsaDexHandler handler = NorsaDexHandler.getInstance();
    private final Recorder recorder = new Recorder();
    private Activity activity;
    private SdkServer server;

    /**
     * The order follows an app: Application attach and create, then the Activity's onCreate, all
     * before any SDK call. The server starts last, for game 1001.
     */
    @Before
    public void setUp() throws IOException {
        Application application = RuntimeEnvironment.getApplication();
        handler.onAppAttachBaseContext(application);
        handler.onAppCreate(application);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        handler.onCreate(activity, null);
        // With a null pay page, pay completes through the channel; payOnWebPage restarts the
        // server with a page.
        server = startServer("1001", null);
    }

    /**
     * Tests that stop the server start another one before they end, so this call always has a
     * server to stop.
     */
    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The expected values come from the shipped game config: game id 1001 and channel official.
     */
    @Test
    public void lifecycleKeepsActivityAndGivesVersionAndConfig() {
        assertSame(activity, handler.getActivity());
        assertEquals("1.1.0", handler.sdkVersion());
        assertEquals("1001", handler.getGameConfig().getGame_id());
        assertEquals("official", handler.getGameConfig().getChannel_name());
    }

    /**
     * The splash shows the launcher icon as soon as init is called. Once the looper runs, init
     * finishes with an empty success, the splash closes, and /init carries device facts. A second
     * init reports success at once.
     */
    @Test
    public void initShowsSplashThenPostsInitWithDevice() {
        handler.sdkInit(activity, recorder);
        Dialog splash = ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        ImageView logo = (ImageView) content(splash);
        assertEquals(R.mipmap.ic_launcher, shadowOf(logo.getDrawable()).getCreatedFromResId());
        // Nothing has reached /init before the looper has run.
        assertNull(server.lastRequest("/init"));
        assertEquals("success:", recorder.next());
        assertFalse(splash.isShowing());
        JsonObject device = server.lastRequest("/init").getAsJsonObject("device");
        // The package name and version name are those of the test app itself.
        assertEquals("com.mj.mj.r", device.get("package_name").getAsString());
        assertEquals("1.0", device.get("app_ver_name").getAsString());
        assertFalse(device.get("device_id").getAsString().isEmpty());

        // A second init calls back at once, without a looper run. Reading events directly proves
        // this, because remove(0) on an empty list would throw.
        handler.sdkInit(activity, recorder);
        assertEquals("success:", recorder.events.remove(0));
    }

    /**
     * A null callback throws SdkException, and a null activity fails at once with code -1. A
     * server that does not know the game gives its 404 message. A stopped server gives a -1
     * failure whose message starts with the network-failure text.
     */
    @Test
    public void initErrors() throws IOException {
        try {
            handler.sdkInit(activity, null);
            fail();
        } catch (SdkException expected) {
        }
        handler.sdkInit(null, recorder);
        assertEquals("fail:-1:activity 未设置!", recorder.events.remove(0));

        server.stop();
        // The new server accepts only game 9999, so the handler's game 1001 is unknown to it.
        server = startServer("9999", null);
        handler.sdkInit(activity, recorder);
        assertEquals("fail:404:unknown game", recorder.next());

        server.stop();
        handler.sdkInit(activity, recorder);
        assertTrue(recorder.next().startsWith("fail:-1:网络请求失败"));
        // Restarts the server so that tearDown has one to stop.
        server = startServer("1001", null);
    }

    /**
     * login() returns "login:id:token". The handler's user info must hold the same id and token.
     * The /login body sends the device id as sdk_mem_id, together with a non-empty sdk_token.
     */
    @Test
    public void loginGivesUserInfoAndSession() {
        String[] user = login().split(":");
        assertEquals(user[1], handler.getSdkUserInfo().mem_id);
        assertEquals(user[2], handler.getSdkUserInfo().user_token);
        JsonObject request = server.lastRequest("/login");
        assertEquals(request.getAsJsonObject("device").get("device_id"), request.get("sdk_mem_id"));
        assertFalse(request.get("sdk_token").getAsString().isEmpty());
    }

    /**
     * Login before init fails at once with -1. In the login dialog, the negative button reports a
     * -1 login failure. The positive button against a server that does not know the game gives 404
     * and leaves SdkHandler logged out. Init was done against the 1001 server, so only the login
     * request meets the 9999 server.
     */
    @Test
    public void loginErrors() throws IOException {
        handler.sdkLogin(recorder);
        assertEquals("loginFail:-1:SDK未初始化!", recorder.events.remove(0));

        init();
        handler.sdkLogin(recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("loginFail:-1:登录失败", recorder.next());

        server.stop();
        server = startServer("9999", null);
        handler.sdkLogin(recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("loginFail:404:unknown game", recorder.next());
        assertFalse(SdkHandler.getInstance().isLogin());
    }

    /**
     * Logout reports at once and clears the user info. A second logout with no session gives no
     * callback at all, not even logoutFail.
     */
    @Test
    public void logoutEndsSession() {
        login();
        handler.sdkLogout();
        assertEquals("logout", recorder.events.remove(0));
        assertNull(handler.getSdkUserInfo());

        handler.sdkLogout();
        assertTrue(recorder.events.isEmpty());
    }

    /**
     * Before login, the handler only logs an error under the NorsaDex tag; after login, nothing is
     * logged under that tag. ShadowLog.clear drops the logs from init and login, so only the
     * game-center call is checked.
     */
    @Test
    public void gameCenterNeedsLogin() {
        init();
        ShadowLog.clear();
        handler.sdkShowGameCenter();
        assertEquals("SDK未登录,打开游戏中心失败!", ShadowLog.getLogsForTag("NorsaDex").get(0).msg);
        login();
        ShadowLog.clear();
        handler.sdkShowGameCenter();
        assertTrue(ShadowLog.getLogsForTag("NorsaDex").isEmpty());
    }

    /**
     * With no pay page, the order completes through the channel: success with null data, plus a
     * toast. The /orderPay body carries an order object and a role object taken from
     * NorsaDexPayInfo; the price 6 is sent as text.
     */
    @Test
    public void payThroughChannel() {
        login();
        handler.sdkPay(payInfo("cp-1"), recorder);
        assertEquals("success:null", recorder.next());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        JsonObject request = server.lastRequest("/orderPay");
        assertEquals("cp-1", request.getAsJsonObject("order").get("cp_order_id").getAsString());
        assertEquals("6", request.getAsJsonObject("order").get("product_price").getAsString());
        assertEquals("r1", request.getAsJsonObject("role").get("role_id").getAsString());
    }

    /**
     * With a pay page under server_url, pay opens a dialog holding a WebView and sends no callback
     * while the page is open. The test waits for a dialog other than the one login left, then
     * reads the query of the loaded URL. The order id starts with game id 1001 and a dash; the
     * query also carries game and channel fields, a pay token, amount 6 and the user's token.
     */
    @Test
    public void payOnWebPage() throws IOException {
        server.stop();
        String payPage = handler.getGameConfig().getServer_url() + "/payPage";
        server = startServer("1001", payPage);
        login();
        // The latest dialog before pay, so that await can tell when pay has shown a new one.
        final Dialog before = ShadowDialog.getLatestDialog();
        handler.sdkPay(payInfo("cp-2"), recorder);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != before;
            }
        });
        WebView webView = (WebView) content(ShadowDialog.getLatestDialog());
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith(payPage + "?order_id=1001-"));
        assertTrue(url, url.contains("&game_id=1001&ch_id=1&ch_name=official&pay_token="));
        assertTrue(url, url.contains("&amount=6&token=" + handler.getSdkUserInfo().user_token));
        assertTrue(recorder.events.isEmpty());
    }

    /**
     * A null callback throws SdkException. Paying without login, with null pay info or with null
     * role info fails at once with -1. A null cp order id is caught by the server instead, which
     * answers 400 and names the missing fields.
     */
    @Test
    public void payErrors() {
        try {
            handler.sdkPay(payInfo("cp-3"), null);
            fail();
        } catch (SdkException expected) {
        }
        init();
        handler.sdkPay(payInfo("cp-3"), recorder);
        assertEquals("fail:-1:SDK未登录,支付失败!", recorder.events.remove(0));

        login();
        handler.sdkPay(null, recorder);
        assertEquals("fail:-1:支付信息未设置,支付失败!", recorder.events.remove(0));
        handler.sdkPay(payInfo("cp-3").setRoleInfo(null), recorder);
        assertEquals("fail:-1:支付角色信息未设置,支付失败!", recorder.events.remove(0));
        // This failure comes back through the looper, so next is used here instead of a direct
        // read.
        handler.sdkPay(payInfo(null), recorder);
        assertEquals("fail:400:missing cp_order_id or role_id", recorder.next());
    }

    /**
     * Before login, nothing has reached /roleReport. After login, the report has no callback, so
     * await polls the server until the role body with its id, name, server and event has arrived.
     */
    @Test
    public void reportRoleReachesServer() {
        init();
        handler.sdkReportRoleInfo(roleInfo());
        assertNull(server.lastRequest("/roleReport"));
        login();
        handler.sdkReportRoleInfo(roleInfo());
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return server.lastRequest("/roleReport") != null;
            }
        });
        JsonObject role = server.lastRequest("/roleReport").getAsJsonObject("role");
        assertEquals("r1", role.get("role_id").getAsString());
        assertEquals("Hero", role.get("role_name").getAsString());
        assertEquals("s1", role.get("server_id").getAsString());
        assertEquals("levelUp", role.get("event").getAsString());
    }

    /**
     * In the exit dialog, the negative button confirms exit and the positive button cancels it. A
     * null callback throws SdkException.
     */
    @Test
    public void exitDialogConfirmsOrCancels() {
        init();
        handler.sdkExitGame(recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals("exitConfirm", recorder.next());
        handler.sdkExitGame(recorder);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("exitCancel", recorder.next());
        try {
            handler.sdkExitGame(null);
            fail();
        } catch (SdkException expected) {
        }
    }

    /**
     * Starts the server at the handler's configured server_url so that the SDK's requests reach
     * it. gameId is the only game it accepts, and payPage, when not null, turns pay into a web
     * page.
     */
    private SdkServer startServer(String gameId, String payPage) throws IOException {
        return SdkServer.start(handler.getGameConfig().getServer_url(), gameId, payPage);
    }

    /**
     * Init must succeed before the other steps, so this waits for its success event.
     */
    private void init() {
        handler.sdkInit(activity, recorder);
        assertEquals("success:", recorder.next());
    }

    /**
     * Inits, then logs in through the official module's dialog; gives the login event.
     */
    private String login() {
        init();
        handler.sdkLogin(recorder);
        // The positive button of the login dialog logs in. The negative button fails the login, as
        // loginErrors shows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String event = recorder.next();
        assertTrue(event, event.startsWith("login:"));
        return event;
    }

    /**
     * Child 0 of the content frame is the view the dialog was given as its content, here the
     * splash logo or the pay WebView.
     */
    private static View content(Dialog dialog) {
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Every order uses price 6, currency CNY and role r1, values the pay tests look for in
     * requests and URLs.
     */
    private static NorsaDexPayInfo payInfo(String cpOrderId) {
        return new NorsaDexPayInfo().setCpOrderId(cpOrderId).setCurrency("CNY").setProductId("p1")
                .setProductName("Gems").setProductPrice("6").setRoleInfo(roleInfo());
    }

    private static NorsaDexRoleInfo roleInfo() {
        return new NorsaDexRoleInfo().setEvent("levelUp").setServerId("s1").setServerName("S1")
                .setRoleId("r1").setRoleName("Hero").setRoleLevel("10");
    }

    /**
     * Runs the main looper, with its clock moving on, until done.
     */
    static void await(Callable<Boolean> done) {
        // Runs at most 500 rounds, each 50 ms of looper time plus a 10 ms real sleep: about 5 s of
        // real time and 25 s of looper time before "timed out". The real sleep gives background
        // threads time to finish requests. Exceptions from done or the sleep are rethrown wrapped
        // in an AssertionError.
        try {
            for (int i = 0; i < 500 && !done.call(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(10);
            }
            assertTrue("timed out", done.call());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Records every callback as text, in order.
     */
    static class Recorder implements NorsaDexCallback, NorsaDexLoginCallback, NorsaDexExitCallback {

        final List<String> events = new ArrayList<>();

        /**
         * Waits until a callback has arrived, then removes the oldest one, so events are consumed
         * in order; fails with "timed out" after about 5 s.
         */
        String next() {
            await(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return !events.isEmpty();
                }
            });
            return events.remove(0);
        }

        @Override
        public void onSuccess(Object data) {
            // Null data is written as the text null, so a success without data reads
            // "success:null". Init's expected "success:" means its data prints as empty text.
            events.add("success:" + (data == null ? "null" : data));
        }

        @Override
        public void onFail(int code, String error) {
            events.add("fail:" + code + ":" + error);
        }

        @Override
        public void onLoginSuccess(Object data) {
            // The cast expects login data to be a NorsaDexUserInfo; any other type would end in a
            // ClassCastException here.
            NorsaDexUserInfo user = (NorsaDexUserInfo) data;
            events.add("login:" + user.getUserId() + ":" + user.getToken());
        }

        @Override
        public void onLoginFail(int code, String error) {
            events.add("loginFail:" + code + ":" + error);
        }

        @Override
        public void onLogoutSuccess() {
            events.add("logout");
        }

        @Override
        public void onLogoutFail(int code, String error) {
            events.add("logoutFail:" + code + ":" + error);
        }

        @Override
        public void onExitConfirm() {
            events.add("exitConfirm");
        }

        @Override
        public void onExitCancel() {
            events.add("exitCancel");
        }
    }
}
