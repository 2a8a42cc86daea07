/*
 * Fills the body fields that every SDK server request shares, from the config that SdkHandler
 * loaded.
 */
package com.norsadex.gamesdk.core.http.common;

import com.norsadex.gamesdk.core.entity.NorsaDexDeviceInfo;
import com.norsadex.gamesdk.core.entity.NorsaDexGameConfig;
import com.norsadex.gamesdk.core.handler.SdkHandler;
import com.norsadex.gamesdk.framework.http.ParamsBuilder;
import com.norsadex.gamesdk.framework.http.RequestParams;

/**
 * Adds the game, the channel and the device to every request of the SDK server.
 */
public class SdkParamsBuilder implements ParamsBuilder {

    @Override
    public void buildParams(RequestParams params) {
        // Needs SdkHandler.init to have run; a null config throws NullPointerException on the next
        // line.
        NorsaDexGameConfig config = SdkHandler.getInstance().getGameConfig();
        params.addBodyParameter("game_id", config.getGame_id());
        params.addBodyParameter("channel_id", config.getChannel_id());
        // A new device object is built for each request, so the body always describes the device
        // at the time of the call.
        params.addBodyParameter("device", new NorsaDexDeviceInfo());
    }
}
