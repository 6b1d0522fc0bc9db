package com.ixvirex.mjpet.advert.gromore.manager;

import android.app.Activity;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;

/**
 * 开屏广告对应的controller
 */
public class SplashAdController {
    private static final String TAG = GroMoreAdManager.TAG;

    private Activity activity;
    /**
     * Final, so it survives release; a reload still needs a new controller, because release drops
     * the activity.
     */
    private final boolean baiduSplashAd;
    private GMSplashAdLoadCallback loadCallback;
    private GMSplashAdListener splashAdListener;
    private GMSplashAd splashAd;

    /**
     * @param baiduSplashAd    whether the request carries the Baidu slot settings
     * @param loadCallback     加载开屏广告回调
     * @param splashAdListener 开屏展示、点击、跳过回调
     */
    public SplashAdController(Activity activity, boolean baiduSplashAd, GMSplashAdLoadCallback loadCallback,
                              GMSplashAdListener splashAdListener) {
        this.activity = activity;
        this.baiduSplashAd = baiduSplashAd;
        this.loadCallback = loadCallback;
        this.splashAdListener = splashAdListener;
    }

    /**
     * Loads a splash ad for the slot; the caller shows it once loaded.
     */
    public void loadSplashAd(String codeId) {
        splashAd = new GMSplashAd(activity, codeId);
        // The listener is set before loadAd, so it is in place for anything the load triggers.
        splashAd.setAdSplashListener(splashAdListener);
        GMAdSlotSplash.Builder builder = new GMAdSlotSplash.Builder();
        // Without the flag the slot carries no Baidu option at all.
        if (baiduSplashAd) {
            builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        }
        splashAd.loadAd(builder.build(), loadCallback);
    }

    /**
     * The last loaded ad; null before a load and after release.
     */
    public GMSplashAd getSplashAd() {
        return splashAd;
    }

    public void logLoadInfo() {
        if (splashAd == null) {
            return;
        }
        Log.d(TAG, "splash ad loadinfos: " + splashAd.getAdLoadInfoList());
    }

    /**
     * 释放开屏广告
     */
    public void release() {
        // Also drops the splash listener, so no further events reach the host after release.
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
        activity = null;
        loadCallback = null;
        splashAdListener = null;
    }
}
