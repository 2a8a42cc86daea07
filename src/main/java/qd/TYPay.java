/*
 * Turns a TYRSDK payment request into a Kyzh payment and reports success or failure back to TYRSDK
 * with an empty TYRPayBean.
 */
package qd;

import android.app.Activity;

import com.kyzh.gamesdk.beans.PayBean;
import com.kyzh.gamesdk.init.KyzhManager;
import com.kyzh.gamesdk.listener.PayListener;
import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRCPUI;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.bean.TYRPayResult;
import com.tygrm.sdk.cb.IPayCB;
import com.tygrm.sdk.core.TYRSDK;

public class TYPay implements IPayCB {

    private Activity mActivity;

    public TYPay(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     *
     * @param tyrPayResult 发起支付的参数对象
     */
    @Override
    public void onCall(TYRPayResult tyrPayResult) {
        TYRL.e("TYPay  92hwan init onCall()");
        String orderNo = tyrPayResult.getRelease_order_no();
        String productName = tyrPayResult.getProduct_name();
        String amount = tyrPayResult.getAmount();

        // getCp_userinfo must not return null, since getZoneid is called on it straight away.
        TYRCPUI cpUI = tyrPayResult.getCp_userinfo();
        String zoneId = cpUI.getZoneid();

        int fee = 1;
        try {
            fee = Math.round(Float.parseFloat(amount));
        }catch (Exception e){}

        // The release order number serves as both the CP order id and the extinfo. The amount is
        // passed as the original string, the zone id as the server id and the CP role id as the
        // charid.
        KyzhManager.getInstance().onKyzhPay(
                new PayBean().setCpOrderId(orderNo)
                        .setServerId(zoneId).setAmount(amount).setCharid(cpUI.getRoleid()).setExtinfo(orderNo),
                new PayListener() {
            @Override
            public void success(String payOrder) {
                // 充值成功
                TYRSDK.getInstance().setPayResult(true,new TYRPayBean());

            }

            @Override
            public void error(String errorMsg) {
                // 充值失败
                TYRSDK.getInstance().setPayResult(false,new TYRPayBean());
            }
        });

    }


}
