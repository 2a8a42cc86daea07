/*
 * Stand-in for the TYRSDK aggregator, the host that loads the qd plug-in. Not the real host.
 */
package com.tygrm.sdk.bean;

/**
 * The role the host asks the plug-in to submit.
 */
public class TYRUploadInfo {

    private final String roleid;
    private final String rolename;
    private final String zoneid;
    private final String zonename;
    private final String rolelevel;
    private final String balance;
    private final String vip;

    public TYRUploadInfo(String roleid, String rolename, String zoneid, String zonename,
                         String rolelevel, String balance, String vip) {
        this.roleid = roleid;
        this.rolename = rolename;
        this.zoneid = zoneid;
        this.zonename = zonename;
        this.rolelevel = rolelevel;
        this.balance = balance;
        this.vip = vip;
    }

    public String getRoleid() {
        return roleid;
    }

    public String getRolename() {
        return rolename;
    }

    public String getZoneid() {
        return zoneid;
    }

    public String getZonename() {
        return zonename;
    }

    public String getRolelevel() {
        return rolelevel;
    }

    public String getBalance() {
        return balance;
    }

    public String getVip() {
        return vip;
    }
}
