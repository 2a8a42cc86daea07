/*
 * Stand-in for the Kyzh channel SDK (sign-in and billing). Not the real SDK.
 */
package com.kyzh.gamesdk.init;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.kyzh.gamesdk.beans.PayBean;
import com.kyzh.gamesdk.beans.RoleBean;
import com.kyzh.gamesdk.listener.AccountListener;
import com.kyzh.gamesdk.listener.GuestLoginListener;
import com.kyzh.gamesdk.listener.InitListener;
import com.kyzh.gamesdk.listener.LogoutListener;
import com.kyzh.gamesdk.listener.PayListener;

import java.util.Random;
import java.util.UUID;

/**
 * The agreement is always accepted; init needs an app id and a login key; login gives this
 * device's uid and a fresh token once init succeeded; billing answers unpaid unless setPaid(true)
 * was called; role uploads succeed.
 */
public final class KyzhManager {

    private static final KyzhManager instance = new KyzhManager();

    private final String uid = String.valueOf(100000 + new Random().nextInt(900000));

    private Application application;
    private boolean initialized;
    private boolean paid;
    private LogoutListener accountChangeListener;
    private PayBean lastPay;
    private RoleBean lastRole;

    private KyzhManager() {
    }

    public static KyzhManager getInstance() {
        return instance;
    }

    public void onKyzhAppCreate(Application application) {
        this.application = application;
    }

    public void onKyzhShowPact(InitListener listener) {
        listener.success();
    }

    public void onKyzhInit(Activity activity, String appId, String loginKey, InitListener listener) {
        initialized = !TextUtils.isEmpty(appId) && !TextUtils.isEmpty(loginKey);
        if (initialized) {
            listener.success();
        } else {
            listener.error();
        }
    }

    public void setChangeAmountListener(LogoutListener listener) {
        accountChangeListener = listener;
    }

    public void onKyzhLogin(AccountListener listener) {
        if (!initialized) {
            listener.error("not initialized");
            return;
        }
        listener.success(UUID.randomUUID().toString(), uid);
    }

    public void onKyzhPay(PayBean bean, PayListener listener) {
        lastPay = bean;
        if (paid) {
            listener.success("KY" + System.currentTimeMillis());
        } else {
            listener.error("unpaid");
        }
    }

    public void onKyzhUpRole(RoleBean role, GuestLoginListener listener) {
        lastRole = role;
        listener.success();
    }

    /**
     * The player switches account in Kyzh's own UI.
     */
    public void changeAccount() {
        if (accountChangeListener != null) {
            accountChangeListener.success();
        }
    }

    /**
     * Only a test's own call sets the payment as made.
     */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public Application getApplication() {
        return application;
    }

    public PayBean getLastPay() {
        return lastPay;
    }

    public RoleBean getLastRole() {
        return lastRole;
    }
}
