/*
 * Runs one ad request for an activity, for splash, interstitial, banner or reward video slots, and
 * reports each step. Setting a listener calls prepareAd, which arms a timeout on the main-thread
 * handler and fetches the slot's ordered channel list. prepareCurrentAd then takes the head of
 * that list, records a DspAttempt, initializes the channel's ad source if needed, and createAdView
 * builds the matching ad object. A failed channel goes through requestNextDsp, which archives the
 * attempt, drops the head and tries the next channel until none are left. The requesting and
 * timedOut flags, dspList and the timing fields are shared state that reportResult turns into the
 * RES monitor URL and a DSP result event.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspAttempt;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.AdViewListener;
import com.fenvezo.polyunion.listener.DspInfoBack;
import com.fenvezo.polyunion.listener.InitCallback;
import com.fenvezo.polyunion.listener.RewardVideoListener;
import com.fenvezo.polyunion.util.AdEventConstants;
import com.fenvezo.polyunion.util.AdReportUtils;
import com.fenvezo.polyunion.util.AdSourceInitializer;
import com.fenvezo.polyunion.util.CacheState;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.StringUtils;
import com.fenvezo.polyunion.util.ThreadHelper;
import com.fenvezo.polyunion.util.UrlBuilder;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 承载开屏、插屏、横幅与激励视频广告的视图
 */
public class AdView extends RelativeLayout {
    /**
     * Only used to post the request timeout; onDestroyAd clears its queue, so a destroyed view
     * never sets timedOut afterwards.
     */
    private MainHandler handler = new MainHandler(Looper.getMainLooper());
    private String slotId = "";
    /**
     * Compared against the AdConfig.AD_TYPE_* constants to choose which ad object createAdView
     * builds and which show, ready and lifecycle calls do anything.
     */
    public int adSize = 0; //广告类型
    /**
     * Stays -99 until a config callback supplies a value; it is sent as criteriaId in every
     * monitor URL.
     */
    private int criteriaId = -99; //准入id
    private String sdkSearchId = ""; //检索id
    /**
     * The timing fields use -1 for "not recorded", and reportResult sends such values as empty
     * strings. callAdStartTime is set in prepareAd, configStartTime just before the config
     * request, and the others when the config callback returns.
     */
    private long callAdStartTime = -1;
    private long configStartTime = -1;
    private long configEndTime = -1;
    private long configHttpTime = -1;
    private long preConfigTime = -1;
    private long configGetTime = -1;
    /**
     * Null until the first channel attempt starts. reportResult sends firstAdTime minus
     * configEndTime as configendfreqdiff; for example, config ending at 1000 and the first attempt
     * at 1030 gives 30.
     */
    private Long firstAdTime = null;
    /**
     * Starts true and is set false on timeout, destroy, stop, or when no channel is left.
     * prepareAd, refreshBannerNow and each channel attempt check it. The config error callback
     * writes it directly, while the success path posts its follow-up to the main thread.
     */
    AtomicBoolean requesting = new AtomicBoolean(true);
    boolean destroyed = false;
    /**
     * Set only by the timeout runnable. It takes effect at the next prepareCurrentAd, so a channel
     * that is already loading is not interrupted.
     */
    boolean timedOut = false;
    /**
     * When a banner channel is ready before the view is attached, createAdView sets pendingInit
     * and onAttachedToWindow builds the banner later.
     */
    boolean attached = false;
    boolean pendingInit = false;
    SplashAd splashAd;
    InterstitialAd interstitialAd;
    BannerAd bannerAd;
    RewardVideoAd rewardVideoAd;
    protected FrameLayout mSplashRootContainer;
    /******上报**********/
    String reqParam = "";
    String resMonitorUrl = "";
    String reqMonitorUrl = "";
    private int dspCode = 0;
    private String homeQuitUrl = "";
    /**
     * Channels still to try, in order. The head is the current channel, and requestNextDsp removes
     * it after a failure.
     */
    ArrayList<DspInfo.AdChannel> adList;
    /**
     * Finished attempts, in the order they ended. reportResult turns them into the route parameter
     * and a JSON array.
     */
    ArrayList<DspAttempt> dspList;
    DspInfo.AdChannel currentAd;
    DspAttempt currentDsp;
    /**
     * Static and set only by the first initSDK call. reportResult uses it to compute
     * initcalladdiff.
     */
    static Long initTime;
    static Context appContext;
    private String appId;
    Activity activity;
    /**
     * Sent as sdk_ver in every monitor URL.
     */
    protected static String SDK_VERSION = "10.0.0.29.2";

