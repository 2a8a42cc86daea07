/*
 * Carries a request's target URI and builds its JSON body. Gson serializes the non-transient
 * fields of the object. Then every body parameter is merged in as a top-level key, including those
 * the builder adds.
 */
package com.norsadex.gamesdk.framework.http;

import com.google.gson.JsonObject;
import com.norsadex.gamesdk.framework.JsonUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A request posted as one JSON object: the public fields of a subclass, then the parameters of
 * the builder and those added with addBodyParameter.
 */
public class RequestParams {

    /**
     * transient keeps uri, builder and bodyParams out of the Gson output.
     */
    private final transient String uri;

    private final transient ParamsBuilder builder;

    /**
     * Keys keep the order they were added in. Adding the same name twice keeps the later value.
     */
    private final transient Map<String, Object> bodyParams = new LinkedHashMap<>();

    /**
     * signs and cacheKeys name parameters to sign or to cache by; requests here use neither.
     */
    public RequestParams(String uri, ParamsBuilder builder, String[] signs, String[] cacheKeys) {
        this.uri = uri;
        this.builder = builder;
    }

    public String getUri() {
        return uri;
    }

    public void addBodyParameter(String name, Object value) {
        bodyParams.put(name, value);
    }

    public String toJson() {
        if (builder != null) {
            // The builder runs again on every toJson call. Its puts land on the same names and
            // overwrite the earlier values, so the body does not grow.
            builder.buildParams(this);
        }
        JsonObject body = JsonUtils.toJsonTree(this).getAsJsonObject();
        for (Map.Entry<String, Object> entry : bodyParams.entrySet()) {
            // JsonObject.add overwrites, so a body parameter with the same name as a serialized
            // field replaces that field's value.
            body.add(entry.getKey(), JsonUtils.toJsonTree(entry.getValue()));
        }
        return body.toString();
    }
}
