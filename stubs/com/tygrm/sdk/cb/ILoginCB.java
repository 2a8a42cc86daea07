/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRLoginResult;

public interface ILoginCB {

    void onCall(TYRLoginResult result);
}
