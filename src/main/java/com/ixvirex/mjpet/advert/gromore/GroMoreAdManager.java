/*
 * Wraps the GroMore mediation SDK behind one eager singleton, so the app can start it and load
 * splash, banner, feed, interstitial and rewarded-video ads into caller-supplied views. Callers
 * must run init once before any load; every load method first checks the static initialized flag,
 * then the banned flag, and reports a failure through its listener when either blocks it. Each
 * load builds a fresh per-type manager from the manager package, keeps it in an instance field,
 * and turns that manager's SDK callbacks into calls on the app's own listener interfaces.
 * Interstitial, splash, banner and feed ads are shown as soon as they are ready. Rewarded videos
 * are only loaded here and are shown later by a separate show call, which reads the manager and
 * listener that the load stored. The pause, destroy and hide methods release those stored
 * managers.
 */
package com.ixvirex.mjpet.advert.gromore;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.TToast;
import com.bytedance.msdk.api.UIUtils;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMGdtOption;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.ixvirex.mjpet.advert.gromore.listener.AdEventListener;
import com.ixvirex.mjpet.advert.gromore.listener.AdLoadableListener;
import com.ixvirex.mjpet.advert.gromore.listener.AdRenderListener;
import com.ixvirex.mjpet.advert.gromore.listener.AdSplashListener;
import com.ixvirex.mjpet.advert.gromore.listener.AdStatusListener;
import com.ixvirex.mjpet.advert.gromore.manager.BannerAdManager;
import com.ixvirex.mjpet.advert.gromore.manager.InterstitialAdManager;
import com.ixvirex.mjpet.advert.gromore.manager.NativeAdManager;
import com.ixvirex.mjpet.advert.gromore.manager.RewardAdManager;
import com.ixvirex.mjpet.advert.gromore.manager.SplashAdController;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.TimeUtils;
import com.qq.e.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 穿山甲SDK管理器
 */
public class GroMoreAdManager {
    /**
     * Log tag used both by android.util.Log and by the SDK Logger calls in the reward callbacks,
     * so all output from this manager can be filtered by one tag.
     */
    public static String TAG = "GroMoreAd";

    /**
     * Created when the class loads, and the constructor is private, so getInstance always returns
     * this one object. The static flags below are shared with it no matter how many callers use
     * the manager.
     */
    private static final GroMoreAdManager instance = new GroMoreAdManager();

    /**
     * Becomes true only inside initSdk, after the SDK initialize call returns. Every load method
     * reads it before anything else, so loads made before init fail at once with "sdk not
     * initialed".
     */
    private static boolean sdkInitialized = false;
    /**
     * Set from outside through setSdkBanned and checked right after the initialized flag. When
     * both block a load, the caller sees "sdk not initialed", because that check comes first.
     */
    private static boolean sdkBanned = false;

    /**
     * Replaced on each loadSplashAd call. The load callbacks read this field rather than a
     * captured local, so they act on whichever controller was created last.
     */
    private SplashAdController splashManager;
    /**
     * Replaced on each loadBannerAd call. Its load callbacks, hideBannerAd and the pause and
     * resume methods all go through this field.
     */
    private BannerAdManager bannerManager;
    /**
     * Kept as fields because they are built before the banner manager and handed to its
     * constructor, so the manager owns the wiring from then on.
     */
    private GMBannerAdListener bannerListener;
    private GMNativeToBannerListener nativeToBannerListener;
    /**
     * rewardManager and rewardListener are written together by loadRewardVideoAd and read together
     * by showRewardVideoAd. A new load replaces both, so a show always pairs the latest ad with
     * the latest listener.
     */
    private RewardAdManager rewardManager;
    /**
     * A second, independent rewarded-video slot with its own manager and listener. It follows the
     * same load-then-show rule through loadSecondRewardVideoAd and showSecondRewardVideoAd.
     */
    private RewardAdManager secondRewardManager;
    private GMRewardedAdListener rewardListener;
    private GMRewardedAdListener secondRewardListener;
    /**
     * feedManager and feedAd belong to loadFeedAd, while expressFeedManager and expressFeedAd
     * belong to loadExpressFeedAd. Both paths share renderExpressFeedAd but never touch each
     * other's fields.
     */
    private NativeAdManager feedManager;
    private NativeAdManager expressFeedManager;
    /**
     * Holds the first ad of the latest feed load. resumeNativeAd reads it, and destroyFeedAd sets
     * it back to null.
     */
    private GMNativeAd feedAd;
    private GMNativeAd expressFeedAd;
    /**
     * Replaced on each loadInterstitialAd call. The load and cache callbacks read this field, so a
     * newer load made before an older one finishes redirects the older callbacks to the new
     * manager.
     */
    private InterstitialAdManager interstitialManager;

    /**
     * Private, so the static instance above is the only one ever made.
     */
    private GroMoreAdManager() {
    }

    /**
     * Changes only loads that start afterwards. Ads that are already loaded or showing are left
     * alone, but a rewarded video that closes after this call tries to reload and gets "SDK
     * banned".
     */
    public static void setSdkBanned(boolean banned) {
        sdkBanned = banned;
    }

