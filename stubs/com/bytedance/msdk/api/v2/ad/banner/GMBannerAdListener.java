package com.bytedance.msdk.api.v2.ad.banner;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener} (the GroMore ad
 * SDK is not served by the registry): a banner's events.
 */
public interface GMBannerAdListener {

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdClicked();

    void onAdOpened();

    void onAdLeftApplication();

    void onAdClosed();
}
