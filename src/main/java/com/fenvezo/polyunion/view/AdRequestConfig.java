/*
 * Collects per-request ad settings behind a builder: the private constructor fills in defaults,
 * each Builder method writes one field of a single instance and returns the builder for chaining,
 * and build() returns that instance. A few builder methods validate input and keep the earlier
 * value when it is out of range, logging an error for the two splash timeouts. After building,
 * callers read settings through getters; only the native-ad flag, request timeout and
 * download-confirm dialog flag can still be changed through setters on the config itself.
 */
package com.fenvezo.polyunion.view;

import android.widget.RelativeLayout;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.NativeInterstialAdType;
import com.fenvezo.polyunion.util.StringUtils;
import com.baidu.mobads.sdk.api.RequestParameters;

public class AdRequestConfig {
    private VideoAutoPlayPolicy videoAutoPlayPolicy;
    private String slotId;
    private boolean confirmDownloadWhenNoWifi;
    private boolean nativeAd;
    private int widthDp;
    private int heightDp;
    private int widthPx;
    private int heightPx;
    /**
     * Raw value from requestCount(); read it through getRequestAdCount, which never returns less
     * than 1.
     */
    private int requestCount;
    private String defThirdAppId;
    private String defThirdSlotId;
    private AdSource defAdSource;
    private boolean tryOtherSources;
    private boolean videoVoiceOn;
    /**
     * Defaults to 5000 and, unlike the splash timeouts, has no range check in either of its
     * setters.
     */
    private long requestTimeout;
    private boolean showDownloadConfirmDialog;
    private boolean wholeScreenClickable;
    private int cachedAdCount;
    private boolean adNeedRemoveDuplicates;
    private boolean cache;
    private boolean openPageIsHomePage;
    private int adSize;
    private RequestParameters baiduNativeRequestParameters;
    private boolean showCountdown;
    private int bannerInterval;
    private long gdtSplashTimeoutMillis;
    private long toutiaoSplashTimeoutMillis;
    private int nativeInterstialAdShowType;
    private RelativeLayout splashContainer;
    private int countdownTime;
    private boolean adDetailPageEnabled;
    private float jdAdAspectRatio;
    private boolean floatWindowAd;
    private int expressViewAcceptedSizeWidth;
    private int expressViewAcceptedSizeHeight;


    /**
     * Defaults for every field the builder may leave untouched; fields not named here keep Java
     * defaults, so sizes, cached-ad count and express-view sizes start at 0, showCountdown and
     * floatWindowAd at false, and the splash container and request parameters at null.
     */
    private AdRequestConfig() {
        requestCount = 1;
        videoAutoPlayPolicy = VideoAutoPlayPolicy.ALWAYS;
        slotId = "";
        defThirdAppId = null;
        defThirdSlotId = null;
        defAdSource = null;
        tryOtherSources = true;
        videoVoiceOn = false;
        requestTimeout = 5000L;
        showDownloadConfirmDialog = true;
        wholeScreenClickable = false;
        adNeedRemoveDuplicates = false;
        cache = false;
        confirmDownloadWhenNoWifi = true;
        // adSize holds an ad-type code from AdConfig, not a dimension; it starts as the splash
        // type.
        adSize = AdConfig.AD_TYPE_SPLASH;
        bannerInterval = 0;
        // Both splash timeouts start at 3600, which lies inside the 3000 to 5000 range their
        // builder methods enforce.
        gdtSplashTimeoutMillis = 3600;
        toutiaoSplashTimeoutMillis = 3600;
        nativeInterstialAdShowType = AdConfig.NATIVE_INTERSTIALAD_TYPE1;
        countdownTime = 5;
        adDetailPageEnabled = true;
        jdAdAspectRatio = -1;
        openPageIsHomePage = false;
        nativeAd = true;
    }

    public boolean confirmDownloadWhenNoWifi() {
        return confirmDownloadWhenNoWifi;
    }

    public int getAdSize() {
        return adSize;
    }

    public RequestParameters getBaiduNativeRequestParameters() {
        return baiduNativeRequestParameters;
    }

    public int getBannerInterval() {
        return bannerInterval;
    }

    public int getCachedAdCount() {
        return cachedAdCount;
    }

    public int getCountdownTime() {
        return countdownTime;
    }

    public AdSource getDefAdSource() {
        return defAdSource;
    }

    public String getDefThirdAppId() {
        return defThirdAppId;
    }

    public String getDefThirdSlotId() {
        return defThirdSlotId;
    }

    public int getExpressViewAcceptedSizeHeight() {
        return expressViewAcceptedSizeHeight;
    }

    public int getExpressViewAcceptedSizeWidth() {
        return expressViewAcceptedSizeWidth;
    }

    public long getGdtSplashTimeoutMillis() {
        return gdtSplashTimeoutMillis;
    }

    public int getHeightDp() {
        return heightDp;
    }

    public int getHeightPx() {
        return heightPx;
    }

    public float getJdAdAspectRatio() {
        return jdAdAspectRatio;
    }

    public int getNativeInterstialAdShowType() {
        return nativeInterstialAdShowType;
    }

