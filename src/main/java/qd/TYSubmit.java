/*
 * Reports the game's role data to Kyzh when TYRSDK calls onCall, and skips roles without a usable
 * id.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.kyzh.gamesdk.beans.RoleBean;
import com.kyzh.gamesdk.init.KyzhManager;
import com.kyzh.gamesdk.listener.GuestLoginListener;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRUploadInfo;
import com.tygrm.sdk.cb.ISubmitCB;

public class TYSubmit implements ISubmitCB {

    private Activity mActivity;
    public TYSubmit(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCall(TYRUploadInfo tyrUploadInfo) {
        TYRL.e("TYSubmit 92hwan init onCall()");
        String roleID = tyrUploadInfo.getRoleid();
        String roleName = tyrUploadInfo.getRolename();
        String zoneId = tyrUploadInfo.getZoneid();
        String zoneName = tyrUploadInfo.getZonename();
        String roleLevel = tyrUploadInfo.getRolelevel();
        String balance = tyrUploadInfo.getBalance();
        String vip = tyrUploadInfo.getVip();

        // Roles without a usable id are not reported
        if(roleID == null || roleID.equals("") || roleID == "无" || roleID.equals("无")){
            // Skipped roles are logged under the rolesync tag with the id as received.
            Log.w("rolesync"," 92hwan null roleid :" + roleID);
            return;
        }

        // Every role that passes the check is logged before the upload.
        Log.w("rolesync","roleid :" + roleID);

        // Name, level, zone id and zone name pass through as the strings received; power is always
        // sent empty.
        RoleBean sdkRole = new RoleBean().setRoleName(roleName)
                .setCharId(roleID)
                .setLevel(roleLevel)
                .setPower("")
                .setServerId(zoneId)
                .setServerName(zoneName);

        // Both Kyzh callbacks are empty, so an upload failure is neither logged nor reported to
        // TYRSDK, and the caller gets no result.
        KyzhManager.getInstance().onKyzhUpRole(sdkRole, new GuestLoginListener() {
            @Override
            public void success() {

            }

            @Override
            public void error(String e) {

            }
        });
    }


}
