/*
 * Request body for reporting a game role to the server, filled field by field from
 * NorsaDexRoleInfo. getUrl builds the /roleReport endpoint through SdkHandler, and toString
 * returns the string that JsonUtils.toJson builds from this object.
 */
package com.norsadex.gamesdk.core.http.request;

import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.core.open.entity.NorsaDexRoleInfo;
import com.norsadex.gamesdk.framework.JsonUtils;

public class NorsaDexReqRoleReport {
    /**
     * Starts empty, and roleInfo2RoleReport leaves it untouched.
     */
    public String channel_ext = "";
    public String combat_num;
    public String event;
    public String role_id;
    public String role_level;
    public String role_name;
    public String role_vip;
    public String server_id;
    public String server_name;

    public static String getUrl() {
        return SdkHandler.getInstance().buildUrl("/roleReport");
    }

    public static NorsaDexReqRoleReport roleInfo2RoleReport(NorsaDexRoleInfo roleInfo) {
        NorsaDexReqRoleReport norsaDexReqRoleReport = new NorsaDexReqRoleReport();
        // Every value is copied as a string with no checks, so a null from a getter stays null in
        // the request.
        norsaDexReqRoleReport.event = roleInfo.getEvent();
        norsaDexReqRoleReport.server_id = roleInfo.getServerId();
        norsaDexReqRoleReport.server_name = roleInfo.getServerName();
        norsaDexReqRoleReport.role_id = roleInfo.getRoleId();
        norsaDexReqRoleReport.role_name = roleInfo.getRoleName();
        norsaDexReqRoleReport.role_level = roleInfo.getRoleLevel();
        norsaDexReqRoleReport.role_vip = roleInfo.getRoleVip();
        norsaDexReqRoleReport.combat_num = roleInfo.getCombatNum();
        return norsaDexReqRoleReport;
    }

    public String toString() {
        return JsonUtils.toJson(this);
    }
}