    /**
     * Clamps the stored count to at least 1: requestCount(0) or requestCount(-3) yield 1, while
     * requestCount(5) yields 5. The field itself keeps whatever was passed.
     */
    public int getRequestAdCount() {
        return requestCount < 1 ? 1 : requestCount;
    }

    public long getRequestTimeout() {
        return requestTimeout;
    }

    public String getSlotId() {
        return slotId;
    }

    public RelativeLayout getSplashContainer() {
        return splashContainer;
    }

    /**
     * The field is a long but is narrowed to int here; the builder only stores values from 3000 to
     * 5000 and the default is 3600, so the cast keeps the value intact.
     */
    public int getToutiaoSplashTimeoutMillis() {
        return (int) toutiaoSplashTimeoutMillis;
    }

    public VideoAutoPlayPolicy getVideoAutoPlayPolicy() {
        return videoAutoPlayPolicy;
    }

    public int getWidthDp() {
        return widthDp;
    }

    public int getWidthPx() {
        return widthPx;
    }

    public boolean isAdDetailPageEnabled() {
        return adDetailPageEnabled;
    }

    public boolean isAdNeedRemoveDuplicates() {
        return adNeedRemoveDuplicates;
    }

    public boolean isCache() {
        return cache;
    }

    /**
     * True only when both fallback ids are non-empty and a fallback source is set and reports
     * itself installed; StringUtils decides what counts as empty.
     */
    public boolean isDefAdSourceParamValid() {
        if (StringUtils.isNotEmpty(defThirdAppId) && StringUtils.isNotEmpty(defThirdSlotId) && null != defAdSource && defAdSource.isAdSourceInstalled()) {
            return true;
        }
        return false;
    }

    public boolean isFloatWindowAd() {
        return floatWindowAd;
    }

    public boolean isNativeAd() {
        return nativeAd;
    }

    public boolean isShowCountdown() {
        return showCountdown;
    }

    public boolean isShowDownloadConfirmDialog() {
        return showDownloadConfirmDialog;
    }

    public boolean isTryOtherSource() {
        return tryOtherSources;
    }

    public boolean isVideoVoiceOn() {
        return videoVoiceOn;
    }

    public boolean isWholeScreenClickable() {
        return wholeScreenClickable;
    }

    public boolean ismOpenPageIsHomePage() {
        return openPageIsHomePage;
    }

    public void setNativeAd(boolean value) {
        nativeAd = value;
    }

    /**
     * Unlike the builder's requestTimeOutMillis, this setter can change the timeout after build()
     * has returned the config.
     */
    public void setRequestTimeout(long time) {
        requestTimeout = time;
    }

    public void setShowDownloadConfirmDialog(boolean value) {
        showDownloadConfirmDialog = value;
    }

    public enum VideoAutoPlayPolicy {
        WIFI,
        ALWAYS,
        NEVER;
    }

    /**
     * Wraps one AdRequestConfig created in the constructor; each call mutates it directly, so
     * calls made after build() still change the object already handed out, and calling build()
     * twice returns the same instance.
     */
    public static class Builder {
        private AdRequestConfig config;

        public Builder() {
            config = new AdRequestConfig();
        }

        public Builder AdSize(int adSize) {
            config.adSize = adSize;
            return this;
        }

        public Builder bannerInterval(int bannerInterval) {
            // Only 0 or a value from 30 to 120 inclusive is stored; anything else, such as 20 or
            // 150, is dropped silently and the previous value (0 by default) stays.
            if (bannerInterval == 0 || (bannerInterval >= 30 && bannerInterval <= 120)) {
                config.bannerInterval = bannerInterval;
            }
            return this;
        }

        public AdRequestConfig build() {
            return config;
        }

        public Builder gdtSplashTimeoutMillis(int gdtSplashTimeoutMillis) {
            // Out-of-range values are logged and ignored, leaving the previous value: 2500 keeps
            // 3600 by default, while 4000 is stored. Both bounds are inclusive.
            if (gdtSplashTimeoutMillis < 3000 || gdtSplashTimeoutMillis > 5000) {
                Log.e("gdtSplashTimeoutMillis只接受3000~5000");
                return this;
            }
            config.gdtSplashTimeoutMillis = gdtSplashTimeoutMillis;
            return this;
        }

        public Builder heightDp(int heightDp) {
            config.heightDp = heightDp;
            return this;
        }

        public Builder heightPX(int heightPx) {
            config.heightPx = heightPx;
            return this;
        }

        public Builder isAdNeedRemoveDuplicates(boolean flag) {
            config.adNeedRemoveDuplicates = flag;
            return this;
        }

        public Builder isCache(boolean isCache) {
            config.cache = isCache;
            return this;
        }

        public Builder isFloatWindowAd(boolean floatWindowAd) {
            config.floatWindowAd = floatWindowAd;
            return this;
        }

        public Builder isNativeAd(boolean nativeAd) {
            config.nativeAd = nativeAd;
            return this;
        }

        public Builder isVideoVoiceOn(boolean videoVoiceOn) {
            config.videoVoiceOn = videoVoiceOn;
            return this;
        }

