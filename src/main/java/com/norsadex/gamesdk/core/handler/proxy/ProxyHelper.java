package com.norsadex.gamesdk.core.handler.proxy;

/**
 * Created beside ChannelProxy by NorsaDexHandler. It holds no state and offers no calls yet.
 */
public final class ProxyHelper {
}
