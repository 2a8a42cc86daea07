/*
 * Single-method reply used by platform extras and role reports.
 */
package com.norsadex.gamesdk.core.open.listener;

public interface NorsaDexResultCallback<T> {

    void onCallback(T data);
}
