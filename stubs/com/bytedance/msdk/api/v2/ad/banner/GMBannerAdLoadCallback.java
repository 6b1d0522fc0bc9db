package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback} (the GroMore
 * ad SDK is not served by the registry): the result of loading a banner.
 */
public interface GMBannerAdLoadCallback {

    void onAdLoaded();

    void onAdFailedToLoad(AdError adError);
}
