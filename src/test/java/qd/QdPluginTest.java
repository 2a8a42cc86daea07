/*
 * Robolectric tests that build the TY plug-in classes with an Activity and call onCall on them as
 * the TYRSDK aggregator would. Each test then reads back what reached TYRSDK and KyzhManager. Both
 * are singletons reused across tests, so setUp restores the sub-SDK params APP_ID and LOGIN_KEY
 * and clears the recorded results and the paid flag. The tests cover init, login, pay and role
 * upload, checking how TYR beans map onto Kyzh beans.
 */
package qd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;
import android.view.KeyEvent;

import com.kyzh.gamesdk.beans.PayBean;
import com.kyzh.gamesdk.beans.RoleBean;
import com.kyzh.gamesdk.init.KyzhManager;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.core.TYRSDK;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The plug-in as the TYRSDK aggregator creates and calls it, driving the Kyzh stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class QdPluginTest {

    private final TYRSDK tyrsdk = TYRSDK.getInstance();
    private final KyzhManager kyzh = KyzhManager.getInstance();
    private Activity activity;

    @Before
    public void setUp() throws JSONException {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With both params present, init succeeds; failedInitAndLoginAreReported drops APP_ID to
        // make init fail.
        TYRSDK.setSubSdkParam(new JSONObject().put("APP_ID", "9001").put("LOGIN_KEY", "key-1"));
        // Null means "not reported", so a test can tell a reported FALSE apart from no report at
        // all.
        tyrsdk.initResult = null;
        tyrsdk.loginResult = null;
        tyrsdk.payResult = null;
        // With paid false, TYPay reports failure until a test sets the flag.
        kyzh.setPaid(false);
    }

    /**
     * TYApplication passes on the very same Application instance it receives.
     */
    @Test
    public void applicationHandsItselfToKyzh() {
        Application application = RuntimeEnvironment.getApplication();
        new TYApplication(application).onCreate(application);
        assertSame(application, kyzh.getApplication());
    }

    /**
     * Init reports TRUE with an empty message. It also registers an activity listener that handles
     * the back key by showing the exit dialog, and the negative button closes that dialog.
     * Finally, it links Kyzh's account change to a sub-SDK logout: changeAccount adds one to the
     * logout count.
     */
    @Test
    public void initRegistersExitDialogAndReportsSuccess() {
        new TYInit(activity).onCall(new TYRInitResult());
        assertEquals(Boolean.TRUE, tyrsdk.initResult);
        assertEquals("", tyrsdk.initMsg);

        assertTrue(tyrsdk.activityListener.onKeyDown(activity, KeyEvent.KEYCODE_BACK, null, null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定要退出吗?", shadowOf(dialog).getTitle());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle runs the main-thread work left by the click before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        // The count before the call is kept because the singleton's count may already be above 0.
        int logouts = tyrsdk.subSdkLogoutCount;
        kyzh.changeAccount();
        assertEquals(logouts + 1, tyrsdk.subSdkLogoutCount);
    }

    /**
     * Without APP_ID, init reports FALSE, and a login after that failed init also reports FALSE.
     */
    @Test
    public void failedInitAndLoginAreReported() throws JSONException {
        TYRSDK.setSubSdkParam(new JSONObject().put("LOGIN_KEY", "key-1"));
        new TYInit(activity).onCall(new TYRInitResult());
        assertEquals(Boolean.FALSE, tyrsdk.initResult);
        new TYLogin(activity).onCall(new TYRLoginResult());
        assertEquals(Boolean.FALSE, tyrsdk.loginResult);
    }

    /**
     * The login bean's raw JSON repeats the uid under userId and author, and the token under token
     * and sessionid.
     */
    @Test
    public void loginReportsKyzhUser() throws JSONException {
        new TYInit(activity).onCall(new TYRInitResult());
        new TYLogin(activity).onCall(new TYRLoginResult());
        assertEquals(Boolean.TRUE, tyrsdk.loginResult);
        String token = tyrsdk.loginBean.getToken();
        String uid = tyrsdk.loginBean.getsID();
        assertFalse(token.isEmpty() || uid.isEmpty());
        JSONObject raw = new JSONObject(tyrsdk.loginBean.getRawJson());
        assertEquals(uid, raw.getString("userId"));
        assertEquals(uid, raw.getString("author"));
        assertEquals(token, raw.getString("token"));
        assertEquals(token, raw.getString("sessionid"));
    }

    /**
     * Pay copies the order id into both cp order id and extinfo, the zone id into server id, the
     * price text "6.00" unchanged into amount, and the role id into charid. The result follows
     * Kyzh's paid flag: FALSE at first, TRUE after setPaid(true).
     */
    @Test
    public void payReportsKyzhResult() {
        new TYInit(activity).onCall(new TYRInitResult());
        TYRPayResult order = new TYRPayResult("order-1", "Gems", "6.00", new TYRCPUI("z1", "r1"));
        new TYPay(activity).onCall(order);
        assertEquals(Boolean.FALSE, tyrsdk.payResult);
        PayBean pay = kyzh.getLastPay();
        assertEquals("order-1", pay.getCpOrderId());
        assertEquals("order-1", pay.getExtinfo());
        assertEquals("z1", pay.getServerId());
        assertEquals("6.00", pay.getAmount());
        assertEquals("r1", pay.getCharid());

        kyzh.setPaid(true);
        new TYPay(activity).onCall(order);
        assertEquals(Boolean.TRUE, tyrsdk.payResult);
    }

    /**
     * A role with an id is mapped onto RoleBean: name, level, server id and server name.
     */
    @Test
    public void submitUploadsOnlyRolesWithId() {
        TYSubmit submit = new TYSubmit(activity);
        submit.onCall(new TYRUploadInfo("r1", "Hero", "z1", "Zone 1", "10", "0", "1"));
        RoleBean role = kyzh.getLastRole();
        assertEquals("r1", role.getCharId());
        assertEquals("Hero", role.getRoleName());
        assertEquals("10", role.getLevel());
        assertEquals("z1", role.getServerId());
        assertEquals("Zone 1", role.getServerName());

        // Roles whose id is null, empty or "无" are not uploaded, so the last role stays the very
        // same object.
        for (String roleId : new String[] {null, "", "无"}) {
            submit.onCall(new TYRUploadInfo(roleId, "Nobody", "z1", "Zone 1", "1", "0", "0"));
            assertSame(role, kyzh.getLastRole());
        }
    }
}
