package com.bytedance.msdk.api.v2.ad.banner;

import android.view.View;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener} (the GroMore
 * ad SDK is not served by the registry): makes a banner view from a native ad, or returns null for none.
 */
public interface GMNativeToBannerListener {

    View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo);
}
