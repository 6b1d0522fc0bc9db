package com.huawei.hms.ads.nativead;

/**
 * Stand-in for Huawei's dislike callback of a native ad (the Huawei ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface DislikeAdListener {

    void onAdDisliked();
}
