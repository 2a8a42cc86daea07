/*
 * Connects TYRSDK's login request to Kyzh login and converts the Kyzh account callback into a
 * TYRSDK login result.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.kyzh.gamesdk.init.KyzhManager;
import com.kyzh.gamesdk.listener.AccountListener;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.TYRUtils;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRLoginResult;
import com.tygrm.sdk.cb.ILoginCB;
import com.tygrm.sdk.core.TYRSDK;

import java.util.HashMap;

public class TYLogin implements ILoginCB {

    private Activity mActivity;
    public TYLogin(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Starts the Kyzh login. On success the token and uid are turned into a TYRSDK login result.
     * On error TYRSDK receives a failed login result.
     */
    @Override
    public void onCall(TYRLoginResult tyrLoginResult) {
        TYRL.e("TYLogin 92hwan login onCall()");
        KyzhManager.getInstance().onKyzhLogin(new AccountListener() {
            @Override
            public void success(String token, String uid) {
                TYRLoginBean loginBean = new TYRLoginBean();
                // The raw JSON repeats each value under two keys: uid becomes userId and author,
                // and token becomes token and sessionid. For token "t1" and uid "42", the map
                // holds userId=42, author=42, token=t1 and sessionid=t1 before TYRUtils.map2Jsonzy
                // converts it for setRawJson.
                HashMap<String, String> map = new HashMap<>();
                map.put("userId",uid);
                map.put("token",token);
                map.put("author",uid);
                map.put("sessionid",token);
                loginBean.setRawJson(TYRUtils.map2Jsonzy(map));
                // Besides the raw JSON, the token and uid are also set directly as the bean's
                // token and sID.
                loginBean.setToken(token);
                loginBean.setsID(uid);
                TYRSDK.getInstance().setLoginResult(true,loginBean);
            }

            @Override
            public void error(String error) {
                Log.e("success: ", error );
                // The Kyzh error text is only logged; TYRSDK gets an empty bean with the failure
                // flag.
                TYRSDK.getInstance().setLoginResult(false, new TYRLoginBean());
            }
        });
    }


}
