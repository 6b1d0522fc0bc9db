package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's dislike reason (the Pangle ad SDK can't be had and is not rebuilt).
 */
public interface FilterWord {

    String getName();
}
