/*
 * The session that SdkHandler.setLoginInfo stores and that isLogin tests for.
 */
package com.norsadex.gamesdk.core.http.response;

/**
 * Reply data of /login: the session of the logged-in user.
 */
public class NorsaDexRepsLogin {
    public String mem_id;
    public String user_token;
}
