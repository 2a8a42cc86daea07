/*
 * RequestParams.toJson calls buildParams on each toJson call, before serializing.
 */
package com.norsadex.gamesdk.framework.http;

/**
 * Adds the parameters that every request of an API carries, just before it is posted.
 */
public interface ParamsBuilder {

    void buildParams(RequestParams params);
}
