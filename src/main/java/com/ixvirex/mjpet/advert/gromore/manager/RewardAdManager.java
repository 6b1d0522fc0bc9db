package com.ixvirex.mjpet.advert.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;

/**
 * 激励视频广告对应的manager
 */
public class RewardAdManager {
    private static final String TAG = GroMoreAdManager.TAG;

    private Activity activity;
    private GMRewardedAdLoadCallback loadCallback;
    private GMRewardAd rewardAd;

    /**
     * @param loadCallback 加载激励视频广告回调
     */
    public RewardAdManager(Activity activity, GMRewardedAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Loads a rewarded video for the slot, scenario and orientation (1 vertical, 2 horizontal).
     */
    public void loadAd(String codeId, String scenarioId, int orientation) {
        // The previous ad is replaced without being destroyed; scenarioId and orientation go to
        // the slot as given.
        rewardAd = new GMRewardAd(activity, codeId);
        GMAdSlotRewardVideo adSlot = new GMAdSlotRewardVideo.Builder()
                .setScenarioId(scenarioId)
                .setOrientation(orientation)
                .build();
        rewardAd.loadAd(adSlot, loadCallback);
    }

    /**
     * The last loaded ad; null before a load and after release.
     */
    public GMRewardAd getRewardAd() {
        return rewardAd;
    }

    public void logLoadInfo() {
        if (rewardAd == null) {
            return;
        }
        Log.d(TAG, "reward ad loadinfos: " + rewardAd.getAdLoadInfoList());
    }

    public void logLoadFailInfo() {
        if (rewardAd == null) {
            return;
        }
        Log.d(TAG, "reward ad load fail infos: " + rewardAd.getAdLoadInfoList());
    }

    public void logShowInfo() {
        // Nothing is logged while no show eCPM is available.
        if (rewardAd == null || rewardAd.getShowEcpm() == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
        Log.i(TAG, "reward展示的广告信息:代码位id=" + showEcpm.getAdNetworkRitId() + ",adnName=" + showEcpm.getAdnName() + ",ecpm=" + showEcpm.getPreEcpm());
    }

    /**
     * 释放激励视频广告
     */
    public void release() {
        // The manager is not reusable after this: loadAd would hand the SDK a null activity and
        // callback.
        if (rewardAd != null) {
            rewardAd.destroy();
        }
        rewardAd = null;
        activity = null;
        loadCallback = null;
    }
}
