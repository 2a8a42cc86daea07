/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.cb;

/**
 * Handed to IOtherCB.onKeyDown; the plug-in calls nothing on it.
 */
public interface ITYRBackCallBack {
}