        public Builder isWholeScreenClickable(boolean wholeScreenClickable) {
            config.wholeScreenClickable = wholeScreenClickable;
            return this;
        }

        /**
         * Stored as given, including zero or negatives; getRequestAdCount applies the lower bound
         * of 1 when the value is read.
         */
        public Builder requestCount(int requestCount) {
            config.requestCount = requestCount;
            return this;
        }

        public Builder requestTimeOutMillis(long requestTimeOutMillis) {
            config.requestTimeout = requestTimeOutMillis;
            return this;
        }

        /**
         * The parameters object is stored as passed and returned as the same reference by
         * getBaiduNativeRequestParameters.
         */
        public Builder setBaiduNativeRequestParameters(RequestParameters baiduNativeRequestParameters) {
            config.baiduNativeRequestParameters = baiduNativeRequestParameters;
            return this;
        }

        public Builder setCachedAdCount(int cachedAdCount) {
            config.cachedAdCount = cachedAdCount;
            return this;
        }

        public Builder setCountdownTime(int countdownTime) {
            config.countdownTime = countdownTime;
            return this;
        }

        @Deprecated
        public Builder setDefAdSourceParam(String defThirdAppId, String defThirdSlotId, AdSource defAdSource) {
            // Each argument is applied only when non-empty or non-null, so passing null or an
            // empty string leaves an earlier value in place and cannot clear it;
            // isDefAdSourceParamValid later checks that all three ended up set.
            if (StringUtils.isNotEmpty(defThirdAppId)) {
                config.defThirdAppId = defThirdAppId;
            }
            if (StringUtils.isNotEmpty(defThirdSlotId)) {
                config.defThirdSlotId = defThirdSlotId;
            }
            if (null != defAdSource) {
                config.defAdSource = defAdSource;
            }
            return this;
        }

        public Builder setEnableDetailPage(boolean adDetailPageEnabled) {
            config.adDetailPageEnabled = adDetailPageEnabled;
            return this;
        }

        public Builder setExpressViewAcceptedSizeHeight(int expressViewAcceptedSizeHeight) {
            config.expressViewAcceptedSizeHeight = expressViewAcceptedSizeHeight;
            return this;
        }

        public Builder setExpressViewAcceptedSizeWidth(int expressViewAcceptedSizeWidth) {
            config.expressViewAcceptedSizeWidth = expressViewAcceptedSizeWidth;
            return this;
        }

        public Builder setJDAdAspectRatio(float aspectRatio) {
            config.jdAdAspectRatio = aspectRatio;
            return this;
        }

        public Builder setNativeInterstialAdShowType(NativeInterstialAdType nativeInterstialAdType) {
            // Stores the enum's integer value in the same field that defaults to
            // AdConfig.NATIVE_INTERSTIALAD_TYPE1; a null argument throws NullPointerException
            // here.
            config.nativeInterstialAdShowType = nativeInterstialAdType.getValue();
            return this;
        }

        public Builder setOpenPageIsHomePage(boolean openPageIsHomePage) {
            config.openPageIsHomePage = openPageIsHomePage;
            return this;
        }

        public Builder setShowCountdown(boolean showCountdown) {
            config.showCountdown = showCountdown;
            return this;
        }

        /**
         * Writes the field read by confirmDownloadWhenNoWifi(), which is separate from the
         * showDownloadConfirmDialog flag below.
         */
        public Builder showConfirmDownloadNoWifi(boolean isShowConfirm) {
            config.confirmDownloadWhenNoWifi = isShowConfirm;
            return this;
        }

        public Builder showDownloadConfirmDialog(boolean flag) {
            config.showDownloadConfirmDialog = flag;
            return this;
        }

        public Builder slotId(String slotId) {
            config.slotId = slotId;
            return this;
        }

        /**
         * The container is held by reference for the config's lifetime; nothing here copies or
         * clears it.
         */
        public Builder splashContainer(RelativeLayout splashContainer) {
            config.splashContainer = splashContainer;
            return this;
        }

        public Builder toutiaoSplashTimeoutMillis(int toutiaoSplashTimeoutMillis) {
            // Same inclusive 3000 to 5000 rule as gdtSplashTimeoutMillis: values outside it are
            // logged and the prior value, 3600 by default, is kept.
            if (toutiaoSplashTimeoutMillis < 3000 || toutiaoSplashTimeoutMillis > 5000) {
                Log.e("toutiaoSplashTimeoutMillis只接受3000~5000");
                return this;
            }
            config.toutiaoSplashTimeoutMillis = toutiaoSplashTimeoutMillis;
            return this;
        }

        public Builder tryOtherSources(boolean tryOtherSource) {
            config.tryOtherSources = tryOtherSource;
            return this;
        }

        public Builder videoAutoPlayPolicy(VideoAutoPlayPolicy policy) {
            config.videoAutoPlayPolicy = policy;
            return this;
        }

        public Builder widthDp(int widthDp) {
            config.widthDp = widthDp;
            return this;
        }

        public Builder widthPX(int widthPx) {
            config.widthPx = widthPx;
            return this;
        }
    }
}
