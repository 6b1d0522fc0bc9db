package com.ixvirex.mjpet.advert.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;

/**
 * 插全屏广告对应的manager
 */
public class InterstitialAdManager {
    private static final String TAG = GroMoreAdManager.TAG;

    private Activity activity;
    private GMInterstitialFullAdLoadCallback loadCallback;
    private GMInterstitialFullAd interstitialAd;

    /**
     * @param loadCallback 加载插全屏广告回调
     */
    public InterstitialAdManager(Activity activity, GMInterstitialFullAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Loads an interstitial or full-screen ad for the slot.
     */
    public void loadAd(String codeId) {
        // A new load replaces the held ad without destroying the old one.
        interstitialAd = new GMInterstitialFullAd(activity, codeId);
        interstitialAd.loadAd(new GMAdSlotInterstitialFull.Builder().build(), loadCallback);
    }

    /**
     * The last loaded ad; null before a load and after release.
     */
    public GMInterstitialFullAd getInterstitialAd() {
        return interstitialAd;
    }

    public void logLoadInfo() {
        if (interstitialAd == null) {
            return;
        }
        Log.d(TAG, "interstitial ad loadinfos: " + interstitialAd.getAdLoadInfoList());
    }

    public void logLoadFailInfo() {
        if (interstitialAd == null) {
            return;
        }
        Log.d(TAG, "interstitial ad load fail infos: " + interstitialAd.getAdLoadInfoList());
    }

    public void logShowInfo() {
        // Nothing is logged while no show eCPM is available.
        if (interstitialAd == null || interstitialAd.getShowEcpm() == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = interstitialAd.getShowEcpm();
        Log.i(TAG, "interstitial展示的广告信息:代码位id=" + showEcpm.getAdNetworkRitId() + ",adnName=" + showEcpm.getAdnName() + ",ecpm=" + showEcpm.getPreEcpm());
    }

    /**
     * 释放插全屏广告
     */
    public void release() {
        // The manager is not reusable after this: loadAd would hand the SDK a null activity and
        // callback.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // Dropping the activity and callback keeps the manager from holding the activity after
        // release.
        interstitialAd = null;
        activity = null;
        loadCallback = null;
    }
}
