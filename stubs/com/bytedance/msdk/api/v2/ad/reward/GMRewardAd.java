package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.reward.GMRewardAd} (the GroMore ad SDK is not
 * served by the registry): a rewarded video ad. It reaches no network: a load reports "no ad", so the ad
 * is never ready.
 */
public class GMRewardAd {

    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
    }

    /**
     * Loads the ad for the slot; reports {@link AdError#ERROR_CODE_NO_AD} to the callback.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        if (callback != null) {
            callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    public boolean isReady() {
        return false;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad; with no ad loaded, reports the failure to the listener.
     */
    public void showRewardAd(Activity activity) {
        if (listener != null) {
            listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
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
