/*
 * Player identity handed to the game on login success; HostExample prints all three fields.
 */
package com.norsadex.gamesdk.core.open.entity;

/** 用户信息 */
public class NorsaDexUserInfo {

    private String user_id;

    private String user_name;

    /**
     * Session token given to the game, separate from user_id.
     */
    private String token;

    public String getUserId() {
        return user_id;
    }

    public String getUserName() {
        return user_name;
    }

    public String getToken() {
        return token;
    }

    public NorsaDexUserInfo setUserId(String user_id) {
        this.user_id = user_id;
        return this;
    }

    public NorsaDexUserInfo setUserName(String user_name) {
        this.user_name = user_name;
        return this;
    }

    public NorsaDexUserInfo setToken(String token) {
        this.token = token;
        return this;
    }
}
