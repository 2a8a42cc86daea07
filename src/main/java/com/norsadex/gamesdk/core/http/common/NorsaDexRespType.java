/*
 * Envelope of every SDK server reply; code decides whether data is used, and only CODE_SUCCESS
 * counts as success.
 */
package com.norsadex.gamesdk.core.http.common;

/**
 * Reply of the SDK server: code 200 with data, or another code with the reason in msg.
 */
public class NorsaDexRespType<T> {

    public static final int CODE_SUCCESS = 200;

    public int code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }
}
