package com.ixvirex.mjpet.advert.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;

/**
 * banner广告对应的manager
 */
public class BannerAdManager {
    /**
     * Shares the manager's tag, so all ad logs can be filtered together.
     */
    private static final String TAG = GroMoreAdManager.TAG;

    private final Activity activity;
    private final GMBannerAdLoadCallback loadCallback;
    private final GMBannerAdListener bannerListener;
    private final GMNativeToBannerListener nativeToBannerListener;
    private GMBannerAd bannerAd;

    /**
     * @param loadCallback           加载banner广告回调
     * @param bannerListener         banner展示、点击、关闭回调
     * @param nativeToBannerListener 把原生广告转成banner view
     */
    public BannerAdManager(Activity activity, GMBannerAdLoadCallback loadCallback, GMBannerAdListener bannerListener,
                           GMNativeToBannerListener nativeToBannerListener) {
        this.activity = activity;
        this.loadCallback = loadCallback;
        this.bannerListener = bannerListener;
        this.nativeToBannerListener = nativeToBannerListener;
    }

    /**
     * Loads a banner for the slot, with the listeners attached.
     */
    public void loadAd(String codeId) {
        // A new load replaces the held banner without destroying the old one; call destroy first
        // when reloading.
        bannerAd = new GMBannerAd(activity, codeId);
        // Listeners are attached before loadAd, so they are in place for anything the load
        // triggers.
        bannerAd.setAdBannerListener(bannerListener);
        bannerAd.setNativeToBannerListener(nativeToBannerListener);
        // An empty builder: every slot option keeps the builder's default.
        bannerAd.loadAd(new GMAdSlotBanner.Builder().build(), loadCallback);
    }

    /**
     * The last loaded banner; it stays reachable after destroy.
     */
    public GMBannerAd getBannerAd() {
        return bannerAd;
    }

    public void logLoadInfo() {
        // Before the first load there is nothing to log.
        if (bannerAd == null) {
            return;
        }
        Log.d(TAG, "banner ad loadinfos: " + bannerAd.getAdLoadInfoList());
    }

    public void logLoadFailInfo() {
        if (bannerAd == null) {
            return;
        }
        Log.d(TAG, "banner ad load fail infos: " + bannerAd.getAdLoadInfoList());
    }

    public void logShowInfo() {
        // Nothing is logged while no show eCPM is available.
        if (bannerAd == null || bannerAd.getShowEcpm() == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
        Log.i(TAG, "banner展示的广告信息:代码位id=" + showEcpm.getAdNetworkRitId() + ",adnName=" + showEcpm.getAdnName() + ",ecpm=" + showEcpm.getPreEcpm());
    }

    /**
     * Forwards the host's onPause; before the first load this does nothing.
     */
    public void pause() {
        if (bannerAd != null) {
            bannerAd.onPause();
        }
    }

    /**
     * Forwards the host's onResume; before the first load this does nothing.
     */
    public void resume() {
        if (bannerAd != null) {
            bannerAd.onResume();
        }
    }

    /**
     * 释放banner广告
     */
    public void destroy() {
        // Unlike release in the other managers, this keeps the reference and listeners, so
        // getBannerAd still returns the destroyed banner.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
