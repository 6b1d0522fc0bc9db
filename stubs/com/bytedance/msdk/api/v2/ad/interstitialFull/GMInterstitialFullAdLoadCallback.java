package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code
 * com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback} (the GroMore ad SDK is
 * not served by the registry): the result of loading an interstitial or full-screen ad.
 */
public interface GMInterstitialFullAdLoadCallback {

    void onInterstitialFullAdLoad();

    void onInterstitialFullCached();

    void onInterstitialFullLoadFail(AdError adError);
}
