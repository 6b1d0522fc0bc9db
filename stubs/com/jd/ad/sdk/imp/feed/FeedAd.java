package com.jd.ad.sdk.imp.feed;

/**
 * Stand-in for JD's feed (template) ad (the JD ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface FeedAd {

    void destroy();
}
