package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.content.Context;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd} (the GroMore ad
 * SDK is not served by the registry): loads native ads for an ad unit. It reaches no network and reports
 * "no ad" to the load callback.
 */
public class GMUnifiedNativeAd {

    private final String adUnitId;
    private final List<Object> adLoadInfoList = new ArrayList<>();

    public GMUnifiedNativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Loads ads for the slot; reports {@link AdError#ERROR_CODE_NO_AD} to the callback.
     */
    public void loadAd(GMAdSlotNative adSlot, GMNativeAdLoadCallback callback) {
        adLoadInfoList.add("adUnitId=" + adUnitId + ": " + AdError.MESSAGE_NO_AD);
        if (callback != null) {
            callback.onAdLoadedFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
        }
    }

    /**
     * What the loads so far gave, one entry per load.
     */
    public List<Object> getAdLoadInfoList() {
        return adLoadInfoList;
    }

    public void destroy() {
        adLoadInfoList.clear();
    }
}
