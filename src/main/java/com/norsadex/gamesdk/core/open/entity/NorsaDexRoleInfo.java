/*
 * Describes the player's role at a game event, built by chained setters. It is sent alone through
 * sdkReportRoleInfo and nested inside NorsaDexPayInfo for payments. All values are strings,
 * numbers included.
 */
package com.norsadex.gamesdk.core.open.entity;

import com.norsadex.gamesdk.framework.JsonUtils;

/** 角色信息 */
public class NorsaDexRoleInfo {

    /**
     * Names the moment being reported, such as "enterServer" in HostExample.
     */
    private String event;

    private String server_id;

    private String server_name;

    private String role_id;

    private String role_name;

    /**
     * Text even though it is a level, for example "10".
     */
    private String role_level;

    /**
     * Optional like combat_num; HostExample leaves both null.
     */
    private String role_vip;

    private String combat_num;

    public String getEvent() {
        return event;
    }

    public String getServerId() {
        return server_id;
    }

    public String getServerName() {
        return server_name;
    }

    public String getRoleId() {
        return role_id;
    }

    public String getRoleName() {
        return role_name;
    }

    public String getRoleLevel() {
        return role_level;
    }

    public String getRoleVip() {
        return role_vip;
    }

    public String getCombatNum() {
        return combat_num;
    }

    public NorsaDexRoleInfo setEvent(String event) {
        this.event = event;
        return this;
    }

    public NorsaDexRoleInfo setServerId(String server_id) {
        this.server_id = server_id;
        return this;
    }

    public NorsaDexRoleInfo setServerName(String server_name) {
        this.server_name = server_name;
        return this;
    }

    public NorsaDexRoleInfo setRoleId(String role_id) {
        this.role_id = role_id;
        return this;
    }

    public NorsaDexRoleInfo setRoleName(String role_name) {
        this.role_name = role_name;
        return this;
    }

    public NorsaDexRoleInfo setRoleLevel(String role_level) {
        this.role_level = role_level;
        return this;
    }

    public NorsaDexRoleInfo setRoleVip(String role_vip) {
        this.role_vip = role_vip;
        return this;
    }

    public NorsaDexRoleInfo setCombatNum(String combat_num) {
        this.combat_num = combat_num;
        return this;
    }

    @Override
    public String toString() {
        return JsonUtils.toJson(this);
    }
}
