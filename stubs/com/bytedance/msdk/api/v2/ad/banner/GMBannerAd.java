package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.banner.GMBannerAd} (the GroMore ad SDK is not
 * served by the registry): a banner ad. It reaches no network: a load reports "no ad", so the ad is never
 * ready.
 */
public class GMBannerAd {

    public GMBannerAd(Activity activity, String adUnitId) {
    }

    /**
     * Loads the ad for the slot; reports {@link AdError#ERROR_CODE_NO_AD} to the callback.
     */
    public void loadAd(GMAdSlotBanner adSlot, GMBannerAdLoadCallback callback) {
        if (callback != null) {
            // The failure arrives synchronously, before loadAd returns, whereas the real SDK
            // reports only after its network request.
            callback.onAdFailedToLoad(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    /**
     * The banner never shows, so its listener is not called.
     */
    public void setAdBannerListener(GMBannerAdListener listener) {
    }

    /**
     * No native ad is loaded, so the listener is not asked for a view.
     */
    public void setNativeToBannerListener(GMNativeToBannerListener listener) {
    }

    public boolean isReady() {
        return false;
    }

    /**
     * The banner view to add to the page; null, as nothing was loaded.
     */
    public View getBannerView() {
        return null;
    }

    /**
     * What the loads gave; empty, as nothing was loaded.
     */
    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    /**
     * The network and price of the shown ad; null, as none was shown.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /**
     * Pauses the shown banner; none shows here.
     */
    public void onPause() {
    }

    /**
     * Resumes the shown banner; none shows here.
     */
    public void onResume() {
    }

    public void destroy() {
    }
}
