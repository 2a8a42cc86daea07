/*
 * Stand-in for the SDK server (the game's server side). Not the real server: a small HTTP server
 * on this machine that answers /init, /login, /orderPay and /roleReport from the posted JSON.
 */
package com.norsadex.gamesdk.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsadex.gamesdk.core.http.common.NorsaDexRespType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Every reply is {code, msg, data}: CODE_SUCCESS on success, 404 for another game than the one
 * served, 400 for a missing field.
 */
public final class SdkServer {

    private final HttpServer server;
    private final String gameId;
    private final String payPageUrl;
    private final Map<String, String> members = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lastRequests = new ConcurrentHashMap<>();
    private final AtomicInteger orders = new AtomicInteger();

    private SdkServer(String serverUrl, String gameId, String payPageUrl) throws IOException {
        URI uri = URI.create(serverUrl);
        this.server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        this.gameId = gameId;
        this.payPageUrl = payPageUrl;
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                JsonObject body = JsonParser.parseReader(
                        new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
                lastRequests.put(path, body);
                byte[] reply = answer(path, body).toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, reply.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply);
                }
            }
        });
    }

    /**
     * Listens on the host and port of serverUrl for the game gameId. When payPageUrl is not
     * null, every order is to be paid on that page.
     */
    public static SdkServer start(String serverUrl, String gameId, String payPageUrl) throws IOException {
        SdkServer sdkServer = new SdkServer(serverUrl, gameId, payPageUrl);
        sdkServer.server.start();
        return sdkServer;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The last body posted to path, or null.
     */
    public JsonObject lastRequest(String path) {
        return lastRequests.get(path);
    }

    private JsonObject answer(String path, JsonObject body) {
        if (!gameId.equals(text(body, "game_id"))) {
            return reply(404, "unknown game", null);
        }
        if ("/init".equals(path)) {
            return reply(NorsaDexRespType.CODE_SUCCESS, "ok", new JsonArray());
        }
        if ("/login".equals(path)) {
            String sdkMemId = text(body, "sdk_mem_id");
            if (sdkMemId.isEmpty() || text(body, "sdk_token").isEmpty()) {
                return reply(400, "missing sdk_mem_id or sdk_token", null);
            }
            if (!members.containsKey(sdkMemId)) {
                members.put(sdkMemId, String.valueOf(10001 + members.size()));
            }
            JsonObject data = new JsonObject();
            data.addProperty("mem_id", members.get(sdkMemId));
            data.addProperty("user_token", UUID.randomUUID().toString());
            return reply(NorsaDexRespType.CODE_SUCCESS, "ok", data);
        }
        if ("/orderPay".equals(path)) {
            JsonObject order = object(body, "order");
            if (text(order, "cp_order_id").isEmpty() || text(object(body, "role"), "role_id").isEmpty()) {
                return reply(400, "missing cp_order_id or role_id", null);
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_id", gameId + "-" + System.currentTimeMillis() + "-" + orders.incrementAndGet());
            data.addProperty("pay_token", UUID.randomUUID().toString());
            data.addProperty("ch_ext", text(order, "channel_ext"));
            data.addProperty("method", payPageUrl == null ? "" : payPageUrl);
            return reply(NorsaDexRespType.CODE_SUCCESS, "ok", data);
        }
        if ("/roleReport".equals(path)) {
            return text(object(body, "role"), "role_id").isEmpty()
                    ? reply(400, "missing role_id", null)
                    : reply(NorsaDexRespType.CODE_SUCCESS, "ok", null);
        }
        return reply(404, "unknown path " + path, null);
    }

    private static JsonObject reply(int code, String msg, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("msg", msg);
        reply.add("data", data);
        return reply;
    }

    private static JsonObject object(JsonObject body, String name) {
        JsonElement element = body == null ? null : body.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String text(JsonObject body, String name) {
        JsonElement element = body == null ? null : body.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
