package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.reward.GMRewardAd} (the GroMore ad SDK is not
 * served by the registry): a rewarded video ad, as a network with an ad to give serves it. It reaches no
 * network and plays no video (an ad service is not rebuilt): a load gives a plain ad, and a show runs
 * the ad's life at once, on the main thread as the SDK's callbacks come.
 */
public class GMRewardAd {

    private final Handler main = new Handler(Looper.getMainLooper());
    private GMRewardedAdListener listener;
    private boolean ready;

    /**
     * The activity and ad unit id are ignored here; the SDK requests its ads for that unit.
     */
    public GMRewardAd(Activity activity, String adUnitId) {
    }

    /**
     * Loads the ad for the slot: reports it loaded and cached, and it is ready until shown.
     */
    public void loadAd(GMAdSlotRewardVideo adSlot, GMRewardedAdLoadCallback callback) {
        main.post(() -> {
            ready = true;
            if (callback != null) {
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the loaded ad: reports it shown, watched to the end, its reward verified and closed; with
     * no ad loaded, reports the failure to the listener.
     */
    public void showRewardAd(Activity activity) {
        if (!ready) {
            if (listener != null) {
                listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, AdError.MESSAGE_NO_AD));
            }
            return;
        }
        ready = false;
        main.post(() -> {
            if (listener == null) {
                return;
            }
            GMRewardedAdListener shown = listener;
            shown.onRewardedAdShow();
            shown.onVideoComplete();
            shown.onRewardVerify(new RewardItem() {
                @Override
                public Map<String, Object> getCustomData() {
                    return Collections.emptyMap();
                }

                @Override
                public boolean rewardVerify() {
                    return true;
                }
            });
            shown.onRewardedAdClosed();
        });
    }

    /**
     * What the loads gave, network by network; empty, as no network was asked.
     */
    public List<Object> getAdLoadInfoList() {
        return Collections.emptyList();
    }

    /**
     * The network and price of the shown ad; null, as no network served it.
     */
    public GMAdEcpmInfo getShowEcpm() {
        return null;
    }

    /**
     * Frees the ad; drops the listener.
     */
    public void destroy() {
        ready = false;
        listener = null;
    }
}