    /**
     * appId is read from CacheState once, here. If it is empty at this point, prepareAd ends the
     * request at once with an error.
     */
    public AdView(@NonNull Activity activity, @NonNull AdRequestConfig adRequestConfig) {
        super(activity);
        this.activity = activity;
        this.requestConfig = adRequestConfig;
        this.appId = CacheState.getAppId();
        this.adSize = adRequestConfig.getAdSize();
        this.slotId = adRequestConfig.getSlotId();
        splashContainer = adRequestConfig.getSplashContainer();
    }

    /**
     * Each installed source is updated in its own try block, so one source that fails or is
     * missing does not stop the others; catching Throwable also covers linkage errors. TTAdSdk
     * receives a one-item data array with name personal_ads_type and value "1" when enabled,
     * otherwise "0".
     */
    public static void enablePersonalizedRecommendAd(boolean enabled) {
        if (AdSource.TOUTIAO.isAdSourceInstalled()) {
            try {
                JSONObject config = new JSONObject();
                config.put("name", "personal_ads_type");
                config.put("value", enabled ? "1" : "0");
                JSONArray data = new JSONArray();
                data.put(config);
                TTAdSdk.updateAdConfig((new TTAdConfig.Builder()).data(data.toString()).build());
            } catch (Throwable error) {
                Log.d(error);
            }
        }
        if (AdSource.GDT.isAdSourceInstalled()) {
            try {
                GlobalSetting.setAgreePrivacyStrategy(enabled);
            } catch (Throwable error) {
                Log.d(error);
            }
        }
        if (AdSource.KUAISHOU.isAdSourceInstalled()) {
            try {
                KsAdSDK.setPersonalRecommend(enabled);
            } catch (Throwable error) {
                Log.d(error);
            }
        }
    }

    /**
     * Caches the value in reqParam. An empty result is not cached, so the next call computes it
     * again.
     */
    private String getAdReqParam() {
        if (StringUtils.isNotEmpty(this.reqParam)) {
            return this.reqParam;
        } else {
            this.reqParam = com.fenvezo.union.AdView.getOtherDspReqparams(this.activity, this.appId, this.slotId);
            return this.reqParam;
        }
    }

    /**
     * Both callbacks store the ids, dspCode and timings that reportResult later reads. Success
     * continues with the first channel; an empty list or an error ends the request and notifies
     * the listener.
     */
    private void getAdSlotConfigAndRequestAd() {
        this.configStartTime = System.currentTimeMillis();
        StringUtils.requestDspInfo(this.activity, this.appId, this.slotId, new DspInfoBack() {
            @Override
            public void onDspInfosBack(DspInfo dspInfo, long httpGetDspInfoTime, int dspCode) {
                configEndTime = System.currentTimeMillis();
                configHttpTime = httpGetDspInfoTime;
                // configGetTime is the full round trip measured here, while configHttpTime is the
                // HTTP share reported by the callback.
                configGetTime = System.currentTimeMillis() - configStartTime;
                AdView.this.dspCode = dspCode;
                AdView.this.criteriaId = dspInfo.getCriteriaId();
                AdView.this.sdkSearchId = dspInfo.getSearchId();
                AdView.this.adList = dspInfo.getAdChannels();
                Map<String, String> extra = new HashMap();
                extra.put("duration", httpGetDspInfoTime + "");
                // When the channel list is null the event reports len as "-1".
                extra.put("len", AdView.this.adList == null ? "-1" + "" : AdView.this.adList.size() + "");
                extra.put("success", AdEventConstants.SUCCESS);
                AdReportUtils.reportEvent(activity, "AD_REQUEST", AdView.this.appId, AdView.this.slotId, AdView.this.sdkSearchId, AdView.this.criteriaId, AdView.this.dspCode, extra);
                // The request continues only when at least one channel came back. prepareCurrentAd
                // is posted to the main thread because it goes on to create views.
                if (AdView.this.adList != null && AdView.this.adList.size() != 0) {
                    ThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            AdView.this.prepareCurrentAd();
                        }
                    });
                } else {
                    AdView.this.requesting.set(false);
                    AdView.this.reportResult(false, "SDK httpGetDspInfo back error");
                    AdView.this.noticeEnd("SDK error");
                }
            }

