/*
 * HttpManager calls onSuccess with the body of a 200 reply, or onFailure with the IOException it
 * caught.
 */
package com.norsadex.gamesdk.framework.http;

/**
 * Receives the reply of a post on the main thread.
 */
public interface HttpCallback {

    void onSuccess(String result);

    /**
     * The request could not be sent or the server gave no usable reply.
     */
    void onFailure(Throwable ex);
}