    /**
     * Builds a new config on each call from the context's channel, the app name resource and the
     * device id, plus fixed Pangle, GDT and privacy options. initSdk uses it only on the first
     * successful init.
     */
    public static GMAdConfig buildAdConfig(Context context) {
        GMConfigUserInfoForSegment userInfoForSegment = new GMConfigUserInfoForSegment();
        //渠道是多媒体统计广告收益时使用的字段，没有渠道信息，不影响广告使用，仅仅是统计维度中没有该数据，传入参考如下：
        userInfoForSegment.setChannel(ApiConfig.getChannel(context));
        //设置sdk基础信息，自定义信息
        String freemeChannelNo = TimeUtils.getFreemeChannelNo();
        String freemeCustomerBr = TimeUtils.getFreemeCustomerBr();
        String freemeCustomerNo = TimeUtils.getFreemeCustomerNo();

        // The extra channel fields are attached only on devices whose channel number is not the
        // "not_freeme_phone" marker.
        if (!freemeChannelNo.equals("not_freeme_phone")) {
            // The three TimeUtils values go in as custom segment info under their own keys.
            // getFreemeChannelNo must not return null, because equals is called on it. When the
            // marker matches, no custom infos are set at all.
            Map<String, String> map = new HashMap<>();
            map.put("freemeChannelNo", freemeChannelNo);
            map.put("freemeCustomerBr", freemeCustomerBr);
            map.put("freemeCustomerNo", freemeCustomerNo);
            userInfoForSegment.setCustomInfos(map);
        }

        //穿山甲参数设置
        GMPangleOption pangleOption = new GMPangleOption.Builder()
                .setIsPaid(false)     //设置广告内容是否为付费内容
                .setTitleBarTheme(1)    //全屏视频落地页主题
                .setAllowShowNotify(true)   //是否允许sdk弹出通知栏提示
                .setAllowShowPageWhenScreenLock(true)   //是否允许sdk在锁屏页面展示广告
                .setDirectDownloadNetworkType(4, 3)   //允许直接下载的网络状态集合
                .setIsUseTextureView(true)  //使用TextureView控件播放视频
                .setNeedClearTaskReset()    //允许sdk清除任务重置
                .setKeywords("") //设置站内广告平台关键词信息
                .build();

        //优量汇参数设置
        GMGdtOption gdtOption = new GMGdtOption.Builder()
                .setWxInstalled(false) //设置微信是否安装
                .setOpensdkVer(null) //优量汇微信的开放sdk版本号
                .setSupportH265(false) //设置设备是否支持H265视频解码
                .setSupportSplashZoomout(false) //设备是否支持开屏虚拟区域点击热区
                .build();

        //隐私信息参数设置
        GMPrivacyConfig privacyConfig = new GMPrivacyConfig() {
            // The privacy config answers every SDK query with a fixed value, whatever the device
            // or user: phone-state use is allowed and the age group is adult.
            @Override
            public String getMacAddress() {
                return "";
            }

            @Override
            public boolean isCanUsePhoneState() {
                return true;
            }

            @Override
            public GMAdConstant.ADULT_STATE getAgeGroup() {
                return GMAdConstant.ADULT_STATE.AGE_ADULT;
            }
        };

        //SDK参数
        GMAdConfig config = new GMAdConfig
                .Builder()
                .setAppId("YOUR_APP_ID") //穿山甲平台上的appid
                .setAppName(context.getResources().getString(R.string.app_name))  //应用名称
                .setDebug(false)   //关闭debug调试模式
                .setPublisherDid(getAndroidId(context))  //设备ID
                .setOpenAdnTest(false) //是否开启穿山甲广告测试，测试时候需要设置为true
                .setConfigUserInfoForSegment(userInfoForSegment) //sdk的渠道等信息填写
                .setPangleOption(pangleOption) //穿山甲参数设置
                .setGdtOption(gdtOption)      //优量汇参数设置
                .setPrivacyConfig(privacyConfig)
                .build();
        // The config is not cached here, so each call builds the full set of option objects again.
        return config;
    }

    /*
     * sdk初始化，只执行一次
     */
    private static void initSdk(@NonNull Context context) {
        // The flag is set only after initialize returns normally. If initialize throws, the flag
        // stays false and a later init call tries again; once the flag is set, repeat calls do
        // nothing.
        if (!sdkInitialized) {
            GMAdConfig config = buildAdConfig(context);
            GMMediationAdSdk.initialize(context, config);
            sdkInitialized = true;
        }
    }

    /**
     * 获取 AndroidID，失败时返回null
     */
    public static String getAndroidId(Context context) {
        // Starts as null, so any exception from the lookup leaves the method returning null.
        // buildAdConfig passes this straight into setPublisherDid.
        String ANDROID_ID = null;
        try {
            ANDROID_ID = Settings.System.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ANDROID_ID;
    }

    /**
     * 自定义模版view的渲染方式
     */
    private View renderExpressFeedAd(Context mainActivity, final ViewGroup container, @NonNull GMNativeAd ad, final AdRenderListener listener) {
        // Inflates a list item whose FrameLayout later receives the SDK's express view, wires the
        // dislike, interaction and video listeners, and then calls render. The inflated view is
        // returned at once, before rendering finishes, and the caller adds it to the container.
        // Any exception is printed and whatever view exists by then, possibly null, is returned.
        final ExpressHolder holder;

        View convertView = null;
        try {
            // The container is passed as parent but attachToRoot is false. The container only
            // supplies layout params, and the caller attaches the view itself.
            convertView = LayoutInflater.from(mainActivity.getApplicationContext()).inflate(com.rlxs.android.reader.R.layout.listitem_ad_native_express, container, false);

            holder = new ExpressHolder();
            holder.expressContainer = convertView.findViewById(com.rlxs.android.reader.R.id.iv_listitem_express);
            // The holder is stored as the view's tag, and the render callback reaches the inner
            // FrameLayout through the captured holder.
            convertView.setTag(holder);

            // The dislike callback needs an Activity, so the context must be one here. If it is
            // not, the cast throws into the catch below, and the view is returned with no
            // interaction listener set and render never called.
            if (ad.hasDislike()) {
                Log.d(TAG, "hasDislike");
                ad.setDislikeCallback((Activity) mainActivity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                        Log.d(TAG, "dislike onShow");
                    }

                    @Override
                    public void onSelected(int position, String value) {
                        Log.d(TAG, "dislike onSelected position=" + position + ",value=" + value);
                        // Choosing a reason and cancelling both clear the whole container, not
                        // just this ad's view, and both report onAdClose. onRefuse only logs.
                        if (container != null) {
                            container.removeAllViews();
                        }
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "dislike 点击了取消");
                        if (container != null) {
                            container.removeAllViews();
                        }
                        if (listener != null) {
                            listener.onAdClose();
                        }
                    }

                    @Override
                    public void onRefuse() {
                        Log.d(TAG, "dislike onRefuse");
                    }
                });
            }

