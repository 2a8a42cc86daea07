/*
 * Holds the game's fixed settings, filled by SdkHandler.init from JSON and read-only afterwards.
 */
package com.norsadex.gamesdk.core.entity;

/**
 * 游戏配置, 读自 assets 中的 norsadex_config.json
 */
public class NorsaDexGameConfig {

    private String game_id;

    /**
     * Sent as channel_id with every SDK server request by SdkParamsBuilder.
     */
    private String channel_id;

    private String channel_name;

    /**
     * The address of the SDK server, without a trailing slash.
     */
    private String server_url;

    public String getGame_id() {
        return game_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public String getServer_url() {
        return server_url;
    }
}
