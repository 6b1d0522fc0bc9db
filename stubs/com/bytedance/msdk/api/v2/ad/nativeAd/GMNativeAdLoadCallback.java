package com.bytedance.msdk.api.v2.ad.nativeAd;

import com.bytedance.msdk.api.AdError;

import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback} (the GroMore
 * ad SDK is not served by the registry): the result of loading native ads.
 */
public interface GMNativeAdLoadCallback {

    void onAdLoaded(List<GMNativeAd> ads);

    void onAdLoadedFail(AdError adError);
}
