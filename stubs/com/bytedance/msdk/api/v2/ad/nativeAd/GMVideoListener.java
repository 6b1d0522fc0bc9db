package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener} (the GroMore ad SDK
 * is not served by the registry): the events of a native ad's video.
 */
public interface GMVideoListener {

    void onProgressUpdate(long current, long duration);

    void onVideoCompleted();

    void onVideoError(AdError error);

    void onVideoPause();

    void onVideoResume();

    void onVideoStart();
}
