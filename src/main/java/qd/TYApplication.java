/*
 * Bridges TYRSDK application lifecycle callbacks to the Kyzh SDK. Only onCreate passes the
 * Application on to KyzhManager; the attach, configuration and terminate hooks just write a log
 * line through TYRL.
 */
package qd;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.kyzh.gamesdk.init.KyzhManager;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.cb.IApplicationCB;

public class TYApplication implements IApplicationCB {
    private Context mContext;
    public TYApplication(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate(Application application) {
        // Kyzh receives the Application passed to this hook, not the Context stored by the
        // constructor.
        KyzhManager.getInstance().onKyzhAppCreate(application);
    }

    @Override
    public void onAttachBaseContext(Context base, Application application) {
        TYRL.e("application init onAttachBaseContext");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig, Application application) {
        TYRL.e("application init onConfigurationChanged");
    }

    @Override
    public void onTerminate(Application application) {
        TYRL.e("application init onTerminate");
    }
}
