/*
 * User obtained from the channel login.
 */
package com.norsadex.gamesdk.core.platform.entity;

/**
 * 渠道登录得到的用户
 */
public class NorsaDexPlatUserInfo {
    public String userId;
    public String token;
    public String extString;
    public boolean isPlatformUser;
}
