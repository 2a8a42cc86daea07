/*
 * Keeps the shared game config and the current login session in one process-wide instance. init
 * must run once NorsaDex.app() is set and before anything calls getGameConfig or buildUrl, because
 * both read gameConfig. The session is null until setLoginInfo and is cleared by onInitStart and
 * logout; isLogin only tests it for null.
 */
package com.norsadex.gamesdk.core.handler;

import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.exception.SdkException;
import com.norsadex.gamesdk.core.http.response.NorsaDexRepsLogin;
import com.norsadex.gamesdk.framework.JsonUtils;
import com.norsadex.gamesdk.framework.NorsaDex;
import com.norsadex.gamesdk.framework.common.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * 游戏配置与登录会话
 */
public final class SdkHandler {

    private static final String CONFIG_FILE = "norsadex_config.json";

    private static final SdkHandler instance = new SdkHandler();

    private NorsaDexGameConfig gameConfig;

    private NorsaDexRepsLogin loginInfo;

    private SdkHandler() {
    }

    public static SdkHandler getInstance() {
        return instance;
    }

    /**
     * Loads the game config shipped in the assets. NorsaDex.app() must be set.
     */
    public void init() {
        // The stream and the scanner are closed however the block ends.
        try (InputStream in = NorsaDex.app().getAssets().open(CONFIG_FILE);
             Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the first token the whole file, so next() returns the full
            // JSON text. An empty file makes next() throw NoSuchElementException, which this catch
            // does not take.
            gameConfig = JsonUtils.fromJson(scanner.useDelimiter("\\A").next(), NorsaDexGameConfig.class);
        } catch (IOException e) {
            // The IOException is replaced and its cause is not kept; the message names only the
            // file.
            throw new SdkException("读取游戏配置失败: " + CONFIG_FILE);
        }
        LogUtils.i("游戏配置: " + JsonUtils.toJson(gameConfig));
    }

    public NorsaDexGameConfig getGameConfig() {
        return gameConfig;
    }

    public String buildUrl(String path) {
        // Plain concatenation: server_url carries no trailing slash and paths begin with a slash,
        // so a server_url S plus "/init" gives S/init.
        return gameConfig.getServer_url() + path;
    }

    /**
     * A new init starts without a session.
     */
    public void onInitStart() {
        LogUtils.i("SDK开始初始化");
        // Dropping the session here means a re-init always requires a new login.
        loginInfo = null;
    }

    public void setLoginInfo(NorsaDexRepsLogin loginInfo) {
        this.loginInfo = loginInfo;
    }

    public NorsaDexRepsLogin getUserInfo() {
        return loginInfo;
    }

    public boolean isLogin() {
        return loginInfo != null;
    }

    public void logout() {
        loginInfo = null;
    }
}
