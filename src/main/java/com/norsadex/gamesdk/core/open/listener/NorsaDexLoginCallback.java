/*
 * Reports both login and logout outcomes through one listener.
 */
package com.norsadex.gamesdk.core.open.listener;

public interface NorsaDexLoginCallback<T> {

    void onLoginSuccess(T data);

    void onLoginFail(int code, String error);

    void onLogoutSuccess();

    void onLogoutFail(int code, String error);
}
