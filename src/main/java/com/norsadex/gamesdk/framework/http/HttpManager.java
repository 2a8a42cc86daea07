/*
 * Sends JSON POST requests with HttpURLConnection on a cached thread pool and hands each outcome
 * to its HttpCallback through a Handler on the main looper. post reads the URI and builds the body
 * on the caller's thread. The blocking exchange in send then runs on a worker thread. Only status
 * 200 counts as success, and its whole body becomes the result string. Any IOException goes to
 * onFailure instead, including a non-200 status, a timeout or a refused connection.
 */
package com.norsadex.gamesdk.framework.http;

import android.os.Handler;
import android.os.Looper;

import com.norsadex.gamesdk.framework.common.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Posts requests as JSON on a worker thread and hands each reply to its callback on the main
 * thread.
 */
public final class HttpManager {

    /**
     * This limit applies separately to connecting and to reading. A stalled server can therefore
     * hold a worker for about 15 s in each phase, about 30 s in all.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * Threads are created when needed and reused when idle, so concurrent posts never wait for one
     * another.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * The body is built on the calling thread, then sent on a worker thread.
     */
    public void post(RequestParams params, final HttpCallback callback) {
        final String uri = params.getUri();
        // toJson runs the ParamsBuilder here, before the worker starts. Builder parameters are
        // therefore added on the calling thread, and later changes to params do not affect this
        // request.
        final String body = params.toJson();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        LogUtils.i("POST " + uri + " " + body);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String result = send(uri, body);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("RESP " + uri + " " + result);
                            callback.onSuccess(result);
                        }
                    });
                } catch (final IOException e) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.e("请求失败 " + uri + ": " + e);
                            callback.onFailure(e);
                        }
                    });
                }
            }
        });
    }

    private static String send(String uri, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // Any status other than 200 becomes an IOException and so reaches onFailure, even
            // another 2xx such as 201 or 204.
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream();
                 Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes the Scanner return the whole stream as one token. An
                // empty body has no token, so the result is "".
                return scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
        } finally {
            // disconnect runs on every path, including the error status thrown above.
            connection.disconnect();
        }
    }
}
