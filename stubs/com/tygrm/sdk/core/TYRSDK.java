/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.core;

import com.tygrm.sdk.TYRL;
import com.tygrm.sdk.bean.TYRLoginBean;
import com.tygrm.sdk.bean.TYRPayBean;
import com.tygrm.sdk.cb.IOtherCB;

import org.json.JSONObject;

/**
 * Keeps what the plug-in reports, so that the host's side can read it, and the sub-SDK params
 * that the host gives.
 */
public final class TYRSDK {

    private static final TYRSDK instance = new TYRSDK();

    private static JSONObject subSdkParam = new JSONObject();

    public IOtherCB activityListener;
    public Boolean initResult;
    public String initMsg;
    public Boolean loginResult;
    public TYRLoginBean loginBean;
    public Boolean payResult;
    public TYRPayBean payBean;
    public int subSdkLogoutCount;

    private TYRSDK() {
    }

    public static TYRSDK getInstance() {
        return instance;
    }

    public static JSONObject getSubSdkParam() {
        return subSdkParam;
    }

    public static void setSubSdkParam(JSONObject param) {
        subSdkParam = param;
    }

    public void setIActivityListener(IOtherCB listener) {
        activityListener = listener;
    }

    public void setInitResult(boolean result, String msg) {
        TYRL.e("setInitResult " + result + " " + msg);
        initResult = result;
        initMsg = msg;
    }

    public void setLoginResult(boolean result, TYRLoginBean bean) {
        TYRL.e("setLoginResult " + result + " " + bean.getRawJson());
        loginResult = result;
        loginBean = bean;
    }

    public void setPayResult(boolean result, TYRPayBean bean) {
        TYRL.e("setPayResult " + result);
        payResult = result;
        payBean = bean;
    }

    public void setSubSDKLogout() {
        TYRL.e("setSubSDKLogout");
        subSdkLogoutCount++;
    }
}
