/*
 * Stand-in for the Kyzh channel SDK (sign-in and billing). Not the real SDK.
 */
package com.kyzh.gamesdk.beans;

public class RoleBean {

    private String roleName;
    private String charId;
    private String level;
    private String power;
    private String serverId;
    private String serverName;

    public String getRoleName() {
        return roleName;
    }

    public String getCharId() {
        return charId;
    }

    public String getLevel() {
        return level;
    }

    public String getPower() {
        return power;
    }

    public String getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public RoleBean setRoleName(String roleName) {
        this.roleName = roleName;
        return this;
    }

    public RoleBean setCharId(String charId) {
        this.charId = charId;
        return this;
    }

    public RoleBean setLevel(String level) {
        this.level = level;
        return this;
    }

    public RoleBean setPower(String power) {
        this.power = power;
        return this;
    }

    public RoleBean setServerId(String serverId) {
        this.serverId = serverId;
        return this;
    }

    public RoleBean setServerName(String serverName) {
        this.serverName = serverName;
        return this;
    }
}
