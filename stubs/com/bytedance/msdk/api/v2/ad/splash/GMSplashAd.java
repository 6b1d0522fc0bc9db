package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.splash.GMSplashAd} (the GroMore ad SDK is not
 * served by the registry): a splash ad. It reaches no network: a load reports "no ad", so the ad is never
 * ready.
 */
public class GMSplashAd {

    private GMSplashAdListener listener;

    /**
     * Both arguments are ignored here; the SDK loads ads for this ad unit.
     */
    public GMSplashAd(Activity activity, String adUnitId) {
    }

    /**
     * Loads the ad for the slot; reports {@link AdError#ERROR_CODE_NO_AD} to the callback.
     */
    public void loadAd(GMAdSlotSplash adSlot, GMSplashAdLoadCallback callback) {
        if (callback != null) {
            callback.onSplashAdLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad in the container; with no ad loaded, reports the failure to the listener.
     */
    public void showAd(ViewGroup container) {
        if (listener != null) {
            listener.onAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    /**
     * What the loads gave; empty, as nothing was loaded.
     */
    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    /**
     * Frees the ad; drops the listener.
     */
    public void destroy() {
        listener = null;
    }
}
