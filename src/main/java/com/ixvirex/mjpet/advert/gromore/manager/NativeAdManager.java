/*
 * Requests feed (native) ads through the GroMore mediation SDK for one activity and hands the
 * results to the GMNativeAdLoadCallback given at construction. requestAd records slot, scene,
 * count, style and container in fields, then loads at once if the mediation config is already
 * loaded, or registers configCallback, which later calls loadAd with those stored fields. loadAd
 * sizes the container and the requested image width by scene and builds the ad slot. destroy
 * releases the ad, drops the activity and callback and unregisters configCallback; the two log
 * methods only report load and display data.
 */
package com.ixvirex.mjpet.advert.gromore.manager;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.ixvirex.mjpet.advert.gromore.GroMoreAdManager;
import com.ixvirex.mjpet.utils.AdSizeUtils;
import com.ixvirex.mjpet.utils.DensityUtils;

/**
 * 信息流广告对应的manager
 */
public class NativeAdManager {
    private static final String TAG = GroMoreAdManager.TAG;

    private GMNativeAdLoadCallback loadCallback;
    private GMUnifiedNativeAd nativeAd;
    private Activity activity;

    private String slotId;
    private String sceneId;
    private int adCount;
    private int adStyleType;
    private ViewGroup container;

    /**
     * Reads the fields at the moment the config arrives, so a second requestAd before then changes
     * what gets loaded.
     */
    private GMSettingConfigCallback configCallback = new GMSettingConfigCallback() {
        @Override
        public void configLoad() {
            loadAd(slotId, sceneId, adCount, adStyleType, container);
        }
    };

    /**
     * 信息流广告对应的manager
     *
     * @param loadCallback 加载信息流广告回调
     */
    public NativeAdManager(final Activity activity, GMNativeAdLoadCallback loadCallback) {
        this.activity = activity;
        this.loadCallback = loadCallback;
    }

    /**
     * Each call replaces nativeAd with a new GMUnifiedNativeAd bound to the current activity, so
     * destroy must not have run yet.
     */
    private void loadAd(final String slotId, String sceneId, int adCount, int adStyleType, ViewGroup container) {
        nativeAd = new GMUnifiedNativeAd(activity, slotId);

        //adCount表示 请求广告的数量
        //setImageAdSize 支持开发者根据实际场景传入需要的广告图片大小

        FrameLayout.LayoutParams nativeParams = new FrameLayout.LayoutParams(
                UIUtils.dip2px(activity.getApplicationContext(), 40f),
                UIUtils.dip2px(activity.getApplicationContext(), 13f),
                Gravity.RIGHT | Gravity.TOP);
        // Places the ad network logo as a 40 by 13 dp overlay in the top-right corner of the
        // native ad.
        GMAdSlotGDTOption.Builder gdtBuidler = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(nativeParams);

        // Scene M13721 asks AdSizeUtils for a width with 0 as its second argument and M10666 with
        // 36; any other scene keeps 0, so setImageAdSize and adjustWidth both receive width 0.
        int imageWidth = 0;
        if ("M13721".equals(sceneId)) {
            imageWidth = DensityUtils.dpToPx(activity.getApplicationContext(), AdSizeUtils.getAdWidthDp(activity.getApplicationContext(), 0));
        } else if ("M10666".equals(sceneId)) {
            imageWidth = DensityUtils.dpToPx(activity.getApplicationContext(), AdSizeUtils.getAdWidthDp(activity.getApplicationContext(), 36));
        }
        Log.i(TAG, "AdFeedMananger-->loadAd adWidth=" + imageWidth + ",sceneId=" + sceneId);

        // The container must be non-null; it takes the adjusted width, wraps its content height
        // and is centred in its parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(DensityUtils.adjustWidth(imageWidth, activity), FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        container.setLayoutParams(lp);

        // The image size passes 0 as height; adCount and adStyleType come through unchanged from
        // requestAd.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(gdtBuidler.build())
                .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                .setAdStyleType(adStyleType)
                .setImageAdSize(imageWidth, 0)
                .setAdCount(adCount)
                .setBidNotify(true)
                .setScenarioId(sceneId)
                .build();

        // Loaded ads arrive later on loadCallback rather than as a return value.
        nativeAd.loadAd(adSlot, loadCallback);
    }

    /**
     * 释放原生广告
     */
    public void destroy() {
        // Unregistering configCallback below keeps a later config load from calling loadAd after
        // activity has been cleared.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        activity = null;
        loadCallback = null;
        GMMediationAdSdk.unregisterConfigCallback(configCallback);
    }

    /**
     * 获取配置，加载原生广告
     */
    public void requestAd(String slotId, String sceneId, int adCount, int adStyleType, final ViewGroup container) {

        // The fields are stored before the branch because the deferred path reads them only when
        // configCallback fires.
        this.slotId = slotId;
        this.sceneId = sceneId;
        this.adCount = adCount;
        this.adStyleType = adStyleType;
        this.container = container;

        if (GMMediationAdSdk.configLoadSuccess()) {
            loadAd(slotId, sceneId, adCount, adStyleType, container);
        } else {
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    public void checkNativeAd() {
        if (nativeAd == null) {
        }
    }

    /**
     * Does nothing until loadAd has created nativeAd; afterwards it logs the SDK's load info list.
     */
    public void logLoadInfo() {
        if (nativeAd == null) {
            return;
        }

        Log.d(TAG, "feed ad loadinfos: " + nativeAd.getAdLoadInfoList());
    }

    /**
     * Logs the code slot id, network name and pre-ecpm of the ad actually shown; returns quietly
     * when the ad or its ecpm info is null.
     */
    public void logShowInfo(GMNativeAd ad) {
        if (ad == null) {
            return;
        }
        GMAdEcpmInfo showEcpm = ad.getShowEcpm();
        if (showEcpm == null) {
            return;
        }

        Log.i(TAG, "feed展示的广告信息:代码位id=" + showEcpm.getAdNetworkRitId() + ",adnName=" + showEcpm.getAdnName() + ",ecpm=" + showEcpm.getPreEcpm());
    }
}
