package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd} (the
 * GroMore ad SDK is not served by the registry): an interstitial or full-screen ad. It reaches no network:
 * a load reports "no ad", so the ad is never ready.
 */
public class GMInterstitialFullAd {

    private GMInterstitialFullAdListener listener;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
    }

    /**
     * Loads the ad for the slot; reports {@link AdError#ERROR_CODE_NO_AD} to the callback.
     */
    public void loadAd(GMAdSlotInterstitialFull adSlot, GMInterstitialFullAdLoadCallback callback) {
        if (callback != null) {
            callback.onInterstitialFullLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; with no ad loaded, reports the failure to the listener.
     */
    public void showAd(Activity activity) {
        if (listener != null) {
            listener.onInterstitialFullShowFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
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
     * Frees the ad; drops the listener.
     */
    public void destroy() {
        listener = null;
    }
}
