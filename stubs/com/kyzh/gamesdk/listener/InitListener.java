/*
 * Stand-in for the Kyzh channel SDK (sign-in and billing). Not the real SDK.
 */
package com.kyzh.gamesdk.listener;

public interface InitListener {

    void success();

    void error();
}
