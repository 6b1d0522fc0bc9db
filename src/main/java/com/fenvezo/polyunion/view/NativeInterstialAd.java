/*
 * Wraps a one-ad NativeAd request as an interstitial. The constructor copies the caller's config
 * and starts the request at once, and the NativeAdsListener keeps the first response.
 * Self-rendered ads then download their bitmaps on a background thread, while template ads render
 * on the main thread. Either path builds adData, sets adReady and calls onAdReady on the main
 * thread. showAd hands adData once to the shared AdDisplayManager and clears adReady. onDestroyAd
 * sets the volatile destroyed flag, which the download task and its main-thread post check, then
 * recycles bitmaps and drops pending posts.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.NativeAdData;
import com.fenvezo.polyunion.listener.NativeAdsListener;
import com.fenvezo.polyunion.listener.NativeInterstialAdListener;
import com.fenvezo.polyunion.util.AdDisplayManager;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.StringUtils;
import com.fenvezo.polyunion.util.ThreadHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @ClassName NativeInterstialAd
 * @Description 自渲染插屏
 */
public final class NativeInterstialAd {
    private NativeAd nativeAd;
    private NativeInterstialAdListener listener;
    private Context context;
    /**
     * First entry of the loaded list. Both render paths and the action listener read it, and
     * onDestroyAd releases it.
     */
    private NativeAdsResponse nativeAdsResponse;
    private View expressAdView;
    private NativeAdData adData;
    private AdRequestConfig adRequestConfig;
    /**
     * Bound to the main looper, so work posted from the background download reaches the listener
     * on the UI thread. onDestroyAd clears every pending post on it.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap imageBitmap;
    private Bitmap logoBitmap;

    //广告加载中
    private AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Set true on the main thread only after adData is built, and reset by showAd, so a loaded ad
     * passes the showAd guard at most once.
     */
    private boolean adReady = false;

    /**
     * Set by onDestroyAd; checked by the bitmap download task and the ready post.
     */
    private volatile boolean destroyed = false;

    /**
     * 构造方法
     *
     * @param activity
     * @param config
     */
    public NativeInterstialAd(Activity activity, AdRequestConfig config) {
        // Kept as the context handed to NativeAd and to AdDisplayManager when showing.
        this.context = activity;
        adRequestConfig = config;
        // Loading starts here, so callbacks that fire before setListener is called go to the no-op
        // listener from getListener.
        initAd();
    }

    /**
     * 关闭广告弹窗
     */
    public void closeAd() {
        AdDisplayManager.getInstance().close();
    }

    /**
     * 获取广告来源
     *
     * @return AdSource
     */
    public AdSource getAdSource() {
        if (nativeAd != null) {
            return nativeAd.getAdSource();
        }

        return null;
    }