            // Click, show, render failure and render success are forwarded to the
            // AdRenderListener. The failure path passes only the message text; the code is only
            // logged.
            ad.setNativeAdListener(new GMNativeExpressAdListener() {
                @Override
                public void onAdClick() {
                    Log.d(TAG, "onAdClick");
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }

                //广告平台showAd的时候,就会回调：onAdShow
                @Override
                public void onAdShow() {
                    Log.d(TAG, "onAdShow");
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    Log.d(TAG, "onRenderFail   code=" + code + ",msg=" + message);
                    if (listener != null) {
                        listener.onAdFailed(message);
                    }
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    // The listener hears onRenderSuccess before the view is sized and placed, so
                    // the ad view may not yet be in the container when that callback runs.
                    Log.d(TAG, "onRenderSuccess");
                    if (listener != null) {
                        listener.onRenderSuccess();
                    }
                    //返回view的宽高 单位 dp
                    if (holder.expressContainer != null) {
                        View adView = ad.getExpressView();
                        int feedWidth;
                        int feedHeight;
                        // MATCH_PARENT is -1 and WRAP_CONTENT is -2. When the SDK reports exactly
                        // that pair, the same flags are reused, so the view fills the width and
                        // sizes its own height.
                        if (width == ViewGroup.LayoutParams.MATCH_PARENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                            feedWidth = ViewGroup.LayoutParams.MATCH_PARENT;
                            feedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
                        } else {
                            // Otherwise the ad keeps its reported aspect ratio at full screen
                            // width. For example, with a screen 1080 px wide and a reported 300 x
                            // 200, feedHeight = 1080 * 200 / 300 = 720 px.
                            feedWidth = UIUtils.getScreenWidth(mainActivity);
                            feedHeight = (int) (feedWidth * height / width);
                        }
                        if (adView != null) {
                            // A view can have only one parent, and addView throws if adView is
                            // still attached elsewhere, for example after an earlier render.
                            // Detaching it first avoids that.
                            UIUtils.removeFromParent(adView);
                            FrameLayout.LayoutParams layoutParams = null;

                            //添加前先移除容器中旧的adView
                            layoutParams = new FrameLayout.LayoutParams(feedWidth, feedHeight);
                            // Clears whatever an earlier render put in this holder, so the item
                            // shows only one express view.
                            holder.expressContainer.removeAllViews();
                            holder.expressContainer.addView(adView, layoutParams);
                        }
                    }
                }
            });

            // The video events are only logged; none of them reach the AdRenderListener.
            ad.setVideoListener(new GMVideoListener() {
                @Override
                public void onProgressUpdate(long current, long duration) {
                }

                @Override
                public void onVideoCompleted() {
                    Log.d(TAG, "onVideoCompleted");
                }

                @Override
                public void onVideoError(AdError error) {
                    Log.d(TAG, "onVideoError");
                }

                @Override
                public void onVideoPause() {
                    Log.d(TAG, "onVideoPause");
                }

                @Override
                public void onVideoResume() {
                    Log.d(TAG, "onVideoResume");
                }

                @Override
                public void onVideoStart() {
                    Log.d(TAG, "onVideoStart");
                }
            });

            // Rendering starts last, after every listener above is set, so the render success or
            // failure callback has a listener to reach.
            ad.render();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the FrameLayout from the inflated item layout, so the render-success callback can
     * place the express view inside it.
     */
    private static class ExpressHolder {
        FrameLayout expressContainer;
    }

    /**
     * Runs before {@link #init}. The GroMore SDK needs no step ahead of its initialize call, so
     * this only logs that the ad setup starts.
     */
    public static void preInit() {
        Log.i(TAG, "preInit");
    }

    /**
     * The only public route to SDK initialization. It has to run before any load method, and calls
     * after the first successful one are ignored.
     */
    public static void init(Context context) {
        initSdk(context);
    }

    public static GroMoreAdManager getInstance() {
        return instance;
    }

    public static boolean isSdkBanned() {
        return sdkBanned;
    }

    public static boolean isSdkInitialized() {
        return sdkInitialized;
    }

    /**
     * Loads the interstitial (full-screen) ad, which shows itself once cached.
     */
    public void loadAd(Activity activity, AdLoadableListener listener) {
        loadInterstitialAd(activity, listener);
    }

    /**
     * Releases every ad this manager has loaded: feeds, banner, interstitial, both rewarded
     * videos and the splash.
     */
    public void destroy() {
        // hideBannerAd(null) destroys only the banner manager and leaves every view untouched.
        // Only feedAd and expressFeedAd are set to null; the manager fields keep their released
        // objects until a later load replaces them.
        destroyFeedAd();
        destroyExpressFeedAd(null);
        hideBannerAd(null);
        pauseInterstitialAd();
        pauseRewardVideoAd();
        pauseSecondRewardVideoAd();
        pauseSplashAd();
    }

