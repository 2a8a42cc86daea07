/*
 * Shares one Gson instance for turning objects into JSON text or trees and for parsing text back
 * into a given type. RequestParams uses toJsonTree to build request bodies.
 */
package com.norsadex.gamesdk.framework;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * JSON 工具, 基于 Gson
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static JsonElement toJsonTree(Object object) {
        return GSON.toJsonTree(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