    /**
     * 获取插屏广告监听器
     *
     * @return NativeInterstialAdListener
     */
    public NativeInterstialAdListener getListener() {
        // Returns a fresh no-op listener on each call while none is set, so callers never need a
        // null check.
        return listener == null ? new NativeInterstialAdListener() {
            @Override
            public void onAdReady() {

            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick(String reqId) {

            }

            @Override
            public void onAdDismissed() {

            }

            @Override
            public void onAdFailed(String msg) {

            }

            @Override
            public void onError(String msg) {

            }

            @Override
            public void onDisLikeDialogShow() {

            }

        } : listener;
    }

    /**
     * 隐藏插屏广告
     */
    public void hide() {
        AdDisplayManager.getInstance().hide();
    }

    /**
     * 广告是否已加载完成
     *
     * @return
     */
    public boolean isAdReady() {
        return adReady;
    }

    /**
     * 销毁插屏广告对象，释放资源
     */
    public void onDestroyAd() {
        // Set before recycling so a download that is still running sees it and recycles its own
        // bitmaps instead of publishing them.
        destroyed = true;
        recycleBitmaps();

        if (nativeAdsResponse != null) {
            nativeAdsResponse.onDestroy();
        }

        if (mainHandler != null) {
            // Passing null removes every pending runnable, including a queued ready post or
            // express render.
            mainHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Bitmaps are recycled here, by onDestroyAd or by the download task when it finishes after
     * destroy; imageBitmap may be the same object as logoBitmap, and the isRecycled check keeps the
     * second recycle from repeating.
     */
    private synchronized void recycleBitmaps() {
        // Synchronized so this method and the download task never recycle at the same time.
        if (imageBitmap != null && !imageBitmap.isRecycled()) {
            imageBitmap.recycle();
        }

        if (logoBitmap != null && !logoBitmap.isRecycled()) {
            logoBitmap.recycle();
        }
    }

    /**
     * 在Activity#onResume方法中调用
     */
    public void onResume() {
        if (nativeAdsResponse != null) {
            nativeAdsResponse.onResume();
        }
    }

    /**
     * 设置插屏广告监听回调
     *
     * @param listener
     */
    public void setListener(NativeInterstialAdListener listener) {
        // A null argument is ignored and the previous listener stays in place.
        if (listener != null) {
            this.listener = listener;
        }

    }

    /**
     * 展示插屏广告
     */
    public void showAd() {
        // Readiness is checked before the thread. Either failure only logs and returns, and no
        // listener callback fires.
        if (adReady == false) {
            Log.e("\u5e7f\u544a\u672a\u51c6\u5907\u5c31\u7eea\u6216\u5e7f\u544a\u5df2\u5c55\u793a\uff0cisAdReady()\u4e3atrue\u65f6\u53ef\u4ee5\u8c03\u7528\u8be5\u63a5\u53e3\u5c55\u73b0\u5e7f\u544a");

            return;
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.e("\u7981\u6b62\u5728\u975e\u4e3b\u7ebf\u7a0b\u8c03\u7528\u8be5\u63a5\u53e3!!!");

            return;
        }

        if (adData != null) {
            // Cleared before display so a second showAd for the same ad is rejected by the guard
            // above.
            adReady = false;

            // A null express view selects the self-rendered display path; otherwise the template
            // view is shown.
            if (adData.getExpressAdView() == null) {
                showNonExpressAd(adData);
            } else {
                showExpressAd(adData);
            }

        }
    }

    /**
     * 广告移除
     */
    private void dismissAd() {
        AdDisplayManager.getInstance().dismiss();
    }

    /**
     * 初始化插屏广告对象
     */
    private void initAd() {
        loading.set(true);

        // Copies the caller's values but forces isNativeAd(false) and requestCount(1), matching
        // the single response used in onAdReady.
        AdRequestConfig config = new AdRequestConfig.Builder()
                .slotId(adRequestConfig.getSlotId())
                .widthDp(adRequestConfig.getWidthDp())
                .heightDp(adRequestConfig.getHeightDp())
                .widthPX(adRequestConfig.getWidthPx())
                .heightPX(adRequestConfig.getHeightPx())
                .requestTimeOutMillis(adRequestConfig.getRequestTimeout())
                .videoAutoPlayPolicy(adRequestConfig.getVideoAutoPlayPolicy())
                .showConfirmDownloadNoWifi(adRequestConfig.confirmDownloadWhenNoWifi())
                .showDownloadConfirmDialog(adRequestConfig.isShowDownloadConfirmDialog())
                .setJDAdAspectRatio(adRequestConfig.getJdAdAspectRatio())
                .isNativeAd(false)
                .requestCount(1) //一个广告对象只支持展现一个广告，请求多条也只展现一条
                .build();

        nativeAd = new NativeAd(context, config);
        nativeAd.setListener(new NativeAdsListener() {
            @Override
            public void onAdFailed(String msg) {
                loading.set(false);
                getListener().onAdFailed(msg);
            }

            @Override
            public void onAdReady(ArrayList<NativeAdsResponse> list) {
                // A null list, an empty list and a null first element all report the same failure
                // and clear loading.
                if (list != null && list.size() > 0) {
                    nativeAdsResponse = list.get(0);
                    if (nativeAdsResponse == null) {
                        loading.set(false);
                        getListener().onAdFailed("onAdReady but data is null.");

                        return;
                    }

                    // isExpressAd decides between the background bitmap path and the main-thread
                    // template render.
                    if (!nativeAdsResponse.isExpressAd()) {
                        prepareNonExpressAd();
                    } else {
                        renderExpressAd();
                    }
                } else {
                    loading.set(false);
                    getListener().onAdFailed("onAdReady but data is null.");
                }
            }
        });
    }

    /**
     * 渲染非模版广告
     */
    private void prepareNonExpressAd() {
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                if (nativeAdsResponse == null) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error 304");
                    return;
                }

                final String title = nativeAdsResponse.getTitle();
                final String desc = nativeAdsResponse.getDesc();
                final List<String> imageUrlList = nativeAdsResponse.getImageUrls();
                // Only the first image URL is used. A null or empty list yields an empty string.
                final String imageUrl = imageUrlList != null && !imageUrlList.isEmpty() ? imageUrlList.get(0) : "";
                final String logoUrl = nativeAdsResponse.getLogoUrl();

                // The two downloads run one after the other on this background thread, so their
                // waits add up.
                imageBitmap = StringUtils.loadBitmap(imageUrl, 6000);
                logoBitmap = StringUtils.loadBitmap(logoUrl, 6000);

                // onDestroyAd may have recycled before these fields were assigned, so bitmaps that
                // arrive after destroy are recycled here and nothing is published.
                if (destroyed) {
                    recycleBitmaps();
                    return;
                }

                // The ad fails only when both bitmaps are missing. With only the logo, the logo
                // also serves as the main image, so both fields point to one Bitmap.
                if (imageBitmap == null && logoBitmap == null) {
                    loading.set(false);
                    getListener().onAdFailed("getnotExpressAdBitmap---error!!!");
                    return;
                } else if (imageBitmap == null) {
                    imageBitmap = logoBitmap;
                }

                // The captured title, description and URLs are finals, so the main-thread runnable
                // reads the values taken on the background thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Covers a destroy that happens between posting and running.
                        if (destroyed) {
                            return;
                        }

                        // Any type other than 2 becomes 1; for example 0 or 3 both map to 1.
                        int interactionType = nativeAdsResponse.getInteractionType() == 2 ? 2 : 1;

                        adData = new NativeAdData(nativeAdsResponse, title, desc, interactionType,
                                imageUrl, logoUrl, imageBitmap, logoBitmap, adRequestConfig.isShowCountdown(),
                                adRequestConfig.getCountdownTime());

                        adReady = true;

                        // The action listener is attached only once the ad is ready, routing
                        // clicks, shows and closes to the caller.
                        nativeAdsResponse.setNativeActionListener(nativeActionListener);

                        getListener().onAdReady();
                    }
                });
            }
        });
    }

    private void showNonExpressAd(NativeAdData adData) {
        if (adRequestConfig != null) {
            // Nothing is displayed when the config is null.
            AdDisplayManager.getInstance().showWithType(context, this, adRequestConfig.getNativeInterstialAdShowType(), adData);
        }
    }

    /**
     * 渲染模版广告，在主线程中执行
     */
    private void renderExpressAd() {
        // Readiness is not reported here; it arrives later through onExpressRenderSuccess or one
        // of the failure callbacks.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (nativeAdsResponse == null) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error: 168");
                    return;
                }

                AdSource adSource = nativeAdsResponse.getAdSource();

                // Attached before render() so render success, failure and timeout callbacks reach
                // this class.
                nativeAdsResponse.setNativeActionListener(nativeActionListener);

                nativeAdsResponse.render();

                // Only AdSource.TOUTIAO gets the default dislike dialog; the KUAISHOU branch does
                // nothing.
                if (adSource == AdSource.TOUTIAO) {
                    //tt模版广告dislike用sdk内部默认的
                    nativeAdsResponse.setTTDefaultDislikeDialog(context);
                } else if (adSource == AdSource.KUAISHOU) {
                    //ks模版广告不做处理
                }

                // A null view is reported as a failure. A non-null view is kept as the fallback
                // used in onExpressRenderSuccess.
                expressAdView = nativeAdsResponse.getExpressAdView();
                if (expressAdView == null) {
                    loading.set(false);
                    getListener().onAdFailed("initAd error 205");
                } else {
                    expressAdView.setBackgroundColor(Color.WHITE);
                }
            }
        });
    }

    /**
     * Shared by both render paths. It forwards events to getListener and tears down the display on
     * onAdClose.
     */
    private NativeAdsResponse.NativeActionListener nativeActionListener = new NativeAdsResponse.NativeActionListener() {
        @Override
        public void onAdClick(String reqId) {
            getListener().onAdClick(reqId);
        }

        @Override
        public void onDownloadConfirmDialogDismissed() {

        }

        @Override
        public void onAdClose(String reqId) {
            Log.i("NativeInterstialAd.NativeActionListener onAdClose: " + reqId);

            dismissAd();
        }

        @Override
        public void onAdShow() {
            getListener().onAdShow();
        }

        @Override
        public void onDislikeDialogShow() {
            getListener().onDisLikeDialogShow();
        }

        @Override
        public void onError(String errMsg) {
            // Each error callback clears loading before notifying the caller.
            loading.set(false);
            getListener().onError(errMsg);
        }

        @Override
        public void onExpressRenderFail(String errMsg) {
            loading.set(false);
            // The caller receives a fixed message; errMsg is not forwarded.
            getListener().onAdFailed("onExpressRenderFail");
        }

        @Override
        public void onExpressRenderSuccess(View expressAdView, float x, float y) {
            Log.i("NativeInterstialAd.NativeActionListener onExpressRenderSuccess!!!");

            // When the SDK passes a null view, the one cached in renderExpressAd is used instead.
            adData = new NativeAdData(nativeAdsResponse,
                    expressAdView == null ? NativeInterstialAd.this.expressAdView : expressAdView,
                    adRequestConfig.isShowCountdown(), adRequestConfig.getCountdownTime());

            adReady = true;

            getListener().onAdReady();
        }

        @Override
        public void onExpressRenderTimeout() {
            Log.i("NativeInterstialAd.NativeActionListener onExpressRenderTimeout!!!");
            loading.set(false);
            // A timeout is reported through onError rather than onAdFailed.
            getListener().onError("onExpressRenderTimeout");
        }
    };

    private void showExpressAd(NativeAdData adData) {
        // Unlike showNonExpressAd, no show type from the config is passed.
        AdDisplayManager.getInstance().showExpress(context, this, adData);
    }
}
