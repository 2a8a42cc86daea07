/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.bean;

public class TYRABean {
}
