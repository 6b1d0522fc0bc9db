package com.huawei.hms.ads.nativead;

/**
 * Stand-in for the media (image or video) of a Huawei native ad (the Huawei ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface MediaContent {
}