            @Override
            public void onError(String msg, String sdkSearchId, int criteriaId, int dspCode, long httpGetDspInfoTime) {
                AdView.this.configHttpTime = httpGetDspInfoTime;
                AdView.this.configGetTime = System.currentTimeMillis() - AdView.this.configStartTime;
                AdView.this.dspCode = dspCode;
                AdView.this.criteriaId = criteriaId;
                AdView.this.sdkSearchId = sdkSearchId;
                AdView.this.reportResult(false, msg);
                AdView.this.requesting.set(false);
                AdView.this.noticeEnd(msg);
                Map<String, String> extra = new HashMap();
                extra.put("duration", httpGetDspInfoTime + "");
                extra.put("success", AdEventConstants.FAILURE);
                extra.put("err_msg", msg);
                AdReportUtils.reportEvent(activity, "AD_REQUEST", AdView.this.appId, AdView.this.slotId, sdkSearchId, criteriaId, dspCode, extra);
            }
        }, false);
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    public static void initSDK(@NonNull Context appContext, @NonNull InitSDKConfig sdkConfig) {
        Log.d("initPolySDK");
        // The class lock makes the first call win; later calls keep the original time.
        synchronized (AdView.class) {
            if (AdView.initTime == null) {
                AdView.initTime = System.currentTimeMillis();
            }
        }
        // The try block covers only taking the application context and scheduling the task.
        // Exceptions thrown inside the background runnable are not caught here.
        try {
            AdView.appContext = appContext.getApplicationContext();
            ThreadHelper.runInBackground(new Runnable() {
                @Override
                public void run() {
                    CacheState.init(AdView.appContext, sdkConfig);
                    Log.init(AdView.appContext);
                    // The other union AdView class is configured only when a non-empty app id was
                    // given; otherwise only the error is logged.
                    if (StringUtils.isNotEmpty(sdkConfig.getAppId())) {
                        com.fenvezo.union.AdView.setAllowedNetworkType(CacheState.getAllowedNetworkType());
                        com.fenvezo.union.AdView.preLoad(appContext, sdkConfig.getClientId(), sdkConfig.getChannelId(), sdkConfig.getOaidProvider());
                        com.fenvezo.union.AdView.setLogSwitch(sdkConfig.isLogSwitchOn());
                        com.fenvezo.union.AdView.setIsDebug(CacheState.isDebug());
                    } else {
                        Log.e("initSDK Failed_需要调用AppId()正确设置appid");
                    }
                }
            });
        } catch (Exception e) {
            Log.e("initSDK error", e);
        }
    }

    /**
     * Returns null before the first channel is chosen and after requestNextDsp clears currentAd.
     */
    public AdSource getAdSource() {
        return this.currentAd == null ? null : this.currentAd.getAdSource();
    }

    /**
     * Values from 3000 to 5000 ms pass through, and anything else falls back to 3000; for example
     * 4000 gives 4000, while 2000 or 6000 give 3000.
     */
    public long getGdtSplashTimeoutMillis() {
        return requestConfig.getGdtSplashTimeoutMillis() >= 3000L && requestConfig.getGdtSplashTimeoutMillis() <= 5000L ? requestConfig.getGdtSplashTimeoutMillis() : 3000L;
    }

    /**
     * Returns a no-op listener when none is set, so callers can invoke callbacks without a null
     * check.
     */
    AdViewListener getListener() {
        return this.listener == null ? new AdViewListener() {

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick(String aditemInfo) {

            }

            @Override
            public void onAdDismissed(String info) {

            }

            @Override
            public void onAdFailed(String errMsg) {

            }

            @Override
            public void onAdSwitch() {

            }
        } : this.listener;
    }

    /**
     * Same pattern as getListener: a do-nothing RewardVideoListener stands in while none is set.
     */
    RewardVideoListener getRewardListener() {
        return this.rewardListener == null ? new RewardVideoListener() {

            @Override
            public void onAdClick(String s) {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdReward() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {

            }


        } : this.rewardListener;
    }

    /**
     * Returns -1 while no splash object exists, for example before a channel loads or after
     * onDestroyAd.
     */
    public int getSplashAdMaterialType() {
        return this.splashAd != null ? this.splashAd.getMaterialType() : -1;
    }

    /**
     * For splash slots with a container, this adds a new FrameLayout with a generated id that
     * fills the container; createAdView later passes it to SplashAd. It returns true for any
     * splash slot, even when no container was given.
     */
    protected boolean initSplashViewIfNecessary() {
        if (this.adSize != AdConfig.AD_TYPE_SPLASH) {
            return false;
        } else {
            if (this.splashContainer != null) {
                this.mSplashRootContainer = new FrameLayout(this.activity);
                int viewId = StringUtils.generateViewId();
                this.mSplashRootContainer.setId(viewId);
                // -1 is MATCH_PARENT for both width and height.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
                this.splashContainer.addView(this.mSplashRootContainer, params);
            }
            return true;
        }
    }


    /**
     * Any Throwable thrown by isReady is treated as not ready.
     */
    public boolean isInterstialAdOk() {
        try {
            if (this.adSize != AdConfig.AD_TYPE_INTERSTITIAL && adSize != AdConfig.AD_TYPE_NATIVEINTERSTIAL) {
                return false;
            }
            return this.interstitialAd != null && this.interstitialAd.isReady();
        } catch (Throwable error) {
            return false;
        }
    }

    public boolean isRewardVideoOk() {
        try {
            if (this.adSize != AdConfig.AD_TYPE_REWARDVIDEO) {
                return false;
            } else {
                return this.rewardVideoAd != null && this.rewardVideoAd.isReady();
            }
        } catch (Throwable error) {
            return false;
        }
    }

    /**
     * Always runs on the main thread. The ad listener takes priority over the reward listener, so
     * only one of them gets onAdFailed. A banner that exists is also stopped and reported as
     * dismissed.
     */
    protected void noticeEnd(final String errorMsg) {
        ThreadHelper.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (listener != null) {
                        listener.onAdFailed(errorMsg);
                        if (adSize == AdConfig.AD_TYPE_BANNER) {
                            if (bannerAd != null) {
                                bannerAd.stop();
                                listener.onAdDismissed("");
                            }
                        }
                    } else if (rewardListener != null) {
                        rewardListener.onAdFailed(errorMsg);
                    }
                    // Clearing both listeners ends delivery for this request and lets setListener
                    // accept a new one. prepareAd only requests again while requesting is still
                    // true.
                    listener = null;
                    rewardListener = null;
                } catch (Exception e) {
                    Log.e(e);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        if (this.pendingInit) {
            this.pendingInit = false;
            this.bannerAd = new BannerAd(this.activity, this, this.requestConfig, this.currentAd, requestConfig.isFloatWindowAd(), this.adSize, requestConfig.getWidthDp(), requestConfig.getHeightDp(), this.requestConfig.getBannerInterval());
        }

    }

    /**
     * Clearing requesting first means any later prepareCurrentAd ends through handleRequestStopped
     * instead of loading a channel. Removing handler callbacks drops a pending timeout.
     */
    public void onDestroyAd() {
        this.requesting.set(false);
        this.destroyed = true;
        handler.removeCallbacksAndMessages(null);
        switch (this.adSize) {
            case AdConfig.AD_TYPE_INTERSTITIAL:
            case AdConfig.AD_TYPE_NATIVEINTERSTIAL:
                if (this.interstitialAd != null) {
                    this.interstitialAd.destroy();
                    this.interstitialAd = null;
                }
                break;
            case AdConfig.AD_TYPE_REWARDVIDEO:
                if (this.rewardVideoAd != null) {
                    this.rewardVideoAd.destroy();
                    this.rewardVideoAd = null;
                }
                break;
            case AdConfig.AD_TYPE_BANNER:
                if (this.bannerAd != null) {
                    this.bannerAd.stop();
                    this.bannerAd.destroy();
                    this.bannerAd = null;
                }
                break;
            case AdConfig.AD_TYPE_SPLASH:
                if (this.splashAd != null) {
                    this.splashAd.destroy();
                    this.splashAd = null;
                }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.bannerAd != null) {
            this.bannerAd.setState(0);
        }
    }

    /**
     * Only splash and banner objects get lifecycle forwarding; other slot types ignore it.
     * onResume below follows the same rule.
     */
    public void onPause() {
        switch (this.adSize) {
            case AdConfig.AD_TYPE_SPLASH:
                if (this.splashAd != null) {
                    this.splashAd.onPause();
                    return;
                }
                break;
            case AdConfig.AD_TYPE_BANNER:
                if (this.bannerAd != null) {
                    this.bannerAd.onPause();
                    return;
                }
        }
    }

    public void onResume() {
        switch (this.adSize) {
            case AdConfig.AD_TYPE_SPLASH:
                if (this.splashAd != null) {
                    this.splashAd.onResume();
                    return;
                }
                break;
            case AdConfig.AD_TYPE_BANNER:
                if (this.bannerAd != null) {
                    this.bannerAd.onResume();
                    return;
                }
        }
    }

    /**
     * Entry point reached from setListener and setRewardVideoListener. An empty appId ends the
     * request before any timer or network call is started.
     */
    public void prepareAd() {
        this.callAdStartTime = System.currentTimeMillis();
        if (!StringUtils.isNotEmpty(this.appId)) {
            this.noticeEnd("error：应用ID为空");
        } else {
            if (requestConfig.getSplashContainer() != null) {
                this.initSplashViewIfNecessary();
            }
            if (this.requesting.get()) {
                // Banners get no overall timeout; other types stop trying new channels after
                // getRequestTimeout milliseconds.
                if (this.adSize != AdConfig.AD_TYPE_BANNER) {
                    long time = requestConfig.getRequestTimeout();
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requesting.set(false);
                            timedOut = true;
                        }
                    }, time);
                }
                // preConfigTime measures setup between the public call and the config request.
                this.preConfigTime = System.currentTimeMillis() - this.callAdStartTime;
                this.getAdSlotConfigAndRequestAd();
            }
        }
    }

    /**
     * Works only for banner slots while the request is still active.
     */
    public void refreshBannerNow() {
        if (this.adSize == AdConfig.AD_TYPE_BANNER) {
            if (this.bannerAd != null && this.requesting.get()) {
                this.bannerAd.refreshNow();
            } else {
                Log.e("banner广告对象不可用。");
            }
        } else {
            Log.e("仅AdConfig.AD_TYPE_BANNER 广告类型使用");
        }

    }

    /**
     * Records currentDsp with the error as its result, drops the failed head of adList and moves
     * on to the next channel. When no channels remain, it reports failure and notifies the
     * listener with this error.
     */
    protected void requestNextDsp(String errorMsg) {
        if (this.currentDsp != null) {
            this.currentDsp.setResult(errorMsg);
            if (this.dspList == null) {
                this.dspList = new ArrayList<>();
            }
            this.dspList.add(this.currentDsp);
            this.currentDsp = null;
        }
        // currentAd is removed only if it is still in the list, so a second call for the same
        // failure does not drop another channel.
        if (this.adList != null && this.currentAd != null && this.adList.contains(this.currentAd)) {
            this.adList.remove(this.currentAd);
            this.currentAd = null;
        }
        if (this.adList != null && this.adList.size() != 0) {
            this.prepareCurrentAd();
        } else {
            this.requesting.set(false);
            this.reportResult(false);
            this.noticeEnd(errorMsg);
        }
    }

    /**
     * Sends the REQ monitor with an empty reason.
     */
    public void sendRealReqMonitor(final Context context, int errCode) {
        this.sendRealReqMonitor(context, errCode, "");
    }

    private AdViewListener listener;
    private RewardVideoListener rewardListener;
    private AdRequestConfig requestConfig;
    private ViewGroup splashContainer;

    /**
     * Only the first non-null listener is accepted, and accepting it starts the request. A splash
     * slot without a container fails at once through the new listener without calling prepareAd.
     */
    public void setListener(AdViewListener listener) {
        if (this.adSize == AdConfig.AD_TYPE_REWARDVIDEO) {
            Log.e("setListener接口不适用于激励视频广告");
        } else if (listener != null && this.listener == null) {
            this.listener = listener;
            if (this.adSize == AdConfig.AD_TYPE_SPLASH && this.splashContainer == null) {
                this.listener.onAdFailed("开屏广告需要先调用setAdContainer()设置容器");
            } else {
                this.prepareAd();
            }
        }
    }


    /**
     * Reward video counterpart of setListener: only the first non-null listener is taken, and it
     * starts the request.
     */
    public void setRewardVideoListener(RewardVideoListener listener) {
        if (this.adSize != AdConfig.AD_TYPE_REWARDVIDEO) {
            Log.e("setRewardVideoListener接口只适用于激励视频广告");
        } else if (listener != null && this.rewardListener == null) {
            this.rewardListener = listener;
            this.prepareAd();
        }

    }

    /**
     * Does nothing when no interstitial object exists yet; showInterstialAdByPopup behaves the
     * same way.
     */
    public void showInterstialAd() {
        if (this.adSize != AdConfig.AD_TYPE_INTERSTITIAL && this.adSize != AdConfig.AD_TYPE_NATIVEINTERSTIAL) {
            Log.e("other type can't show()");
        } else {
            if (this.interstitialAd != null) {
                this.interstitialAd.show();
            }

        }
    }

    public void showInterstialAdByPopup() {
        if (this.adSize != AdConfig.AD_TYPE_INTERSTITIAL && this.adSize != AdConfig.AD_TYPE_NATIVEINTERSTIAL) {
            Log.e("other type can't show()");
        } else {
            if (this.interstitialAd != null) {
                this.interstitialAd.showAsPopup();
            }
        }
    }

    /**
     * The error is logged both for wrong slot types and for a reward slot whose ad object does not
     * exist yet.
     */
    public void showRewardVideoAd() {
        if (this.adSize == AdConfig.AD_TYPE_REWARDVIDEO) {
            if (rewardVideoAd != null) {
                this.rewardVideoAd.show();
                return;
            }
        }
        Log.e("only AdConfig.AD_TYPE_REWARDVIDEO can use this");
    }


    /**
     * Both init callbacks are posted to the main thread before continuing. A failure joins code
     * and message with no separator; for example, code 3 and "x" give "onError: 3x".
     */
    private void initDspAndLoad() {
        if (currentAd.getAdSource().isInitialized()) {
            createAdView();
        } else {
            AdSourceInitializer.getInstance(activity).initAdSource(currentAd.getAdSource(), currentAd.getAppId(), new InitCallback() {
                @Override
                public void success() {
                    ThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            createAdView();
                        }
                    });
                }

                @Override
                public void fail(final int code, final String msg) {
                    ThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            requestNextDsp("onError: " + code + msg);
                        }
                    });
                }
            });
        }
    }

    /**
     * The caller must ensure adList is non-empty. Both callers check its size first.
     */
    private void prepareCurrentAd() {
        this.currentAd = this.adList.get(0);

        // The timeout and stop checks run before any DspAttempt is created. A request that ends
        // here therefore records a synthetic "FenveZoSDK" attempt instead of a half-started channel
        // attempt.
        if (this.handleRequestTimeout()) {
            return;
        }

        if (this.handleRequestStopped()) {
            return;
        }

        // The result stays empty until requestNextDsp or a successful reportResult sets it. The
        // channel number is stored as a string.
        this.currentDsp = new DspAttempt(this.currentAd.getAppId(), this.currentAd.getSlotId(), "", "" + this.currentAd.getChannel());
        if (this.firstAdTime == null) {
            this.firstAdTime = System.currentTimeMillis();
        }

        this.initDspAndLoad();
    }

    /**
     * Runs in the background. It looks up the HOMEQUIT URL once and caches it in homeQuitUrl, and
     * sends nothing if the lookup gives an empty URL.
     */
    void sendHomeQuitMonitor() {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isNotEmpty(AdView.this.homeQuitUrl)) {
                    AdView.this.homeQuitUrl = UrlBuilder.getMonitorUrl("HOMEQUIT", AdView.this.appId, AdView.this.slotId);

                }
                if (!StringUtils.isNotEmpty(AdView.this.homeQuitUrl)) {
                    return;
                }
                String url = AdView.this.homeQuitUrl + UrlBuilder.getCommonParams(AdView.this.activity, AdView.this.appId, slotId) + "&isreturnad=is_return_sub&sdksearchid=" + AdView.this.sdkSearchId + "&sdk_ver=" + AdView.getSDKVersion() + "&encryption_flag=1&criteriaId=" + AdView.this.criteriaId;
                StringUtils.sendMonitor("HOMEQUIT", url);
            }
        });
    }

    /**
     * The URL is looked up once and cached in reqMonitorUrl. It is sent only if it is non-empty
     * and contains "REQ", with errCode as type and errMsg as reason when given;
     * handleRequestTimeout passes type 1.
     */
    public void sendRealReqMonitor(final Context context, final int errCode, final String errMsg) {
        Log.i("sendRealReqMonitor-----errCode= " + errCode + ",errMsg= " + errMsg + ",url= " + reqMonitorUrl);
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (!StringUtils.isNotEmpty(reqMonitorUrl)) {
                    reqMonitorUrl = UrlBuilder.getMonitorUrl("REQ", appId, slotId);
                }
                if (!StringUtils.isNotEmpty(reqMonitorUrl) || !reqMonitorUrl.contains("REQ")) {
                    return;
                }
                String url = reqMonitorUrl + UrlBuilder.getCommonParams(context, AdView.this.appId, slotId) + "&isreturnad=is_return_sub";
                if (!TextUtils.isEmpty(errMsg)) {
                    url = url + "&reason=" + errMsg;
                }
                String fullUrl = url + "&type=" + errCode + "&sdksearchid=" + sdkSearchId + "&sdk_ver=" + AdView.getSDKVersion() + "&criteriaId=" + criteriaId;
                StringUtils.sendMonitor("REQ", fullUrl);
            }
        });
    }

    /**
     * When at least one attempt already finished, a SDK_TIMEOUT attempt is appended. Otherwise the
     * timeout hit before any channel ended, so the attempt says the merged call timed out and the
     * config timings are reported as the timeout value.
     */
    private boolean handleRequestTimeout() {
        if (this.timedOut) {
            AdReportUtils.reportEvent(activity, currentAd, "AD_REQ_TIMEOUT", null, null);
            sendRealReqMonitor(activity, 1);
            DspAttempt dsp = null;
            if (this.dspList != null && this.dspList.size() != 0) {
                dsp = new DspAttempt(this.appId, this.requestConfig.getSlotId(), "SDK_TIMEOUT", "FenveZoSDK");
                this.dspList.add(dsp);
                this.reportResult(false);
            } else {
                this.dspList = new ArrayList<>();
                dsp = new DspAttempt(this.appId, this.requestConfig.getSlotId(), "合并接口调用超时", "FenveZoSDK");
                this.dspList.add(dsp);
                // The result is "http,total"; for example, configHttpTime 120 with the config
                // started 800 ms ago gives "120,800". An unset HTTP time gives ",800", and an
                // unset start time leaves only the HTTP part.
                String httpTime = this.configHttpTime != -1 ? this.configHttpTime + "" : "";
                String timeout = this.configStartTime != -1 ? httpTime + "," + (System.currentTimeMillis() - this.configStartTime) : httpTime;
                this.reportResult(false, timeout, "");
            }

            this.noticeEnd("请求超时");
            return true;
        }
        return false;
    }

    /**
     * Reached once requesting is false, after destroy, an earlier timeout flag or a terminal
     * failure. The attempt text records whether onDestroyAd caused it.
     */
    private boolean handleRequestStopped() {
        if (!this.requesting.get()) {
            DspAttempt dsp = new DspAttempt(this.appId, this.requestConfig.getSlotId(), "STOP_REQUESTAD,isAdDestroyed: " + this.destroyed, "FenveZoSDK");
            if (this.dspList == null) {
                this.dspList = new ArrayList<>();
            }

            this.dspList.add(dsp);
            this.reportResult(false);
            this.noticeEnd("请求被中断");
            return true;
        }
        return false;
    }

    /**
     * Builds the ad object for the current channel and destroys any earlier object of the same
     * type first. Only the reward video object gets an explicit load() call here.
     */
    private void createAdView() {
        switch (this.adSize) {
            // Both AD_TYPE_INTERSTITIAL and AD_TYPE_NATIVEINTERSTIAL create an interstitial here,
            // matching the show and ready checks.
            case AdConfig.AD_TYPE_INTERSTITIAL:
            case AdConfig.AD_TYPE_NATIVEINTERSTIAL:
                if (this.interstitialAd != null) {
                    this.interstitialAd.destroy();
                }

                this.interstitialAd = new InterstitialAd(this.activity, this, this.requestConfig, this.currentAd, requestConfig.getWidthDp(), requestConfig.getHeightDp());
                break;
            case AdConfig.AD_TYPE_REWARDVIDEO:
                if (this.rewardVideoAd != null) {
                    this.rewardVideoAd.destroy();
                }
                this.rewardVideoAd = new RewardVideoAd(this.activity, this, this.requestConfig, this.currentAd, requestConfig.getWidthPx(), requestConfig.getHeightPx());
                this.rewardVideoAd.load();
                break;
            case AdConfig.AD_TYPE_BANNER:
                if (this.bannerAd != null) {
                    // Child views are removed before the old banner is destroyed, so the new
                    // banner starts in an empty layout.
                    this.removeAllViews();
                    this.bannerAd.destroy();
                }
                // 未附加到窗口时延迟到onAttachedToWindow中创建
                if (this.attached) {
                    this.bannerAd = new BannerAd(this.activity, this, this.requestConfig, this.currentAd, requestConfig.isFloatWindowAd(), this.adSize, requestConfig.getWidthDp(), requestConfig.getHeightDp(), this.requestConfig.getBannerInterval());
                } else {
                    this.pendingInit = true;
                }
                break;
            case AdConfig.AD_TYPE_SPLASH:
                if (this.splashAd != null) {
                    this.splashAd.destroy();
                }
                // mSplashRootContainer is null when no splash container was set, since
                // initSplashViewIfNecessary only creates it when a container exists.
                this.splashAd = new SplashAd(this.activity, this, this.requestConfig, this.currentAd, this.mSplashRootContainer, requestConfig.getWidthPx(), requestConfig.getHeightPx());
        }
    }

    /**
     * Reports with no timeout and no config error.
     */
    void reportResult(boolean isReturn) {
        this.reportResult(isReturn, "", "");
    }

    /**
     * Passes the message as the config error, with no timeout.
     */
    void reportResult(boolean isReturn, String errorMsg) {
        this.reportResult(isReturn, "", errorMsg);
    }

    /**
     * On success, currentDsp is archived with result "success" before anything is sent. The RES
     * monitor is sent in the background and the DSP result event on the calling thread, both built
     * from dspList.
     */
    void reportResult(final boolean isReturn, final String timeout, final String getDspErrorMsg) {
        if (isReturn && this.currentDsp != null) {
            this.currentDsp.setResult("success");
            if (this.dspList == null) {
                this.dspList = new ArrayList<>();
            }
            this.dspList.add(this.currentDsp);
            this.currentDsp = null;
        }
        Log.i("sendRealResMonitor-----isReturn= " + isReturn + ",getDspErrorMsg= " + getDspErrorMsg + ",timeout= " + timeout + ",url= " + this.resMonitorUrl);
        // The background task reads dspList and the timing fields when it runs, not when
        // reportResult was called.
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // The URL is looked up once and cached; nothing is sent if it is empty or lacks
                // "RES".
                if (!StringUtils.isNotEmpty(AdView.this.resMonitorUrl)) {
                    AdView.this.resMonitorUrl = UrlBuilder.getMonitorUrl("RES", AdView.this.appId, AdView.this.slotId);
                }
                if (!StringUtils.isNotEmpty(AdView.this.resMonitorUrl) || !AdView.this.resMonitorUrl.contains("RES")) {
                    return;
                }
                String url = AdView.this.resMonitorUrl + UrlBuilder.getCommonParams(AdView.this.activity, AdView.this.appId, AdView.this.slotId) + "&isreturnad=" + isReturn + "&route=";

                // Attempts are joined with "__"; two attempts give a route such as
                // "[a1_s1_err(2)]__[a2_s2_success(5)]".
                for (int i = 0; AdView.this.dspList != null && i < AdView.this.dspList.size(); ++i) {
                    DspAttempt dspAttempt = AdView.this.dspList.get(i);
                    url = url + "[" + dspAttempt.getAppId() + "_" + dspAttempt.getSlotId() + "_" + dspAttempt.getResult() + "(" + dspAttempt.getChannel() + ")]";
                    if (i < AdView.this.dspList.size() - 1) {
                        url = url + "__";
                    }
                }

                if (!TextUtils.isEmpty(timeout)) {
                    url = url + "&timeout=" + timeout;
                }

                if (!TextUtils.isEmpty(getDspErrorMsg)) {
                    url = url + "&strategyLinkError=" + getDspErrorMsg;
                }

                // initcalladdiff is the time from the first initSDK call to prepareAd, or empty
                // when initSDK never ran.
                url = url + "&sdksearchid=" + AdView.this.sdkSearchId + "&sdk_ver=" + AdView.getSDKVersion() + "&criteriaId=" + AdView.this.criteriaId + "&dspCode=" + AdView.this.dspCode + "&initcalladdiff=" + (AdView.initTime == null ? "" : AdView.this.callAdStartTime - AdView.initTime);
                url = url + "&configendfreqdiff=" + (AdView.this.firstAdTime == null ? "" : AdView.this.firstAdTime - AdView.this.configEndTime);
                url = url + "&calladstart=" + AdView.this.callAdStartTime + "&preconfigtime=" + (AdView.this.preConfigTime == -1 ? "" : AdView.this.preConfigTime) + "&configstart=" + (AdView.this.configStartTime == -1 ? "" : AdView.this.configStartTime) + "&confighttptime=" + (AdView.this.configHttpTime == -1 ? "" : AdView.this.configHttpTime) + "&configgettime=" + (AdView.this.configGetTime == -1 ? "" : AdView.this.configGetTime);
                StringUtils.sendMonitor("RES", url);
            }
        });
        Map<String, String> extral = new HashMap();
        if (StringUtils.isNotEmpty(timeout)) {
            extral.put("config_timeout", timeout);
        }

        if (StringUtils.isNotEmpty(getDspErrorMsg)) {
            extral.put("config_error", getDspErrorMsg);
        }
        // The array stays null when no attempt was recorded. An attempt that fails JSON building
        // is skipped, not reported.
        JSONArray array = null;
        if (this.dspList != null && !this.dspList.isEmpty()) {
            array = new JSONArray();
            Iterator iterator = this.dspList.iterator();

            while (iterator.hasNext()) {
                DspAttempt dspAttempt = (DspAttempt) iterator.next();

                try {
                    JSONObject object = new JSONObject();
                    object.put("third_appid", dspAttempt.getAppId());
                    object.put("third_slotid", dspAttempt.getSlotId());
                    object.put("channel", dspAttempt.getChannel());
                    object.put("result", dspAttempt.getResult());
                    array.put(object);
                } catch (Exception ex) {
                }
            }
        }
        extral.put("success", isReturn ? AdEventConstants.SUCCESS : AdEventConstants.FAILURE);
        AdReportUtils.reportDspResult(this.activity, currentAd, extral, array);
    }

    /**
     * Returns true for every type and source pair.
     */
    protected boolean isAdTypeSupportOnAdSource(int adType, AdSource adSource) {
        return true;
    }

    /**
     * Binds to the looper it is given and adds no message handling of its own. It only runs posted
     * Runnables such as the timeout.
     */
    private static class MainHandler extends Handler {
        public MainHandler(Looper mainLooper) {
            super(mainLooper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
