/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.bean;

/**
 * The game's player: zone and role.
 */
public class TYRCPUI {

    private final String zoneid;
    private final String roleid;

    public TYRCPUI(String zoneid, String roleid) {
        this.zoneid = zoneid;
        this.roleid = roleid;
    }

    public String getZoneid() {
        return zoneid;
    }

    public String getRoleid() {
        return roleid;
    }
}
