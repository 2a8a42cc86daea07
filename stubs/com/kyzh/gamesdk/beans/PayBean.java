/*
 * Stand-in for the Kyzh channel SDK (sign-in and billing). Not the real SDK.
 */
package com.kyzh.gamesdk.beans;

public class PayBean {

    private String cpOrderId;
    private String serverId;
    private String amount;
    private String charid;
    private String extinfo;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public String getServerId() {
        return serverId;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharid() {
        return charid;
    }

    public String getExtinfo() {
        return extinfo;
    }

    public PayBean setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
        return this;
    }

    public PayBean setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public PayBean setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public PayBean setCharid(String charid) {
        this.charid = charid;
        return this;
    }

    public PayBean setExtinfo(String extinfo) {
        this.extinfo = extinfo;
        return this;
    }
}
