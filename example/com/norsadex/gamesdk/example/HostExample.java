/*
 * Drives two flows in one Robolectric test and prints each result instead of asserting on it. run
 * builds one application and one activity and hands them to playGame and then to playAggregator.
 * playGame takes NorsaDexHandler through its lifecycle and every game call, against an SdkServer
 * started on the configured address. playAggregator builds each qd plug-in class with that
 * activity and reads back what TYRSDK and KyzhManager recorded. Asynchronous steps are waited on
 * through Printer.await or a polling loop, and both pump the main looper with idle.
 */
package com.norsadex.gamesdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.kyzh.gamesdk.init.KyzhManager;
import com.norsadex.gamesdk.core.handler.NorsaDexHandler;
import com.norsadex.gamesdk.core.open.entity.NorsaDexPayInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.core.open.entity.NorsaDexUserInfo;
import com.norsadex.gamesdk.core.open.listener.NorsaDexCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexExitCallback;
import com.norsadex.gamesdk.core.open.listener.NorsaDexLoginCallback;
import com.norsadex.gamesdk.server.SdkServer;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.core.TYRSDK;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import qd.TYApplication;
import qd.TYInit;
import qd.TYLogin;
import qd.TYPay;
import qd.TYSubmit;

/**
 * Plays the host's part under Robolectric and prints what each step gave back: first a game
 * calling NorsaDexHandler against the SDK server stand-in, then the TYRSDK aggregator creating and
 * calling the qd plug-in. The README says how to run it; the test command does not.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // setup() drives the activity through create, start and resume, so dialogs the SDK opens
        // on it can be shown.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        playGame(application, activity);
        playAggregator(application, activity);
    }

    private void playGame(Application application, Activity activity) throws Exception {
        System.out.println("== Game calling NorsaDexHandler");
        NorsaDexHandler sdk = NorsaDexHandler.getInstance();
        // Lifecycle calls go in the order Android makes them: application attach and create, then
        // activity create, start and resume. The null bundle means a fresh start with no saved
        // state.
        sdk.onAppAttachBaseContext(application);
        sdk.onAppCreate(application);
        sdk.onCreate(activity, null);
        sdk.onStart();
        sdk.onResume();
        System.out.println("sdkVersion: " + sdk.sdkVersion() + ", game_id: " + sdk.getGameConfig().getGame_id()
                + ", server: " + sdk.getGameConfig().getServer_url());
        // The server listens at the configured server_url for the configured game, so the
        // handler's requests reach it. The finally block stops it even when a step throws.
        SdkServer server = SdkServer.start(sdk.getGameConfig().getServer_url(), sdk.getGameConfig().getGame_id(), null);
        try {
            Printer init = new Printer("sdkInit");
            // Each Printer is made just before its call and awaited right after it, so each
            // printout belongs to that one step.
            sdk.sdkInit(activity, init);
            init.await();

            Printer login = new Printer("sdkLogin");
            sdk.sdkLogin(login);
            System.out.println("sdkLogin: the player clicks 登录成功");
            // Presses the positive button of the newest alert dialog, the choice the printout
            // above names, so the login can go on. Without the press, login.await runs out and
            // prints no answer.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            login.await();
            System.out.println("getSdkUserInfo: mem_id " + sdk.getSdkUserInfo().mem_id);

            NorsaDexRoleInfo role = new NorsaDexRoleInfo().setEvent("enterServer").setServerId("1")
                    .setServerName("Server 1").setRoleId("role-1").setRoleName("Hero").setRoleLevel("10");
            sdk.sdkReportRoleInfo(role);
            // sdkReportRoleInfo takes no callback, so this loop pumps the looper until the server
            // has logged a /roleReport request, for at most 500 rounds. The print below then reads
            // that request directly.
            for (int i = 0; i < 500 && server.lastRequest("/roleReport") == null; i++) {
                idle();
            }
            System.out.println("sdkReportRoleInfo: server got " + server.lastRequest("/roleReport").get("role"));

            Printer pay = new Printer("sdkPay");
            // The cp order id carries the current time, so every run sends a new one.
            sdk.sdkPay(new NorsaDexPayInfo().setCpOrderId("cp-" + System.currentTimeMillis()).setCurrency("CNY")
                    .setProductId("gems-60").setProductName("60 Gems").setProductPrice("6").setRoleInfo(role), pay);
            pay.await();
            System.out.println("sdkPay: toast " + ShadowToast.getTextOfLatestToast());

            sdk.sdkShowGameCenter();
            System.out.println("sdkShowGameCenter: called (the official module has no game center)");

            sdk.sdkLogout();
            System.out.println("after sdkLogout, getSdkUserInfo: " + sdk.getSdkUserInfo());

            Printer exit = new Printer("sdkExitGame");
            sdk.sdkExitGame(exit);
            System.out.println("sdkExitGame: the player clicks 再玩一会");
            // Presses the positive button of the exit dialog, as the printout above names.
            // exit.await then waits for whichever exit callback that button leads to.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            exit.await();
            sdk.onPause();
            sdk.onStop();
            sdk.onDestroy();
        } finally {
            server.stop();
        }
    }

    private void playAggregator(Application application, Activity activity) throws Exception {
        System.out.println("== TYRSDK calling the qd plug-in");
        TYRSDK host = TYRSDK.getInstance();
        KyzhManager kyzh = KyzhManager.getInstance();
        // The keys are set before any qd class is built, so every later step runs with them in
        // place.
        TYRSDK.setSubSdkParam(new JSONObject().put("APP_ID", "9001").put("LOGIN_KEY", "login-key").put("PAY_KEY", "pay-key"));

        new TYApplication(application).onCreate(application);
        System.out.println("TYApplication.onCreate: Kyzh holds the application: " + (kyzh.getApplication() == application));

        // Each qd call's outcome is read from TYRSDK and KyzhManager fields right after onCall
        // returns, with no looper pumping, so the printouts show the state the call left behind at
        // return.
        new TYInit(activity).onCall(new TYRInitResult());
        System.out.println("TYInit: setInitResult(" + host.initResult + ", \"" + host.initMsg + "\")");

        new TYLogin(activity).onCall(new TYRLoginResult());
        System.out.println("TYLogin: setLoginResult(" + host.loginResult + ") token " + host.loginBean.getToken()
                + ", sID " + host.loginBean.getsID() + ", raw " + host.loginBean.getRawJson());

        new TYPay(activity).onCall(new TYRPayResult("TY-20261216-1", "60 Gems", "6.00", new TYRCPUI("1", "role-1")));
        System.out.println("TYPay: setPayResult(" + host.payResult + ") for order "
                + kyzh.getLastPay().getCpOrderId() + " (Kyzh stand-in answers unpaid)");

        new TYSubmit(activity).onCall(new TYRUploadInfo("role-1", "Hero", "1", "Server 1", "10", "0", "0"));
        System.out.println("TYSubmit: Kyzh got role " + kyzh.getLastRole().getCharId() + " "
                + kyzh.getLastRole().getRoleName() + " on " + kyzh.getLastRole().getServerName());

        // Triggers an account change from the KyzhManager side. The printout counts how often
        // TYRSDK was told that the sub-SDK logged out.
        kyzh.changeAccount();
        System.out.println("Kyzh account change: setSubSDKLogout calls " + host.subSdkLogoutCount);
    }

    private static void idle() throws InterruptedException {
        // Advances the main looper's clock by 50 ms and runs the tasks due in that span. It then
        // sleeps 10 ms of real time so other threads can deliver replies before the next round.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(10);
    }

    /**
     * Prints every callback of one step.
     */
    private static class Printer implements NorsaDexCallback, NorsaDexLoginCallback, NorsaDexExitCallback {

        private final String step;
        /**
         * Number of callbacks this step has received; await compares against it to detect a new
         * answer.
         */
        private int calls;

        Printer(String step) {
            this.step = step;
        }

        /**
         * Runs the main looper until the step has answered once more, for 30 seconds at most.
         */
        void await() throws InterruptedException {
            // The baseline is taken on entry, so await waits for one answer beyond those already
            // counted. One Printer can therefore be awaited again for a later answer.
            int before = calls;
            for (int i = 0; i < 500 && calls == before; i++) {
                idle();
            }
            if (calls == before) {
                System.out.println(step + " -> no answer");
            }
        }

        private void print(String result) {
            calls++;
            System.out.println(step + " -> " + result);
        }

        @Override
        public void onSuccess(Object data) {
            print("onSuccess(" + data + ")");
        }

        @Override
        public void onFail(int code, String error) {
            print("onFail(" + code + ", " + error + ")");
        }

        @Override
        public void onLoginSuccess(Object data) {
            // The cast assumes the handler passes a NorsaDexUserInfo; any other type throws
            // ClassCastException here.
            NorsaDexUserInfo user = (NorsaDexUserInfo) data;
            print("onLoginSuccess(userId " + user.getUserId() + ", userName " + user.getUserName()
                    + ", token " + user.getToken() + ")");
        }

        @Override
        public void onLoginFail(int code, String error) {
            print("onLoginFail(" + code + ", " + error + ")");
        }

        @Override
        public void onLogoutSuccess() {
            print("onLogoutSuccess()");
        }

        @Override
        public void onLogoutFail(int code, String error) {
            print("onLogoutFail(" + code + ", " + error + ")");
        }

        @Override
        public void onExitConfirm() {
            print("onExitConfirm()");
        }

        @Override
        public void onExitCancel() {
            print("onExitCancel()");
        }
    }
}
