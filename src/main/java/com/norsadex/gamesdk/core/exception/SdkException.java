/*
 * Thrown unchecked for SDK setup errors, such as an unreadable game config.
 */
package com.norsadex.gamesdk.core.exception;

/**
 * SDK 使用错误, 如未设置回调
 */
public class SdkException extends RuntimeException {

    public SdkException(String message) {
        super(message);
    }
}