    public void loadInterstitialAd(Activity activity, AdLoadableListener listener) {
        // Checks run in order: not initialized first, banned second. Either one returns before any
        // listener or manager is created.
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onAdFailed("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onAdFailed("SDK banned");
            }
            return;
        }
        // Built before the load but attached to the ad only in the cache callback, just before
        // showAd. Interaction events therefore reach the caller only for an ad that was actually
        // shown.
        final GMInterstitialFullAdListener interstitialAdListener = new GMInterstitialFullAdListener() {

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "onAdLeftApplication");
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "onAdOpened");
            }

            // Click, close, show and show failure map onto the AdLoadableListener. Opened,
            // left-application, skip and the video events only log.
            @Override
            public void onInterstitialFullClick() {
                Log.d(TAG, "onInterstitialFullClick");

                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                Log.d(TAG, "onInterstitialFullClosed");

                if (listener != null) {
                    listener.onAdClose();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                Log.d(TAG, "onInterstitialFullShow");

                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                Log.d(TAG, "onInterstitialFullShowFail");

                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
            }

            // For the interstitial, reward verification is only logged, including the transId when
            // the network is "gdt". The caller's listener is not told.
            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
                Map<String, Object> customData = rewardItem.getCustomData();
                if (customData != null) {
                    String adnName = (String) customData.get("adnName");
                    if (!TextUtils.isEmpty(adnName)) {
                        //根据不同渠道，做不同的处理逻辑
                        switch (adnName) {
                            //优量汇
                            case "gdt":
                                String transId = (String) customData.get("transId");
                                Log.d(TAG, "rewardItem gdt: " + transId);
                                break;
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "onSkippedVideo");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
            }
        };
        // A new manager replaces the field on every call. The callbacks below read the field, not
        // a local, so they refer to whichever interstitial manager was created last.
        interstitialManager = new InterstitialAdManager(activity, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
                // The caller hears onAdLoaded here, but the ad is shown later, in
                // onInterstitialFullCached, once its material is cached.
                Log.e(TAG, "load interaction ad success ! ");
                interstitialManager.logLoadInfo();

                interstitialManager.logLoadFailInfo();

                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            //广告缓存成功回调
            @Override
            public void onInterstitialFullCached() {
                // Showing happens automatically as soon as caching succeeds. When the ad is not
                // ready, the method only logs, so a caller that already got onAdLoaded hears
                // nothing further.
                Log.d(TAG, "onFullVideoCached....缓存成功！");
                if (interstitialManager != null) {
                    if (interstitialManager.getInterstitialAd() != null && interstitialManager.getInterstitialAd().isReady()) {//判断广告资源是否ready
                        //设置广告的交互监听回调
                        interstitialManager.getInterstitialAd().setAdInterstitialFullListener(interstitialAdListener);
                        interstitialManager.getInterstitialAd().showAd(activity);

                        interstitialManager.logShowInfo();
                    } else {
                        Log.i(TAG, "当前广告不满足show的条件");
                    }
                } else {
                    Log.i(TAG, "请先加载广告");
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                // The failure message goes to the caller as onAdFailed. The error code only
                // appears in the log.
                Log.e(TAG, "load interaction ad error : " + adError.code + ", " + adError.message);

                interstitialManager.logLoadFailInfo();

                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
            }
        });
        // Only starts the request. The load, cache and failure callbacks above arrive later.
        interstitialManager.loadAd("102222333");
    }

    /**
     * Does nothing when no banner has been loaded yet.
     */
    public void pauseBannerAd() {
        if (bannerManager != null) {
            bannerManager.pause();
        }
    }

    /**
     * Only loads. The ad is shown when the caller later invokes showRewardVideoAd, which uses the
     * manager and listener stored here.
     */
    public void loadRewardVideoAd(Activity activity, AdStatusListener listener) {
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onError("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onError("SDK banned");
            }
            return;
        }
        // Stored in a field instead of being attached now, because showRewardVideoAd attaches it
        // to the ad right before showing it.
        rewardListener = new GMRewardedAdListener() {
            /**
             * 激励视频开始播放
             */
            @Override
            public void onRewardedAdShow() {
                // A show reaches the caller as onShow. Clicks, completion and skips are not
                // forwarded.
                Log.d(TAG, "onRewardedAdShow");
                if (listener != null) {
                    listener.onShow();
                }
            }

            /**
             * 激励视频播放页被点击
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            /**
             * 激励视频播放完毕
             */
            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            /**
             * 激励视频因出错等原因停止播放
             */
            @Override
            public void onVideoError() {
                // A playback error reaches the caller as onError, the same call used for load and
                // show failures, so the caller cannot tell which step failed.
                Log.d(TAG, "onVideoError");
                if (listener != null) {
                    listener.onError("");
                }
            }

            /**
             * 激励视频播放完毕，验证是否有效发放奖励的回调
             *
             * @param rewardItem 奖励实体类
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // The caller is told the verification result as soon as this callback arrives,
                // before any of the custom data below is examined. The branches after this point
                // only log.
                if (listener != null) {
                    listener.onResult(rewardItem.rewardVerify(), "");
                }
                Map<String, Object> customDatas = rewardItem.getCustomData();
                if (customDatas != null) {
                    //GroMore服务端验证时，这里将获取到true
                    Boolean rewardVerify =(Boolean) customDatas.get("isGroMoreServerSideVerify");
                    if (rewardVerify != null && rewardVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customDatas.get("reason");
                        if (reason != null) {
                            Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        Integer errorCode = (Integer) customDatas.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customDatas.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        String extra = (String) customDatas.get("gromoreExtra");
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        String transId = (String) customDatas.get("transId");
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    } else {
                        //未设置GroMore服务端验证时，按渠道处理
                        String adnName = (String) customDatas.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            //根据不同渠道，做不同的处理逻辑
                            switch (adnName) {
                                //优量汇
                                case "gdt":
                                    String transId = (String) customDatas.get("transId");
                                    Logger.d(TAG, "rewardItem gdt: " + transId);
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                // The caller gets onError even when the SDK passes a null error. The null check
                // only guards the log line below.
                if (listener != null) {
                    listener.onError("");
                }

                if (error == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onSkippedVideo() {
            }

            /**
             * 激励视频播放页关闭，之后重新加载下一条广告
             */
            @Override
            public void onRewardedAdClosed() {
                // Each close reports onLoaded and then starts a fresh load for the same activity
                // and listener, replacing rewardManager and rewardListener. For example: show,
                // then onShow, then onResult, then close, then onLoaded, then a new load. A failed
                // reload reaches the caller as onError and is not retried.
                Log.d(TAG, "onRewardedAdClosed");
                if (listener != null) {
                    listener.onLoaded();
                }
                loadRewardVideoAd(activity, listener);
            }
        };
        // A successful load or cache is only logged; the caller is never told an ad is ready.
        // showRewardVideoAd checks isReady itself and shows a toast when no ad is ready.
        rewardManager = new RewardAdManager(activity, new GMRewardedAdLoadCallback() {
            //广告加载成功回调
            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "load RewardVideo ad success !");
                rewardManager.logLoadInfo();

                rewardManager.logLoadFailInfo();
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功");
            }

            //广告加载失败回调
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                // A load failure reaches the caller as onError. The SDK code and message only
                // appear in the log.
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                rewardManager.logLoadFailInfo();

                if (listener != null) {
                    listener.onError("");
                }
            }
        });
        // Like the other loaders, this method checks the initialized and banned flags before
        // loading.
        rewardManager.loadAd("102221289", "M13463", 1);
    }

    /**
     * Works exactly like loadRewardVideoAd, but stores into the second manager and listener fields
     * and passes a different second id string. Loading and closing one slot never touch the other
     * slot.
     */
    public void loadSecondRewardVideoAd(Activity activity, AdStatusListener listener) {
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onError("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onError("SDK banned");
            }
            return;
        }
        // Stored for showSecondRewardVideoAd in the same way, so the second slot must also be
        // loaded before it is shown.
        secondRewardListener = new GMRewardedAdListener() {
            /**
             * 激励视频开始播放
             */
            @Override
            public void onRewardedAdShow() {
                Log.d(TAG, "onRewardedAdShow");
                if (listener != null) {
                    listener.onShow();
                }
            }

            /**
             * 激励视频播放页被点击
             */
            @Override
            public void onRewardClick() {
                Log.d(TAG, "onRewardClick");
            }

            /**
             * 激励视频播放完毕
             */
            @Override
            public void onVideoComplete() {
                Log.d(TAG, "onVideoComplete");
            }

            /**
             * 激励视频因出错等原因停止播放
             */
            @Override
            public void onVideoError() {
                Log.d(TAG, "onVideoError");
                if (listener != null) {
                    listener.onError("");
                }
            }

            /**
             * 激励视频播放完毕，验证是否有效发放奖励的回调
             *
             * @param rewardItem 奖励实体类
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                // As in the first slot, the verification result goes to the caller right away, and
                // the custom data below is only logged.
                if (listener != null) {
                    listener.onResult(rewardItem.rewardVerify(), "");
                }
                Map<String, Object> customDatas = rewardItem.getCustomData();
                if (customDatas != null) {
                    //GroMore服务端验证时，这里将获取到true
                    Boolean rewardVerify =(Boolean) customDatas.get("isGroMoreServerSideVerify");
                    if (rewardVerify != null && rewardVerify) {
                        rewardItem.rewardVerify();
                        Integer reason = (Integer) customDatas.get("reason");
                        if (reason != null) {
                            Logger.d(TAG, "rewardItem，开发者服务器回传的reason，开发者不传时为空");
                        }

                        Integer errorCode = (Integer) customDatas.get("errorCode");
                        if (errorCode != null) {
                            String errorMsg = (String) customDatas.get("errorMsg");
                            Logger.d(TAG, "rewardItem, gromore服务端验证异常时的错误信息，未发生异常时为0或20000：errorCode:" + errorCode + ", errMsg: " + errorMsg);
                        }

                        String extra = (String) customDatas.get("gromoreExtra");
                        Logger.d(TAG, "rewardItem, 开发者通过AdSlot传入的extra信息，会透传给媒体的服务器。开发者不传时为空，extra:" + extra);

                        String transId = (String) customDatas.get("transId");
                        Logger.d(TAG, "rewardItem, gromore服务端验证产生的transId，一次广告播放会产生的唯一的transid: " + transId);
                    } else {
                        //未设置GroMore服务端验证时，按渠道处理
                        String adnName = (String) customDatas.get("adnName");
                        if (!TextUtils.isEmpty(adnName)) {
                            //根据不同渠道，做不同的处理逻辑
                            switch (adnName) {
                                //优量汇
                                case "gdt":
                                    String transId = (String) customDatas.get("transId");
                                    Logger.d(TAG, "rewardItem gdt: " + transId);
                                    break;
                            }
                        }
                    }
                }
                Log.d(TAG, "onRewardVerify");
            }

            @Override
            public void onRewardedAdShowFail(AdError error) {
                if (listener != null) {
                    listener.onError("");
                }

                if (error == null) {
                    return;
                }
                Log.d(TAG, "onRewardedAdShowFail, errCode: " + error.code + ", errMsg: " + error.message);
            }

            @Override
            public void onSkippedVideo() {
            }

            /**
             * 激励视频播放页关闭，之后重新加载下一条广告
             */
            @Override
            public void onRewardedAdClosed() {
                // The close triggers a reload of the second slot only. Its init and banned checks
                // run again, so the caller may get onError right after onLoaded.
                Log.d(TAG, "onRewardedAdClosed");
                if (listener != null) {
                    listener.onLoaded();
                }
                loadSecondRewardVideoAd(activity, listener);
            }
        };
        secondRewardManager = new RewardAdManager(activity, new GMRewardedAdLoadCallback() {
            //广告加载成功回调
            @Override
            public void onRewardVideoAdLoad() {
                Log.e(TAG, "load RewardVideo ad success !");
                secondRewardManager.logLoadInfo();

                secondRewardManager.logLoadFailInfo();
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(TAG, "onRewardVideoCached....缓存成功");
            }

            //广告加载失败回调
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                Log.e(TAG, "load RewardVideo ad error : " + adError.code + ", " + adError.message);
                secondRewardManager.logLoadFailInfo();

                if (listener != null) {
                    listener.onError("");
                }
            }
        });
        // The first id string is the same as the first slot's; only the second argument differs.
        secondRewardManager.loadAd("102221289", "M13681", 1);
    }

    /**
     * Empties and hides the container when one is given, then destroys the banner manager. The
     * field still points to the destroyed manager until the next loadBannerAd.
     */
    public void hideBannerAd(final ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
            container.setVisibility(View.GONE);
        }
        if (bannerManager != null) {
            bannerManager.destroy();
        }
    }

    /**
     * Destroys the manager and drops the ad reference, so any view already added to a container
     * stays there until the caller removes it.
     */
    public void destroyExpressFeedAd(final ViewGroup container) {
        if (expressFeedManager != null) {
            expressFeedManager.destroy();
        }
        expressFeedAd = null;
    }

    /**
     * Affects only the ad from loadFeedAd, and only while destroyFeedAd has not cleared it.
     */
    public void resumeNativeAd() {
        if (feedAd != null) {
            feedAd.resume();
        }
    }

    public void resumeBannerAd() {
        if (bannerManager != null) {
            bannerManager.resume();
        }
    }

    /**
     * Loads one feed ad and, if it is an express ad and ready, renders it through
     * renderExpressFeedAd into the container. Results reach the AdRenderListener from the render
     * callbacks.
     */
    public void loadFeedAd(Activity activity, final ViewGroup container, final AdRenderListener listener) {
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onAdFailed("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onAdFailed("SDK banned");
            }
            return;
        }
        feedManager = new NativeAdManager(activity, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {

                feedManager.checkNativeAd();
                feedManager.logLoadInfo();
                // A null or empty list returns here without calling the listener, so the caller
                // gets neither success nor failure.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                //拿到广告后取第一条进行展示
                feedAd = ads.get(0);
                for (GMNativeAd nativeAd : ads) { //渠道埋点数据
                    Log.e(TAG, "   ");
                    feedManager.logShowInfo(nativeAd);
                    Log.d(TAG, "adn: " + nativeAd.getAdNetworkPlatformId());
                    Map<String, Object> map = nativeAd.getMediaExtraInfo();
                    if (map != null) {
                        Log.d(TAG, "coupon: " + map.get("coupon"));
                        Log.d(TAG, "live_room: " + map.get("live_room"));
                        Log.d(TAG, "product: " + map.get("product"));
                    }
                }
                if (feedManager == null || feedAd == null) {
                    return;
                }
                // An ad whose material is not cached yet is dropped silently. Nothing is added to
                // the container and the listener is not called.
                if (!feedAd.isReady()) {
                    return; //广告物料尚未缓存成功
                }
                //在render之前一定要设置广告交互监听，渲染后返回view
                View adView = null;
                // Only express (template) ads are rendered. Any other kind is only logged and
                // leaves the container unchanged.
                if (feedAd.isExpressAd()) {
                    //模板广告
                    adView = renderExpressFeedAd(activity, container, feedAd, listener);
                } else {
                    Log.i(TAG, "图片展示样式错误");
                }

                //将模版view添加到容器
                if (adView != null) {
                    // The inflated item gets MATCH_PARENT in both directions, replacing the params
                    // from inflation. The container is emptied first, so it holds only this item.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.removeAllViews();
                    container.addView(adView);
                }

            }

            // The listener gets only the message, and the SDK code is logged. The manager's load
            // info is logged after the listener call.
            @Override
            public void onAdLoadedFail(AdError adError) {
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
                feedManager.logLoadInfo();
            }
        });
        // The container is passed along with the request, so the manager gets the same container
        // the ad is later added to.
        feedManager.requestAd("102221185", "M10666", 1, 1, container);
    }

    /**
     * Loads a banner and puts its view into the container when it is ready. Show, click, close and
     * failures reach the AdEventListener, and failures and closes also hide the container.
     */
    public void loadBannerAd(Activity activity, final ViewGroup container, AdEventListener listener) {
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onAdFailed("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onAdFailed("SDK banned");
            }
            return;
        }
        // Stored in a field and handed to the BannerAdManager constructor below, so the manager
        // delivers display events to it.
        bannerListener = new GMBannerAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "banner-->onAdShow");
                if (listener != null) {
                    listener.onAdShow();
                }
                if (bannerManager != null) {
                    bannerManager.logShowInfo();
                }
            }

            // A display failure reports onAdFailed and then empties, hides and destroys the banner
            // through hideBannerAd.
            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "banner-->onAdShowFail adError=" + adError);
                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
                hideBannerAd(container);
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "banner-->onAdClicked");
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onAdOpened() {
                Log.d(TAG, "banner-->onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.d(TAG, "banner-->onAdLeftApplication");
            }

            // On close the caller gets onAdClose, the container is cleared and hidden, and the
            // manager is destroyed.
            @Override
            public void onAdClosed() {
                Log.d(TAG, "banner-->onAdClosed");
                if (listener != null) {
                    listener.onAdClose();
                }
                hideBannerAd(container);
                if (bannerManager != null && bannerManager.getBannerAd() != null) {
                    bannerManager.getBannerAd().destroy();
                }
            }
        };

        nativeToBannerListener = new GMNativeToBannerListener() {
            @Override
            public View getGMBannerViewFromNativeAd(GMNativeAdInfo adInfo) {
                Log.i(TAG, "banner-->getGMBannerViewFromNativeAd-->ad=" + adInfo);
                View view = null;
                return view;
            }
        };
        // The load callback, the display listener and the native-to-banner listener all go in
        // through the constructor, so they must exist before this line.
        bannerManager = new BannerAdManager(activity, new GMBannerAdLoadCallback() {
            //广告加载成功回调
            @Override
            public void onAdLoaded() {
                Log.i(TAG, "banner load success ");
                bannerManager.logLoadInfo();

                // The container is emptied before the ready check, so a stale banner is removed
                // even when the new one cannot be shown.
                if (bannerManager != null) {
                    //在banner中显示网盟加载到的广告
                    container.removeAllViews();
                    if (bannerManager.getBannerAd() != null) {
                        // When the loaded ad is no longer ready, the method returns with the
                        // container empty and its visibility unchanged, and no listener is called.
                        if (!bannerManager.getBannerAd().isReady()) {
                            //当前广告资源失效
                            return;
                        }
                        View bannerView = bannerManager.getBannerAd().getBannerView();
                        if (bannerView != null) {
                            // The view fills the container's width and takes its own height. The
                            // container is made visible only after the view is added.
                            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                            container.addView(bannerView, adParams);
                            container.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            //广告加载失败回调
            @Override
            public void onAdFailedToLoad(AdError adError) {
                // The failure reaches the caller first, then hideBannerAd empties, hides and
                // destroys the banner.
                Log.e(TAG, "banner-->load banner ad error : " + adError.code + ", " + adError.message);
                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
                hideBannerAd(container);

                bannerManager.logLoadFailInfo();
            }

        }, bannerListener, nativeToBannerListener);
        bannerManager.loadAd("102222332");
    }

    /**
     * Has to follow loadRewardVideoAd, because it reads the manager and listener that the load
     * stored. The listener is attached right before showAd so that show, verify and close events
     * reach the caller.
     */
    public void showRewardVideoAd(Activity activity) {
        if (rewardManager != null) {
            if (rewardManager.getRewardAd() != null && rewardManager.getRewardAd().isReady()) {
                rewardManager.getRewardAd().setRewardAdListener(rewardListener);
                rewardManager.getRewardAd().showRewardAd(activity);

                rewardManager.logShowInfo();
            } else {
                // A toast is shown instead of an error callback, both when the ad is not ready and
                // when nothing has been loaded, so the listener is not called in either case.
                TToast.show(activity, activity.getString(com.rlxs.android.reader.R.string.reward_no_video_tip));
            }
        } else {
            TToast.show(activity, activity.getString(com.rlxs.android.reader.R.string.reward_no_video_tip));
        }
    }

    /**
     * Same show rules as showRewardVideoAd, applied to the second slot's manager and listener.
     */
    public void showSecondRewardVideoAd(Activity activity) {
        if (secondRewardManager != null) {
            if (secondRewardManager.getRewardAd() != null && secondRewardManager.getRewardAd().isReady()) {
                secondRewardManager.getRewardAd().setRewardAdListener(secondRewardListener);
                secondRewardManager.getRewardAd().showRewardAd(activity);

                secondRewardManager.logShowInfo();
            } else {
                TToast.show(activity, activity.getString(com.rlxs.android.reader.R.string.reward_no_video_tip));
            }
        } else {
            TToast.show(activity, activity.getString(com.rlxs.android.reader.R.string.reward_no_video_tip));
        }
    }

    /**
     * 加载开屏广告
     *
     * @param activity
     * @param parentContainer
     * @param listener
     */
    public void loadSplashAd(final Activity activity, final RelativeLayout parentContainer, final AdSplashListener listener) {
        // Unlike the other loaders, the splash callbacks below call the listener without a null
        // check. A caller must pass a non-null listener whenever init has run and the SDK is not
        // banned.
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onAdFailed("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onAdFailed("SDK banned");
            }
            return;
        }
        // Each splash display event maps one-to-one onto an AdSplashListener method, with show
        // failures reported as onAdFailed.
        GMSplashAdListener gmSplashAdListener = new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                Log.d(TAG, "onAdShow");
                listener.onAdShow();
            }

            @Override
            public void onAdShowFail(AdError adError) {
                Log.d(TAG, "onAdShowFail");
                listener.onAdFailed(adError.message);
            }

            @Override
            public void onAdSkip() {
                Log.d(TAG, "onAdSkip");
                listener.onAdSkip();
            }

            @Override
            public void onAdDismiss() {
                Log.d(TAG, "onAdDismiss");
                listener.onAdDismiss();
            }

            @Override
            public void onAdClicked() {
                Log.d(TAG, "onAdClicked");
                listener.onAdClicked();
            }

        };
        // A new controller replaces the field on each call. The callbacks read that field, so they
        // act on the latest controller.
        splashManager = new SplashAdController(activity, false, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                // The caller hears onSplashLoaded before the ad is shown, and the ad is then shown
                // right away inside parentContainer.
                Log.e(TAG, "load splash ad success ");
                listener.onSplashLoaded();

                splashManager.logLoadInfo();
                splashManager.getSplashAd().showAd(parentContainer);
            }

            // A load timeout does nothing here, so the listener gets no callback for that case.
            @Override
            public void onAdLoadTimeout() {
            }

            // The failure reaches the caller as onAdFailed. Load info is logged only when the
            // controller still has a splash ad object.
            @Override
            public void onSplashAdLoadFail(AdError adError) {
                Log.e(TAG, "load splash ad error : " + adError.code + ", " + adError.message);
                listener.onAdFailed(adError.message);
                if (splashManager.getSplashAd() != null) {
                    Log.d(TAG, "ad load infos: " + splashManager.getSplashAd().getAdLoadInfoList());
                }

            }
        }, gmSplashAdListener);
        splashManager.loadSplashAd("102222334");
    }

    /**
     * Destroys the feed manager and clears feedAd, after which resumeNativeAd does nothing until
     * the next feed load.
     */
    public void destroyFeedAd() {
        if (feedManager != null) {
            feedManager.destroy();
        }
        feedAd = null;
    }

    /**
     * Releases the rewarded manager, although the method name says pause. The field keeps the
     * released manager, and a later show finds whatever isReady reports for it.
     */
    public void pauseRewardVideoAd() {
        if (rewardManager != null) {
            rewardManager.release();
        }
    }

    /**
     * Releases the interstitial manager, if there is one.
     */
    public void pauseInterstitialAd() {
        if (interstitialManager != null) {
            interstitialManager.release();
        }
    }

    /**
     * Releases the second rewarded manager, leaving the first slot untouched.
     */
    public void pauseSecondRewardVideoAd() {
        if (secondRewardManager != null) {
            secondRewardManager.release();
        }
    }

    /**
     * Releases the splash controller, if there is one.
     */
    public void pauseSplashAd() {
        if (splashManager != null) {
            splashManager.release();
        }
    }

    /**
     * 加载模板信息流广告
     *
     * @param activity
     * @param container
     * @param listener
     */
    public void loadExpressFeedAd(Activity activity, final ViewGroup container, final AdRenderListener listener) {
        if (!sdkInitialized) {
            if (listener != null) {
                listener.onAdFailed("sdk not initialed");
            }
            return;
        }
        if (isSdkBanned()) {
            if (listener != null) {
                listener.onAdFailed("SDK banned");
            }
            return;
        }
        expressFeedManager = new NativeAdManager(activity, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(List<GMNativeAd> ads) {

                expressFeedManager.checkNativeAd();
                expressFeedManager.logLoadInfo();
                // As in loadFeedAd, an empty or null result returns without calling the listener.
                if (ads == null || ads.isEmpty()) {
                    Log.e(TAG, "on FeedAdLoaded: ad is null!");
                    return;
                }
                //拿到广告后取第一条进行展示
                expressFeedAd = ads.get(0);
                for (GMNativeAd nativeAd : ads) { //渠道埋点数据
                    Log.e(TAG, "   ");
                    expressFeedManager.logShowInfo(nativeAd);
                    Log.d(TAG, "adn: " + nativeAd.getAdNetworkPlatformId());
                    Map<String, Object> map = nativeAd.getMediaExtraInfo();
                    if (map != null) {
                        Log.d(TAG, "coupon: " + map.get("coupon"));
                        Log.d(TAG, "live_room: " + map.get("live_room"));
                        Log.d(TAG, "product: " + map.get("product"));
                    }
                }
                if (expressFeedManager == null || expressFeedAd == null) {
                    return;
                }
                // An ad whose material is not cached yet is dropped here without notifying the
                // caller.
                if (!expressFeedAd.isReady()) {
                    return; //广告物料尚未缓存成功
                }
                //在render之前一定要设置广告交互监听，渲染后返回view
                View adView = null;
                if (expressFeedAd.isExpressAd()) {
                    //模板广告
                    adView = renderExpressFeedAd(activity, container, expressFeedAd, listener);
                } else {
                    Log.i(TAG, "图片展示样式错误");
                }
                //将模版view添加到容器
                if (adView != null) {
                    // The container is cleared and then given the inflated item. The express view
                    // itself reaches that item's FrameLayout later, in the render-success
                    // callback.
                    adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.removeAllViews();
                    container.addView(adView);
                }

            }

            @Override
            public void onAdLoadedFail(AdError adError) {
                // The failure message goes to the listener, and the express manager's load info is
                // logged afterwards.
                Log.e(TAG, "load feed ad error : " + adError.code + ", " + adError.message);
                if (listener != null) {
                    listener.onAdFailed(adError.message);
                }
                expressFeedManager.logLoadInfo();
            }
        });
        // Same first id string as loadFeedAd, with its own second id string for this slot.
        expressFeedManager.requestAd("102221185", "M13721", 1, 1, container);
    }
}
