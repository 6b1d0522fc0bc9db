package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's ad image (the Pangle ad SDK can't be had and is not rebuilt).
 */
public interface TTImage {

    String getImageUrl();
}
