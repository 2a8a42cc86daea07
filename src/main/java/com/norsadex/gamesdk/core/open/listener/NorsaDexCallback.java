/*
 * Success-or-failure reply for init, pay and similar calls.
 */
package com.norsadex.gamesdk.core.open.listener;

public interface NorsaDexCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String error);
}
