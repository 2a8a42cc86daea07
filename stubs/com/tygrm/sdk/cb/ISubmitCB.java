/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.cb;

import com.tygrm.sdk.bean.TYRUploadInfo;

public interface ISubmitCB {

    void onCall(TYRUploadInfo result);
}
