package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu's native ad with a dislike button (the Baidu ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface XAdNativeResponse extends NativeResponse {

    void setAdDislikeListener(AdDislikeListener listener);
}
