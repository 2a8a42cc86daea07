/*
 * Runs the sub-SDK initialisation when TYRSDK invokes onCall. It first registers activity hooks
 * with TYRSDK and reads the Kyzh parameters from the sub-SDK config. It then chains the Kyzh
 * agreement step and Kyzh init, and reports the outcome through setInitResult. Last, it registers
 * a Kyzh listener that turns a Kyzh logout into a TYRSDK sub-SDK logout. The Activity given to the
 * constructor is the one handed to Kyzh init.
 */
package qd;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.kyzh.gamesdk.init.KyzhManager;
import com.kyzh.gamesdk.listener.InitListener;
import com.kyzh.gamesdk.listener.LogoutListener;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRABean;
import com.tygrm.sdk.bean.TYRInitResult;
import com.tygrm.sdk.cb.IInitCB;
import com.tygrm.sdk.cb.IOtherCB;
import com.tygrm.sdk.cb.ITYRBackCallBack;
import com.tygrm.sdk.core.TYRSDK;

public class TYInit implements IInitCB {

    /**
     * Held from construction until onCall so the nested init listener can hand it to onKyzhInit.
     */
    private Activity mActivity;
    public TYInit(Activity mActivity) {
        TYRL.e("TYInit  92hwan init onCall()");
        this.mActivity = mActivity;
    }

    @Override
    public void onCall(TYRInitResult tyrInitResult) {
        TYRL.e("TYInit                92hwan init onCall()");
        // Every hook in this set only logs through TYRL, except onKeyDown, which shows an exit
        // confirmation dialog.
        TYRSDK.getInstance().setIActivityListener(new IOtherCB() {
            @Override
            public void onGameLogout(TYRABean bean) {
                TYRL.e("application init onGameLogout");
            }

            @Override
            public void onCreate(Activity activity) {
                TYRL.e("application init onCreate");
            }

            @Override
            public void onStart(Activity activity) {
                TYRL.e("application init onStart");
            }

            @Override
            public void onResume(Activity activity) {
                TYRL.e("application init onResume");
            }

            @Override
            public void onPause(Activity activity) {
                TYRL.e("application init onPause");
            }

            @Override
            public void onStop(Activity activity) {
                TYRL.e("application init onStop");
            }

            @Override
            public void onDestroy(Activity activity) {
                TYRL.e("application init onDestroy");
            }

            @Override
            public void onRestart(Activity activity) {
                TYRL.e("application init onRestart");
            }

            @Override
            public void onNewIntent(Intent intent, Activity activity) {
                TYRL.e("application init onNewIntent");
            }

            @Override
            public void onBackPressed(Activity activity) {
                TYRL.e("application init onBackPressed");
            }

            @Override
            public boolean onKeyDown(Activity activity, int keyCode, KeyEvent event, ITYRBackCallBack callBack) {
                TYRL.e("application init onKeyDown");
                new AlertDialog.Builder(activity)
                        .setTitle("确定要退出吗?")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Confirming exits the game: a HOME intent with
                                        // FLAG_ACTIVITY_NEW_TASK brings up the launcher, then the
                                        // activity finishes and System.exit(0) ends the whole
                                        // process.
                                        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
                                        launcherIntent.addCategory(Intent.CATEGORY_HOME);
                                        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(launcherIntent);
                                        activity.finish();
                                        System.exit(0);
                                    }
                                }).setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Cancel only closes the dialog and leaves the game
                                        // running.
                                        dialog.dismiss();
                                    }
                                }).show();
                return true;
            }

            @Override
            public void onAttachedToWindow(Activity activity) {
                TYRL.e("application init onAttachedToWindow");
            }

            @Override
            public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, Activity activity) {
                TYRL.e("application init onRequestPermissionsResult");
            }

            @Override
            public void onRestoreInstanceState(Bundle savedInstanceState, Activity activity) {
                TYRL.e("application init onRestoreInstanceState");
            }

            @Override
            public void onSaveInstanceState(Bundle outState, Activity activity) {
                TYRL.e("application init onSaveInstanceState");
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
                TYRL.e("application init onActivityResult");
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig, Activity activity){
                TYRL.e("application init onConfigurationChanged");
            }

        });

        // Read into final locals so the anonymous listeners below can capture them; APP_ID and
        // LOGIN_KEY go to onKyzhInit.
        final String APP_ID = TYRSDK.getSubSdkParam().optString("APP_ID");
        final String LOGIN_KEY = TYRSDK.getSubSdkParam().optString("LOGIN_KEY");
        final String PAY_KEY = TYRSDK.getSubSdkParam().optString("PAY_KEY");

        // Kyzh init is attempted only after the agreement step succeeds. An error in either step
        // reports a failed init to TYRSDK.
        KyzhManager.getInstance().onKyzhShowPact(new InitListener() {
            @Override
            public void success() {
                // Nested inside the agreement success, so init never starts if the agreement step
                // reports an error.
                KyzhManager.getInstance().onKyzhInit(mActivity, APP_ID, LOGIN_KEY, new InitListener() {
                    @Override
                    public void success() {
                        //初始化成功
                        TYRSDK.getInstance().setInitResult(true, "");

                    }

                    @Override
                    public void error() {
                        //初始化失败
                        TYRSDK.getInstance().setInitResult(false, "初始化失败");
                    }
                });
            }

            @Override
            public void error() {
                // Uses the same failure text as the init error, so TYRSDK cannot tell which of the
                // two steps failed.
                TYRSDK.getInstance().setInitResult(false, "初始化失败");
            }
        });
        // Called outside both listeners, so the logout listener is registered whatever the
        // agreement or init result turns out to be.
        initSdkLis();
    }

    /**
     * Registers the Kyzh listener through setChangeAmountListener. Its success tells TYRSDK the
     * sub-SDK user has logged out, while its error only writes to the log and changes no state.
     */
    private void initSdkLis() {
        TYRL.e("92hwan initSdkLis");
        KyzhManager.getInstance().setChangeAmountListener(new LogoutListener() {
            @Override
            public void success() {
                Log.e("TAG", "success: " );
                // Forwards the Kyzh logout to TYRSDK; nothing else is reset here.
                TYRSDK.getInstance().setSubSDKLogout();
            }
            @Override
            public void error(String s) {
                Log.e("TAG", "success: " );
            }
        });
    }


}
