package com.huawei.hms.ads.nativead;

import com.huawei.hms.ads.VideoOperator;

/**
 * Stand-in for Huawei's native ad (the Huawei ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface NativeAd {

    String getTitle();

    String getAdSource();

    String getCallToAction();

    MediaContent getMediaContent();

    VideoOperator getVideoOperator();

    void destroy();
}
