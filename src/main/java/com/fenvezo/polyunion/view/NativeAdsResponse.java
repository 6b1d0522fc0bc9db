/*
 * Wraps one loaded native ad from any of several ad networks behind a single object. A
 * package-level from* factory stores that network's response objects and copies title,
 * description, images, and app and compliance details into plain fields. It also sets mAdType to 0
 * for self-rendered ads or 1 for express (template) ads. Callers then either call render and
 * getExpressAdView for express ads, or call registerNativeClickableView on their own container for
 * self-rendered ads, which wraps the container's children and hands them to the network for
 * exposure and click tracking. Network callbacks become channel reports and NativeActionListener
 * calls: the exposed flag allows at most one show report per instance, and per-network state
 * fields make each download state report once per change. One lazily created main-looper Handler
 * carries the render timeout, delayed notices and the delayed destroy.
 */
package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvezo.polyunion.R;
import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.FenveZoAppDownloadListener;
import com.fenvezo.polyunion.util.AdEventConstants;
import com.fenvezo.polyunion.util.AdInfoUtils;
import com.fenvezo.polyunion.util.AdReportUtils;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.StringUtils;
import com.fenvezo.polyunion.util.UIUtils;
import com.fenvezo.sdk.ecommerce.nativead.EcNativeResponse;
import com.fenvezo.union.NativeVideoResponse;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.StyleParams;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.bytedance.sdk.openadsdk.ComplianceInfo;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeView;
import com.jd.ad.sdk.core.an.JadMaterialData;
import com.jd.ad.sdk.core.an.JadNativeAd;
import com.jd.ad.sdk.core.an.JadNativeAdInteractionListener;
import com.jd.ad.sdk.imp.feed.FeedAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;
import com.qq.e.comm.compliance.DownloadConfirmListener;
import com.qq.e.comm.util.AdError;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class NativeAdsResponse implements Serializable {

    /**
     * Layout styles for self-rendered ads, read back through getSelfRenderAdStyle; only
     * fromFenvezo and fromJdSelfRender set a value other than NONE.
     */
    public static final int NATIVE_AD_STYLE_NONE = 0;
    public static final int NATIVE_AD_STYLE_LARGE_IMAGE = 1;
    public static final int NATIVE_AD_STYLE_SMALL_IMAGE = 2;
    public static final int NATIVE_AD_STYLE_GROUP_IMAGE = 3;

    /**
     * Material kinds returned by getSelfRenderAdMediaType; UNKNOWN remains whenever a factory does
     * not classify the ad, as in the express factories and fromEc.
     */
    public static final int NATIVE_AD_MEDIA_TYPE_UNKNOWN = -1;
    public static final int NATIVE_AD_MEDIA_TYPE_TEXT = 0;
    public static final int NATIVE_AD_MEDIA_TYPE_IMAGE = 1;
    public static final int NATIVE_AD_MEDIA_TYPE_VIDEO = 2;

    /**
     * Network that produced the ad. registerNativeClickableView dispatches on it, so each factory
     * overwrites this default to match the response it stores.
     */
    private AdSource mAdSource = AdSource.FENVEZO;
    private NativeVideoResponse mFenvezoResponse;
    private NativeResponse mBaiduResponse;
    private TTNativeExpressAd mTTExpressResponse;
    private AdRequestConfig mRequestConfig;
    /**
     * 0 marks a self-rendered ad, which registerNativeClickableView wraps; 1 marks an express ad
     * for isExpressAd, getExpressAdView and the render timeout. fromBaidu copies the channel's ad
     * style, so it may hold either, and -1 means no factory has set it.
     */
    private int mAdType = -1;
    private TTFeedAd mTTResponse;
    private EcNativeResponse mEcNativeResponse;
    private KsFeedAd mKsResponse;
    private String mTitle;
    private String mDesc;
    /**
     * Image URLs for self-rendered ads. fromGdtSelfRender (pattern type 3), fromJdSelfRender and
     * fromEc replace this list with the one the network returns, so after those factories its
     * contents and nullness follow the network's list.
     */
    private List<String> mImageUrls = new ArrayList<>();
    private String mCtaText = "";
    private String mBrandName;
    private DspInfo.AdChannel channel;
    /**
     * Set by the first exposure of whichever path fires. Every show report and onAdShow call in
     * this class checks it first, so an instance is reported as shown at most once.
     */
    private boolean exposed = false;
    private FenveZoAppDownloadListener appDownloadListener;
    private String mPackageName;
    private String mDownloadAppName;
    /**
     * Shared by the KS, GDT and Baidu download paths: the first progress report while it is false
     * sends APP_DOWNLOAD_START. Nothing here resets it, so a later restart of the download is not
     * reported as a new start.
     */
    private boolean mDownloadStarted;
    private NativeActionListener actionListener;
    private float mAppScore = 0.f;
    private String mDownloadCountsDes;
    private String mAppName = "";
    private String mAppVersion;
    private String mDeveloperName;
    private String mPrivacylUrl;
    private String mPermissionInfoUrl;
    private Map<String, String> mPermissionsMap;

    // gdt
    private NativeExpressADView mGdtResponse;
    private boolean adImpression = false;
    //other
    private String mLogoUrl;
    private NativeUnifiedADData mGdtSelfRenderResponse;
    private VideoOption mGdtVideoOption;
    /**
     * Created only for GDT self-render video ads (pattern type 2); it is the view bound in
     * bindGdtSelfRender and the one getVideoView returns for GDT.
     */
    private MediaView gdtMediaView;
    private int mediaType = NATIVE_AD_MEDIA_TYPE_UNKNOWN;
    private int styleType = NATIVE_AD_STYLE_NONE;
    /**
     * Normalized interaction kind: each factory maps its network's own code into 0, 1, 2 or 3.
     * Fenvezo, Baidu and GDT self-render use 2 for app or download ads and 1 otherwise; TT maps
     * its codes 2 and 3 to 1, 4 to 2 and 5 to 3.
     */
    private int interactionType = 0;
    private KsNativeAd mKsSelfRenderResponse;
    private KsAdVideoPlayConfig mKuaishouVideoConfig;
    /**
     * Last download state reported for a TT ad; the TT express and TT feed listeners both read it
     * to skip repeating an event.
     */
    private int ttDownloadState = AdEventConstants.STATE_NONE;
    /**
     * Last download state reported by the KS self-render download listener.
     */
    private int ksDownloadState = AdEventConstants.STATE_NONE;
    /**
     * Last download state reported by the GDT self-render and Baidu status handlers; the GDT path
     * compares it through isDownloadStateChanged.
     */
    private int downloadState = AdEventConstants.STATE_NONE;
    /**
     * Main-looper handler created lazily by render, onDestroy, scheduleRenderTimeout and the GDT
     * dismiss callback. All delayed work in this class is posted here, so the
     * removeCallbacksAndMessages call in onDestroy cancels whatever is still pending.
     */
    Handler mUiHandler;
    private boolean mShowConfirmDialog = false;
    private String mDspLogoUrl;
    private String mImageUrl;
    /**
     * Render timeout in milliseconds. It is static, so setExpressRenderTimeOut changes it for
     * every instance, including ones that have not yet called render.
     */
    private static long expressRenderTimeOut = 5000;
    /**
     * Set once an express render succeeds or fails; the runnable posted by scheduleRenderTimeout
     * reports onExpressRenderTimeout only while this is still false.
     */
    boolean expressRenderDone = false;
    /**
     * Context for reports, SDK calls and views. The factory sets it, and
     * registerNativeClickableView and setTTDefaultDislikeDialog may replace it later.
     */
    private Context hostContext;

    private com.huawei.hms.ads.nativead.NativeAd mHWNativeAdResponse;

    private FeedAd mJDNativeExpressAd;  // 联盟原生模板推广
    private View mJDNativeExpressView; // 联盟原生模板推广view
    private JadNativeAd mJDNativeSelfRenderAd; // 联盟原生自渲染推广
    /**
     * Material for the JD self-render ad. getAdObject returns it for JD self-render, and it is the
     * payload of the JD show, click and close reports.
     */
    private JadMaterialData mJadMaterialData; // 京东自渲染


    /**
     * Private, so instances come only from the static factories, each of which fills in one
     * network's objects.
     */
    private NativeAdsResponse() {

    }

    /**
     * Applies to all instances; a timeout already posted by render keeps the delay it was posted
     * with.
     */
    public static void setExpressRenderTimeOut(long timeout) {
        expressRenderTimeOut = timeout;
    }

    /**
     * Binds one call-to-action view, and only for GDT self-render ads. Returns true when the view
     * was handed to the network, and false for every other source without touching the view.
     */
    public boolean bindCtaView(View ctaView) {
        List<View> ctaList = new ArrayList<>();
        ctaList.add(ctaView);
        if (mGdtSelfRenderResponse != null) {
            mGdtSelfRenderResponse.bindCTAViews(ctaList);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 广点通自渲染绑定交互
     */
    private void bindGdtSelfRender(ViewGroup clickableCOntainer) {
        if (mGdtSelfRenderResponse == null) {
            return;
        }
        // The listener is set before the container check, so exposure, click, error and status
        // callbacks are wired even when the container is not a NativeSelfRenderAdContainer and no
        // views get bound.
        mGdtSelfRenderResponse.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                com.fenvezo.polyunion.util.Log.d("GDT NativeSelfRender onADExposed");
                if (!exposed) {
                    exposed = true;
                    channel.reportShow(hostContext, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    getNonNullActionListener().onAdShow();
                }
            }

            @Override
            public void onADError(AdError error) {
                String logInfo = "GDT NativeSelfRender onADError: " + error.getErrorCode() + ", " + error.getErrorMsg();
                com.fenvezo.polyunion.util.Log.d(logInfo);
                getNonNullActionListener().onError(logInfo);
                // The error goes both to the action listener and into an AD_ERROR event; err_code
                // and err_msg are added only when an error object is present.
                Map<String, String> params = null;
                if (error != null) {
                    params = new HashMap<>();
                    params.put("err_code", "" + error.getErrorCode());
                    params.put("err_msg", error.getErrorMsg());
                }
                AdReportUtils.reportEvent(hostContext, channel, "AD_ERROR", params, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
            }

            @Override
            public void onADClicked() {
                com.fenvezo.polyunion.util.Log.d("GDT NativeSelfRender onADClicked");
                // Clicks are not deduplicated the way shows are: every click callback reports to
                // the channel and calls onAdClick.
                channel.reportClick(hostContext, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                getNonNullActionListener().onAdClick("");
            }

            @Override
            public void onADStatusChanged() {
                // Each status change re-reads the app's status and maps it to download reports and
                // listener calls.
                reportGdtDownloadStatus(mGdtSelfRenderResponse);
            }
        });

        // Also run once at bind time, so a download already in progress or an app already
        // installed is reported without waiting for the next status change.
        reportGdtDownloadStatus(mGdtSelfRenderResponse);
        if (clickableCOntainer instanceof NativeSelfRenderAdContainer) {
            NativeSelfRenderAdContainer clickRoot = (NativeSelfRenderAdContainer) clickableCOntainer;
            // wrapSelfRenderContainer has already run for self-rendered ads, so child 0 should be
            // the inner container holding the caller's views; anything else ends binding here,
            // after the listener is set.
            View rootChildContainer = clickRoot.getChildAt(0);
            if (!(rootChildContainer instanceof NativeSelfRenderAdInnerContainer)) {
                return;
            }
            NativeSelfRenderAdInnerContainer container = (NativeSelfRenderAdInnerContainer) rootChildContainer;
            // Keeps the inner container's own frame layout parameters so it sizes the same after
            // the move; without any, it is given match-parent width and wrap-content height.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootChildContainer.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }

            // The inner container moves into a new NativeAdContainer, which bindAdToView takes as
            // its container, and that wrapper is added back to the root. On a later registration,
            // wrapSelfRenderContainer finds the inner container inside this wrapper by depth-first
            // search and rebuilds the tree without it.
            NativeAdContainer newContainer = new NativeAdContainer(hostContext);
            clickRoot.removeView(container);
            newContainer.addView(container, layoutParams);
            clickRoot.addView(newContainer);

            // The click views are the wrapper's children, which at this point is only the inner
            // container, so a tap anywhere on the caller's content counts as an ad click.
            List<View> clickViews = new ArrayList<>();
            for (int i = 0; i < newContainer.getChildCount(); i++) {
                clickViews.add(newContainer.getChildAt(i));
            }

            FrameLayout.LayoutParams bindLayout = new FrameLayout.LayoutParams(0, 0);

            mGdtSelfRenderResponse.bindAdToView(hostContext, newContainer, bindLayout, clickViews);

            // Pattern type 2 is the case fromGdtSelfRender treats as video and creates
            // gdtMediaView for, so the media view bound here is the one getVideoView returns.
            if (mGdtSelfRenderResponse.getAdPatternType() == 2) {//视频广告
                mGdtSelfRenderResponse.bindMediaView(gdtMediaView, mGdtVideoOption, new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_INIT", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoLoading() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOADING", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoReady() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_READY", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    // The int passed to the loaded callback is reported as duration, and the
                    // result is always recorded as a successful VIDEO_LOAD_RESULT.
                    @Override
                    public void onVideoLoaded(int i) {
                        Map<String, String> params = new HashMap<>();
                        params.put("duration", String.valueOf(i));
                        params.put("success", AdEventConstants.SUCCESS);
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOAD_RESULT", params, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoStart() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_START", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoPause() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAUSE", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoResume() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_RESUME", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoCompleted() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_COMPLETE", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoStop() {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_STOP", null, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }

                    @Override
                    public void onVideoClicked() {

                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // A null error logs "unknown error" and reports VIDEO_ERROR with null
                        // parameters.
                        String logInfo = "GDT NativeSelfRender onVideoError: " + (adError != null ? (adError.getErrorCode() + "|" + adError.getErrorMsg()) : "unknown error");
                        com.fenvezo.polyunion.util.Log.d(logInfo);
                        Map<String, String> params = null;
                        if (adError != null) {
                            params = new HashMap<>();
                            params.put("err_code", "" + adError.getErrorCode());
                            params.put("err_msg", adError.getErrorMsg());
                        }
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_ERROR", params, AdReportUtils.buildAdInfoJson(mGdtSelfRenderResponse));
                    }
                });
            }
        }
    }


    private void bindJdSelfRender(ViewGroup container) {
        // Registers the JD self-render ad with every current direct child of the container as a
        // custom view and an empty click-view list; returns early when the ad or the container is
        // null.
        if (mJDNativeSelfRenderAd == null || container == null) {
            return;
        }
        List<View> customViewList = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            customViewList.add(container.getChildAt(i));
        }
        List<View> clickViews = new ArrayList<>();
        JadNativeAdInteractionListener listener = new JadNativeAdInteractionListener() {
            @Override
            public void nativeAdBecomeVisible(JadNativeAd jadNativeAd) {//曝光
                com.fenvezo.polyunion.util.Log.i("JD Native SelfRender Ad onAdShow");
                if (!exposed) {
                    exposed = true;
                    // JD reports carry the material data as the ad payload, not the JadNativeAd
                    // object.
                    channel.reportShow(hostContext, AdReportUtils.buildAdJson(mJadMaterialData));
                    getNonNullActionListener().onAdShow();
                }
            }

            @Override
            public void nativeAdDidClick(JadNativeAd jadNativeAd, View view) {//点击
                com.fenvezo.polyunion.util.Log.i("JD Native SelfRender Ad onAdClick");
                channel.reportClick(hostContext, AdReportUtils.buildAdJson(mJadMaterialData));
                getNonNullActionListener().onAdClick("");
            }

            @Override
            public void nativeAdDidClose(JadNativeAd jadNativeAd, View view) {//关闭
                com.fenvezo.polyunion.util.Log.i("JD Native SelfRender Ad onAdClose");
                channel.reportClose(hostContext, AdReportUtils.buildAdJson(mJadMaterialData));
                getNonNullActionListener().onAdClose("");
            }
        };
        // hostContext is cast to Activity, so registration needs either an Activity as the
        // container's context, which registerNativeClickableView adopts, or an Activity given to
        // the factory; any other context throws ClassCastException here.
        mJDNativeSelfRenderAd.registerNativeView((Activity) hostContext, container, customViewList, clickViews, listener);
    }

    //快手信息流及自渲染事件
    private void bindKsInteraction(ViewGroup clickableContainer) {
        // The KS feed ad is an express ad (fromKsFeed sets type 1), so only its interaction
        // listener is set here; its view comes from getExpressAdView.
        if (mKsResponse != null) {
            mKsResponse.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onAdClicked() {
                    com.fenvezo.polyunion.util.Log.i("mKsResponse onAdClicked");
                    channel.reportClick(hostContext, AdReportUtils.buildAdJson(mKsResponse));
                    getNonNullActionListener().onAdClick("");
                }

                @Override
                public void onAdShow() {
                    com.fenvezo.polyunion.util.Log.i("mKsResponse onAdShow");
                    if (!exposed) {
                        exposed = true;
                        channel.reportShow(hostContext, AdReportUtils.buildAdJson(mKsResponse));
                        getNonNullActionListener().onAdShow();
                    }
                }

                @Override
                public void onDislikeClicked() {
                    // A dislike on a KS feed ad reports a dislike with an empty reason and then
                    // closes through onAdClose.
                    onDislikeSelected(AdReportUtils.buildAdJson(mKsResponse), "");
                }
            });

        } else if (mKsSelfRenderResponse != null) {
            // For KS self-render the container is cast without a type check, so it must be a
            // NativeSelfRenderAdContainer. Its first child, the inner container, is then both the
            // ad view and the only click view.
            NativeSelfRenderAdContainer clickRoot = (NativeSelfRenderAdContainer) clickableContainer;
            View rootChildContainer = clickRoot.getChildAt(0);
            if (!(rootChildContainer instanceof NativeSelfRenderAdInnerContainer)) {
                return;
            }
            NativeSelfRenderAdInnerContainer container = (NativeSelfRenderAdInnerContainer) rootChildContainer;
            List<View> clickViews = new ArrayList<>();
            clickViews.add(container);
            mKsSelfRenderResponse.registerViewForInteraction(container, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onDownloadTipsDialogShow() {

                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    return false;
                }

                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    com.fenvezo.polyunion.util.Log.i("mKsSelfRenderResponse onAdClicked");
                    channel.reportClick(hostContext, AdReportUtils.buildAdJson(mKsSelfRenderResponse));
                    getNonNullActionListener().onAdClick("");
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    com.fenvezo.polyunion.util.Log.i("mKsSelfRenderResponse onAdShow");
                    if (!exposed) {
                        exposed = true;
                        channel.reportShow(hostContext, AdReportUtils.buildAdJson(mKsSelfRenderResponse));
                        getNonNullActionListener().onAdShow();
                    }
                }
            });

            // Download tracking is bound after registration and only for the KS interaction code
            // 1, which fromKsSelfRender maps to interaction type 2.
            bindKsDownloadListener();
        }
    }

    //头条信息流自渲染
    private void bindTtInteraction(ViewGroup clickableContainer) {
        // Only the TT feed ad is bound here. A TT express ad under the same source leaves
        // mTTResponse null and gets its listeners from fromTtExpress and render instead.
        if (mTTResponse != null) {
            if (clickableContainer instanceof NativeSelfRenderAdContainer) {
                NativeSelfRenderAdContainer clickRoot = (NativeSelfRenderAdContainer) clickableContainer;
                View rootChildContainer = clickRoot.getChildAt(0);
                if (!(rootChildContainer instanceof NativeSelfRenderAdInnerContainer)) {
                    return;
                }
                NativeSelfRenderAdInnerContainer container = (NativeSelfRenderAdInnerContainer) rootChildContainer;

                List<View> clickViews = new ArrayList<>();
                clickViews.add(container);
                // The inner container is passed as both the click list and the creative-click
                // list. Only onAdCreativeClick reports a click and notifies the listener;
                // onAdClicked only logs.
                mTTResponse.registerViewForInteraction(container, clickViews, clickViews, new TTNativeAd.AdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, TTNativeAd ttNativeAd) {
                        com.fenvezo.polyunion.util.Log.d("TT NativeAd onAdClick");
                    }

                    @Override
                    public void onAdCreativeClick(View view, TTNativeAd ttNativeAd) {
                        com.fenvezo.polyunion.util.Log.d("TT NativeAd onAdCreativeClick");
                        channel.reportClick(hostContext, AdReportUtils.buildAdJson(mTTResponse));
                        getNonNullActionListener().onAdClick("");
                    }

                    @Override
                    public void onAdShow(TTNativeAd ttNativeAd) {
                        com.fenvezo.polyunion.util.Log.d("TT NativeAd onAdShow");
                        if (!exposed) {
                            exposed = true;
                            channel.reportShow(hostContext, AdReportUtils.buildAdJson(mTTResponse));
                            getNonNullActionListener().onAdShow();
                        }
                    }
                });

                // Download tracking is attached after view registration, and
                // bindFeedDownloadListener skips it unless the TT interaction type is 4.
                bindFeedDownloadListener();
            }
        }
    }

    /**
     * Delegates to the two-argument overload, which takes the host context from the container
     * itself.
     */
    public void registerNativeClickableView(ViewGroup container) {
        registerNativeClickableView(container, null);
    }

    /**
     * Reports a close with no ad payload, and only for self-rendered ads. Express closes are
     * reported by the dislike callbacks and the Huawei close button in this class.
     */
    public void onCloseBtnClicked() {
        if (channel != null && !isExpressAd()) {
            channel.reportClose(hostContext, null);
        }
    }


    /**
     * May be set before or after registration. Callbacks look the listener up on each event
     * through getNonNullActionListener, so one set later still receives later events.
     */
    public void setNativeActionListener(NativeActionListener listener) {
        this.actionListener = listener;
    }

    //模板广告渲染
    public void render() {

        // Starts express rendering. A TT express ad renders and gets its interaction listener
        // again; a GDT express ad gets video reporting for pattern type 2 and then renders. Every
        // other source is treated as already rendered and receives onExpressRenderSuccess after
        // 200 ms. In all cases a timeout check is scheduled last.
        if (mTTExpressResponse != null) {
            mTTExpressResponse.render();
            // This replaces the listener bindTtExpressListener set in fromTtExpress with one that
            // differs only in also logging the click, so calling render does not change which
            // events are reported.
            mTTExpressResponse.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onAdClicked");
                    channel.reportClick(hostContext, AdReportUtils.buildAdJson(mTTExpressResponse));
                    getNonNullActionListener().onAdClick("");
                }

                @Override
                public void onAdShow(View view, int i) {
                    com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onAdShow");
                    if (!exposed) {
                        exposed = true;
                        channel.reportShow(hostContext, AdReportUtils.buildAdJson(mTTExpressResponse));
                        getNonNullActionListener().onAdShow();
                    }
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onRenderFail: " + i + s);
                    // Setting the flag stops the runnable posted by scheduleRenderTimeout from
                    // reporting a timeout afterwards; the success branch does the same.
                    expressRenderDone = true;
                    getNonNullActionListener().onExpressRenderFail("code: " + i + " msg: " + s);
                    Map<String, String> params = new HashMap<>();
                    params.put("err_code", ("" + i));
                    params.put("err_msg", s);
                    params.put("success", AdEventConstants.FAILURE);
                    AdReportUtils.reportEvent(hostContext, channel, "AD_RENDER_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onRenderSuccess--w: " + v + " h: " + v1);
                    expressRenderDone = true;
                    getNonNullActionListener().onExpressRenderSuccess(view, v, v1);
                    //successful
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "AD_RENDER_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }
            });
        } else if (mGdtResponse != null) {
            // getBoundData supplies the pattern type; only for 2, the value the self-render
            // factory treats as video, are the GDT express video callbacks attached.
            if (mGdtResponse.getBoundData().getAdPatternType() == 2) {
                mGdtResponse.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_INIT", null, AdReportUtils.buildAdJson(mGdtResponse));
                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOADING", null, AdReportUtils.buildAdJson(mGdtResponse));
                    }

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {
                        Map<String, String> params = new HashMap<>();
                        params.put("success", AdEventConstants.SUCCESS);
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOAD_RESULT", params, AdReportUtils.buildAdJson(mGdtResponse));

                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long duration) {
                        Map<String, String> params = new HashMap<>();
                        params.put("duration", "" + duration);
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_READY", params, AdReportUtils.buildAdJson(mGdtResponse));

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_START", null, AdReportUtils.buildAdJson(mGdtResponse));

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAUSE", null, AdReportUtils.buildAdJson(mGdtResponse));

                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_COMPLETE", null, AdReportUtils.buildAdJson(mGdtResponse));

                    }

                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
                        Map<String, String> params = null;
                        if (adError != null) {
                            params = new HashMap<>();
                            params.put("err_code", "" + adError.getErrorCode());
                            params.put("err_msg", adError.getErrorMsg());
                        }
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_ERROR", params, AdReportUtils.buildAdJson(mGdtResponse));
                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAGE_OPEN", null, AdReportUtils.buildAdJson(mGdtResponse));
                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {
                        AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAGE_CLOSE", null, AdReportUtils.buildAdJson(mGdtResponse));
                    }
                });
            }
            mGdtResponse.render();

        } else {
            // Sources with no render step here, such as KS feed, Baidu, Huawei and JD express, and
            // any self-rendered ad passed to render, get onExpressRenderSuccess with a null view
            // and -1 sizes; the view itself comes from getExpressAdView.
            if (mUiHandler == null) {
                mUiHandler = new Handler(Looper.getMainLooper());
            }
            // The success is posted to the main thread 200 ms later. If expressRenderTimeOut were
            // set below 200 ms, an express ad would get onExpressRenderTimeout first and this
            // success after it.
            mUiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    expressRenderDone = true;
                    getNonNullActionListener().onExpressRenderSuccess(null, -1.f, -1.f);
                }
            }, 200);
        }
        // Scheduled for every branch; the runnable skips non-express ads and ads whose render has
        // already finished.
        scheduleRenderTimeout();
    }

    /**
     * Express means type 1; both 0 and the unset -1 count as not express.
     */
    public boolean isExpressAd() {
        return mAdType == 1;
    }

    public AdSource getAdSource() {
        return mAdSource;
    }


    /**
     * Returns the ready-made view of an express ad, checking the sources in a fixed order, and
     * null for self-rendered ads. The KS, Baidu and Huawei branches build a new view on each call,
     * so repeated calls return different views; the GDT and JD branches return the same stored
     * view.
     */
    public View getExpressAdView() {
        if (!isExpressAd())
            return null;
        if (mTTExpressResponse != null) {
            return mTTExpressResponse.getExpressAdView();
        } else if (mGdtResponse != null) {
            return mGdtResponse;
        } else if (mKsResponse != null) {
            return mKsResponse.getFeedView(hostContext);
        } else if (mBaiduResponse != null) {
            // Each call creates a new FeedNativeView bound to the Baidu response. The dialog-frame
            // style follows the request config's download-confirmation flag, so mRequestConfig
            // must be set, which fromBaidu does.
            FeedNativeView feedNativeView = new FeedNativeView(hostContext);
            if (feedNativeView.getParent() != null) {
                ((ViewGroup) feedNativeView.getParent()).removeView(feedNativeView);
            }
            feedNativeView.setAdData((XAdNativeResponse) mBaiduResponse);
            StyleParams.Builder builder = new StyleParams.Builder().setShowDialogFrame(mRequestConfig.isShowDownloadConfirmDialog());
            feedNativeView.changeViewLayoutParams(builder.build());
            ((XAdNativeResponse) mBaiduResponse).setAdDislikeListener(new NativeResponse.AdDislikeListener() {
                @Override
                public void onDislikeClick() {
                    onDislikeSelected(AdReportUtils.buildAdInfoJson(mBaiduResponse), "");
                }
            });
            return feedNativeView;
        } else if (mHWNativeAdResponse != null) {
            // Huawei express ads are built from a template layout. A close button, 21 dp square
            // and 10 dp in from the top and right edges, is added as the last child and reports a
            // close when tapped.
            RelativeLayout hwAdView = createHuaweiTemplateView();
            if (hwAdView != null) {
                ImageView ivClose = new ImageView(hostContext);
                ivClose.bringToFront();
                ivClose.setImageResource(R.drawable.fenvezo_poly_native_interstitial_close);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(UIUtils.dp2px(hostContext, 21), UIUtils.dp2px(hostContext, 21));
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                layoutParams.setMargins(0, UIUtils.dp2px(hostContext, 10), UIUtils.dp2px(hostContext, 10), 0);
                hwAdView.addView(ivClose, layoutParams);
                ivClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        channel.reportClose(hostContext, AdReportUtils.buildAdJson(mHWNativeAdResponse));
                        getNonNullActionListener().onAdClose("");
                    }
                });
            }
            return hwAdView;
        } else if (mJDNativeExpressView != null) {
            // The JD express view comes from fromJdFeed and is returned as is, the same instance
            // on every call.
            return mJDNativeExpressView;
        }
        return null;
    }

    public boolean isAdImpression() {
        return adImpression;
    }

    public void setAdImpression(boolean adImpression) {
        this.adImpression = adImpression;
    }

    public String getImageUrl() {
        return this.mImageUrl;
    }

    public List<String> getImageUrls() {
        return mImageUrls;
    }

    //ADroi原生自渲染
    public NativeVideoResponse getFenveZoResponse() {
        return mFenvezoResponse;
    }

    public AdRequestConfig getRequestConfig() {
        return mRequestConfig;
    }

    public String getLogoUrl() {
        return mLogoUrl;
    }

    /**
     * Never null: a missing or empty title becomes "", and the factories store titles trimmed.
     */
    public String getTitle() {
        return StringUtils.isEmpty(this.mTitle) ? "" : this.mTitle;
    }

    /**
     * 应用包名
     *
     * @return
     */
    public String getPackageName() {
        // Never null: a missing or empty package name becomes "".
        return StringUtils.isEmpty(mPackageName) ? "" : mPackageName;
    }

    public String getCtaText() {
        return mCtaText;
    }

    /**
     * 广点通自渲染
     *
     * @return
     */
    public NativeUnifiedADData getGDTSelfRenderAdResponse() {
        return mGdtSelfRenderResponse;
    }

    public TTNativeExpressAd getTTExpressAdResponse() {
        return mTTExpressResponse;
    }

    /**
     * Returns the video view of a self-rendered ad in a fixed order: TT feed, then GDT self-render
     * (the media view, which is null unless the ad is video), then KS self-render built with the
     * stored play config. Returns null for every other source.
     */
    public View getVideoView() {
        if (mTTResponse != null) {
            return mTTResponse.getAdView();
        }
        if (mGdtSelfRenderResponse != null) {
            return gdtMediaView;
        }
        if (mKsSelfRenderResponse != null) {
            return mKsSelfRenderResponse.getVideoView(hostContext, mKuaishouVideoConfig);
        }
        return null;
    }

    /**
     * 自渲染广告样式
     *
     * @return
     */
    public int getSelfRenderAdStyle() {
        return styleType;
    }

    /**
     * 自渲染广告素材类型
     *
     * @return
     */
    public int getSelfRenderAdMediaType() {
        return mediaType;
    }

    protected NativeResponse getmBaiduResponse() {
        return mBaiduResponse;
    }

    public String getBrandName() {
        return mBrandName;
    }

    public String getDesc() {
        return this.mDesc;
    }

    public String getDownloadAppName() {
        return mDownloadAppName;
    }


    public String getDownloadCountsDes() {
        return mDownloadCountsDes;
    }

    public String getAppName() {
        return mAppName;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeveloperName() {
        return mDeveloperName;
    }

    public String getPrivacyUrl() {
        return mPrivacylUrl;
    }

    public String getPermissionInfoUrl() {
        return mPermissionInfoUrl;
    }

    public Map<String, String> getPermissionsMap() {
        return mPermissionsMap;
    }

    public float getAppScore() {
        return mAppScore;
    }

    /**
     * 自渲染广告交互类型
     *
     * @return
     */
    public int getInteractionType() {
        return interactionType;
    }

    public DspInfo.AdChannel getCurrentChannel() {
        return channel;
    }

    public String getDspLogoUrl() {
        return mDspLogoUrl == null ? null : mDspLogoUrl;
    }

    protected FeedAd getmJDNativeExpressAd() {
        return mJDNativeExpressAd;
    }

    protected TTFeedAd getmTTResponse() {
        return mTTResponse;
    }

    protected NativeExpressADView getmGdtResponse() {
        return mGdtResponse;
    }

    protected KsFeedAd getmKsResponse() {
        return mKsResponse;
    }

    protected KsNativeAd getmKsSelfRenderResponse() {
        return mKsSelfRenderResponse;
    }

    protected com.huawei.hms.ads.nativead.NativeAd getmHWNativeAdResponse() {
        return mHWNativeAdResponse;
    }

    protected EcNativeResponse getmEcNativeResponse() {
        return mEcNativeResponse;
    }

    protected JadNativeAd getmJDNativeSelfRenderAd() {
        return mJDNativeSelfRenderAd;
    }

    protected TTNativeExpressAd getmTTExpressResponse() {
        return mTTExpressResponse;
    }

    public AdSource getmAdSource() {
        return mAdSource;
    }

    /**
     * Returns the first non-null network object in the order checked here. For JD self-render this
     * is the material data, not the ad object.
     */
    public Object getAdObject() {
        if (mGdtResponse != null) {
            return mGdtResponse;
        } else if (mHWNativeAdResponse != null) {
            return mHWNativeAdResponse;
        } else if (mEcNativeResponse != null) {
            return mEcNativeResponse;
        } else if (mGdtSelfRenderResponse != null) {
            return mGdtSelfRenderResponse;
        } else if (mTTResponse != null) {
            return mTTResponse;
        } else if (mKsResponse != null) {
            return mKsResponse;
        } else if (mKsSelfRenderResponse != null) {
            return mKsSelfRenderResponse;
        } else if (mBaiduResponse != null) {
            return mBaiduResponse;
        } else if (mJadMaterialData != null) {
            return mJadMaterialData;
        } else if (mTTExpressResponse != null) {
            return mTTExpressResponse;
        }
        return null;
    }

    /**
     * Used only for Fenvezo ads; their show report and click handler are added later in
     * registerNativeClickableView.
     */
    private void bindFenvezoImpression(ViewGroup clickableContainer, Context context) {
        if (mFenvezoResponse != null) {
            // The FenveZo impression uses the container's own context and the channel's impression
            // parameter.
            mFenvezoResponse.setAdImpression(clickableContainer, context, channel.getImpressionParam());
        }
    }


    /**
     * Attached at construction by fromTtExpress; render later replaces it with a listener that
     * reports the same events.
     */
    private void bindTtExpressListener() {
        if (mTTExpressResponse == null)
            return;

        mTTExpressResponse.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int i) {
                channel.reportClick(hostContext, AdReportUtils.buildAdJson(mTTExpressResponse));
                getNonNullActionListener().onAdClick("");
            }

            @Override
            public void onAdShow(View view, int i) {
                com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onAdShow");
                if (!exposed) {
                    exposed = true;
                    channel.reportShow(hostContext, AdReportUtils.buildAdJson(mTTExpressResponse));
                    getNonNullActionListener().onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onRenderFail: " + i + s);
                expressRenderDone = true;
                getNonNullActionListener().onExpressRenderFail("code: " + i + " msg: " + s);

                Map<String, String> params = new HashMap<>();
                params.put("err_code", ("" + i));
                params.put("err_msg", s);
                params.put("success", AdEventConstants.FAILURE);
                AdReportUtils.reportEvent(hostContext, channel, "AD_RENDER_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1) {
                com.fenvezo.polyunion.util.Log.i("mTTExpressResponse onRenderSuccess--w: " + v + " h: " + v1);
                expressRenderDone = true;
                getNonNullActionListener().onExpressRenderSuccess(view, v, v1);

                //successful
                Map<String, String> params = new HashMap<>();
                params.put("success", AdEventConstants.SUCCESS);
                AdReportUtils.reportEvent(hostContext, channel, "AD_RENDER_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
            }
        });
    }

    /**
     * 预缓存视频加载情况回调
     */
    private void bindTtExpressVideoListener() {
        // The condition holds only for image mode 5, so only those TT express ads get video event
        // reporting.
        if (mTTExpressResponse != null
                && mTTExpressResponse.getImageMode() == 5
                && mTTExpressResponse.getImageMode() != 15) {
            mTTExpressResponse.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
                @Override
                public void onVideoLoad() {
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOAD_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onVideoError(int i, int i1) {
                    // The two ints from the SDK are reported as err_code and err_msg.
                    Map<String, String> params = new HashMap<>();
                    params.put("err_code", String.valueOf(i));
                    params.put("err_msg", String.valueOf(i1));
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_ERROR", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onVideoAdStartPlay() {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_START", null, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onVideoAdPaused() {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAUSE", null, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onVideoAdContinuePlay() {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_RESUME", null, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onProgressUpdate(long l, long l1) {

                }

                @Override
                public void onVideoAdComplete() {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_COMPLETE", null, AdReportUtils.buildAdJson(mTTExpressResponse));
                }

                @Override
                public void onClickRetry() {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_RETRY", null, AdReportUtils.buildAdJson(mTTExpressResponse));
                }
            });
        }
    }

    /**
     * 信息流视频播放情况回调
     */
    private void bindFeedVideoListener() {
        // Video reporting is attached only for TT feed ads whose image mode is 5 or 15.
        if (mTTResponse != null
                && (mTTResponse.getImageMode() == 5 || mTTResponse.getImageMode() == 15)) {
            mTTResponse.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                @Override
                public void onVideoLoad(TTFeedAd ttFeedAd) {
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_LOAD_RESULT", params, AdReportUtils.buildAdJson(mTTResponse));
                }

                @Override
                public void onVideoError(int i, int i1) {
                    Map<String, String> params = new HashMap<>();
                    params.put("err_code", String.valueOf(i));
                    params.put("err_msg", String.valueOf(i1));
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_ERROR", params, AdReportUtils.buildAdJson(mTTResponse));
                }

                @Override
                public void onVideoAdStartPlay(TTFeedAd ttFeedAd) {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_START", null, AdReportUtils.buildAdJson(mTTResponse));
                }

                @Override
                public void onVideoAdPaused(TTFeedAd ttFeedAd) {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_PAUSE", null, AdReportUtils.buildAdJson(mTTResponse));
                }

                @Override
                public void onVideoAdContinuePlay(TTFeedAd ttFeedAd) {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_RESUME", null, AdReportUtils.buildAdJson(mTTResponse));
                }

                @Override
                public void onProgressUpdate(long l, long l1) {

                }

                @Override
                public void onVideoAdComplete(TTFeedAd ttFeedAd) {
                    AdReportUtils.reportEvent(hostContext, channel, "VIDEO_COMPLETE", null, AdReportUtils.buildAdJson(mTTResponse));
                }
            });
        }
    }

    /**
     * Builds a Fenvezo self-rendered ad, or null for a null response. native_type picks media and
     * style: 1, 2 and 3 are image ads in large, small and group style, 4 is video, 5 is image with
     * no style, 0 is text, and any other value returns null.
     */
    static NativeAdsResponse fromFenvezo(Context context, NativeVideoResponse response, DspInfo.AdChannel channel) {
        if (response == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mFenvezoResponse = response;
        adResponse.mAdSource = AdSource.FENVEZO;
        adResponse.channel = channel;
        adResponse.hostContext = context;

        adResponse.mAdType = 0;
        adResponse.mImageUrl = response.getImg_url();
        adResponse.mDesc = response.getDesc();
        adResponse.mLogoUrl = response.getLogo_url();
        if (!StringUtils.isEmpty(response.getTitle())) {
            adResponse.mTitle = response.getTitle().trim();
        }
        // App ads get interaction type 2 and all others 1.
        adResponse.interactionType = response.isAppAd() ? 2 : 1;
        int nativeType = response.getNative_type();
        switch (nativeType) {
            case 1:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                adResponse.styleType = NATIVE_AD_STYLE_LARGE_IMAGE;
                break;
            case 2:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                adResponse.styleType = NATIVE_AD_STYLE_SMALL_IMAGE;
                break;
            case 3:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                adResponse.styleType = NATIVE_AD_STYLE_GROUP_IMAGE;
                break;
            case 4:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_VIDEO;
                break;
            case 5:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                break;
            case 0:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_TEXT;
                break;
            default:
                return null;
        }

        // Image ads take every non-empty entry of the URL array; only when the array is missing or
        // empty does img_url become the single entry. An array of two URLs and one empty string
        // gives a list of two, and img_url is not added.
        if (adResponse.mediaType == NATIVE_AD_MEDIA_TYPE_IMAGE) {
            JSONArray imgUrls = response.getImgUrls();
            if (imgUrls != null && imgUrls.length() > 0) {
                for (int i = 0; i < imgUrls.length(); i++) {
                    String url = imgUrls.optString(i);
                    if (StringUtils.isNotEmpty(url)) {
                        adResponse.mImageUrls.add(url);
                    }
                }
            } else if (StringUtils.isNotEmpty(response.getImg_url())) {
                adResponse.mImageUrls.add(response.getImg_url());
            }
        }
        return adResponse;
    }

    /**
     * Builds a Baidu ad whose type comes from the channel's ad style. App and compliance fields
     * are always copied; title, images and media type are filled only for style 0. For that style,
     * HTML material and any material other than normal or video return null.
     */
    static NativeAdsResponse fromBaidu(Context context, NativeResponse baiduResponse, DspInfo.AdChannel channel, AdRequestConfig requestConfig) {
        if (baiduResponse == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mBaiduResponse = baiduResponse;
        adResponse.mAdSource = AdSource.BAIDU;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = channel.getAdStyle();
        adResponse.mRequestConfig = requestConfig;
        adResponse.mAppName = baiduResponse.getBrandName();
        adResponse.mDownloadAppName = baiduResponse.getBrandName();
        adResponse.mAppVersion = baiduResponse.getAppVersion();
        adResponse.mDeveloperName = baiduResponse.getPublisher();
        adResponse.mPrivacylUrl = baiduResponse.getAppPrivacyLink();
        adResponse.mPermissionInfoUrl = baiduResponse.getAppPermissionLink();
        adResponse.interactionType = AdInfoUtils.isDownloadAd(baiduResponse) ? 2 : 1;
        if (channel.getAdStyle() == 0) {
            if (!StringUtils.isEmpty(baiduResponse.getTitle())) {
                adResponse.mTitle = baiduResponse.getTitle().trim();
            }
            if (!StringUtils.isEmpty(baiduResponse.getAppPackage())) {
                adResponse.mPackageName = baiduResponse.getAppPackage().trim();
            }
            adResponse.mDesc = baiduResponse.getDesc();
            adResponse.mLogoUrl = baiduResponse.getIconUrl();
            adResponse.mDspLogoUrl = baiduResponse.getBaiduLogoUrl();
            adResponse.mBrandName = baiduResponse.getBrandName();
            adResponse.mImageUrl = baiduResponse.getImageUrl();
            String materialType = baiduResponse.getAdMaterialType();
            if (NativeResponse.MaterialType.HTML == NativeResponse.MaterialType.parse(materialType)) {
                return null;
            }
            switch (NativeResponse.MaterialType.parse(materialType)) {
                // Normal material lists the main image first, then each non-empty multi-picture
                // URL, so the main image appears twice when it is also in that list.
                case NORMAL:
                    // 这是一个普通的图片、图文素材
                    adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                    String url = baiduResponse.getImageUrl();
                    if (StringUtils.isNotEmpty(url)) {
                        adResponse.mImageUrls.add(url);
                    }
                    List<String> urlList = baiduResponse.getMultiPicUrls();
                    if (urlList != null) {
                        for (String m : urlList) {
                            if (StringUtils.isNotEmpty(m)) {
                                adResponse.mImageUrls.add(m);
                            }
                        }
                    }
                    break;
                case VIDEO:
                    adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_VIDEO;
                    break;
                default:
                    return null;
            }
        }
        return adResponse;
    }

    /**
     * Builds a GDT express ad. requestConfig must be non-null, since its confirmation-dialog flag
     * is read here. The package name is parsed from the APK info URL when one is present.
     */
    static NativeAdsResponse fromGdtExpress(Context context, AdRequestConfig requestConfig, NativeExpressADView gdtResponse, DspInfo.AdChannel channel) {
        if (gdtResponse == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mGdtResponse = gdtResponse;
        adResponse.mRequestConfig = requestConfig;
        adResponse.mAdSource = AdSource.GDT;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 1;
        adResponse.mShowConfirmDialog = requestConfig.isShowDownloadConfirmDialog();
        if (!StringUtils.isEmpty(gdtResponse.getBoundData().getTitle())) {
            adResponse.mTitle = gdtResponse.getBoundData().getTitle().trim();
        }
        if (!StringUtils.isEmpty(gdtResponse.getApkInfoUrl())) {
            String s = AdInfoUtils.parsePackageName(gdtResponse.getApkInfoUrl());
            if (!StringUtils.isEmpty(s)) {
                adResponse.mPackageName = s.trim();
            }
        }
        return adResponse;
    }


    /**
     * Builds a TT feed self-rendered ad, or null for image modes 5, 15 and -1. The response must
     * be non-null because its image mode is read before anything else.
     */
    static NativeAdsResponse fromTtFeed(Context context, TTFeedAd response, DspInfo.AdChannel channel) {
        int imageMode = response.getImageMode();
        if (imageMode == 5 || imageMode == 15 || imageMode == -1) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mTTResponse = response;
        adResponse.mAdSource = AdSource.TOUTIAO;
        adResponse.channel = channel;
        adResponse.hostContext = context;

        adResponse.mDesc = response.getDescription();
        // Compliance details are copied only when the TT ad provides them; otherwise those fields
        // stay null.
        ComplianceInfo complianceInfo = response.getComplianceInfo();
        if (complianceInfo != null) {
            adResponse.mDownloadAppName = complianceInfo.getAppName();
            adResponse.mAppVersion = complianceInfo.getAppVersion();
            adResponse.mDeveloperName = complianceInfo.getDeveloperName();
            adResponse.mPrivacylUrl = complianceInfo.getPrivacyUrl();
            adResponse.mPermissionsMap = complianceInfo.getPermissionsMap();
        }
        if (!StringUtils.isEmpty(response.getTitle())) {
            adResponse.mTitle = response.getTitle().trim();
        }
        String s = AdInfoUtils.getPackageName(response);
        if (!StringUtils.isEmpty(s)) {
            adResponse.mPackageName = s.trim();
        }

        adResponse.mBrandName = response.getSource();
        adResponse.mAdType = 0;
        // TT interaction codes 2 and 3 map to 1, 4 to 2, 5 to 3, and anything else to 0.
        switch (response.getInteractionType()) {
            case 2:
                adResponse.interactionType = 1;
                break;
            case 3:
                adResponse.interactionType = 1;
                break;
            case 4:
                adResponse.interactionType = 2;
                break;
            case 5:
                adResponse.interactionType = 3;
                break;
            default:
                adResponse.interactionType = 0;
        }
        // Image modes 16, 2, 3 and 4 are image ads. mImageUrl is the first image's URL, even if
        // empty, and mImageUrls keeps every non-null image that has a non-empty URL. Any other
        // mode returns null.
        switch (imageMode) {
            case 15:
            case 5:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_VIDEO;
                break;
            case 16:
            case 2:
            case 3:
            case 4:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                List<TTImage> images = response.getImageList();
                if (images != null && !images.isEmpty()) {
                    TTImage firstImage = images.get(0);
                    if (firstImage != null) {
                        adResponse.mImageUrl = firstImage.getImageUrl();
                    }
                    for (TTImage image : images) {
                        if (image == null)
                            continue;
                        String url = image.getImageUrl();
                        if (StringUtils.isNotEmpty(url)) {
                            adResponse.mImageUrls.add(url);
                        }
                    }
                }
                break;
            default:
                return null;
        }
        // The TT icon becomes the logo URL when present.
        TTImage icon = response.getIcon();
        if (icon != null) {
            adResponse.mLogoUrl = icon.getImageUrl();
        }

        adResponse.bindFeedVideoListener();
        return adResponse;
    }

    /**
     * Builds a TT express ad and attaches its interaction, download and video listeners at once,
     * so events are reported from construction on. The response must be non-null.
     */
    static NativeAdsResponse fromTtExpress(Context context, TTNativeExpressAd response, DspInfo.AdChannel channel) {
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mTTExpressResponse = response;
        adResponse.mAdSource = AdSource.TOUTIAO;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 1;
        String s = AdInfoUtils.getPackageName(response);
        if (!StringUtils.isEmpty(s)) {
            adResponse.mPackageName = s.trim();
        }


        switch (response.getInteractionType()) {
            case 2:
                adResponse.interactionType = 1;
                break;
            case 3:
                adResponse.interactionType = 1;
                break;
            case 4:
                adResponse.interactionType = 2;
                break;
            case 5:
                adResponse.interactionType = 3;
                break;
            default:
                adResponse.interactionType = 0;
        }
        adResponse.bindTtExpressListener();
        adResponse.bindExpressDownloadListener();
        adResponse.bindTtExpressVideoListener();
        return adResponse;
    }


    /**
     * Builds a KS feed ad as an express ad. No content fields are copied, because its view comes
     * from getFeedView in getExpressAdView.
     */
    static NativeAdsResponse fromKsFeed(Context context, KsFeedAd response, DspInfo.AdChannel channel) {
        if (response == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mKsResponse = response;
        adResponse.mAdSource = AdSource.KUAISHOU;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 1;
        return adResponse;
    }

    /**
     * Builds a GDT self-rendered ad; requestConfig must be non-null for its confirmation-dialog
     * flag. Pattern type 2 is video and gets a MediaView, 3 takes the network's image list, 1 and
     * 4 take the single image URL, and any other type returns null after all other fields are
     * filled.
     */
    static NativeAdsResponse fromGdtSelfRender(Context context, AdRequestConfig requestConfig, NativeUnifiedADData response, VideoOption gdtVideoOption, DspInfo.AdChannel channel) {
        if (response == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mGdtSelfRenderResponse = response;
        adResponse.mGdtVideoOption = gdtVideoOption;
        adResponse.mAdSource = AdSource.GDT;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 0;
        adResponse.mRequestConfig = requestConfig;
        adResponse.mCtaText = response.getCTAText();

        adResponse.mImageUrl = response.getImgUrl();
        adResponse.mLogoUrl = response.getIconUrl();
        adResponse.mDesc = response.getDesc();
        if (!StringUtils.isEmpty(response.getTitle())) {
            adResponse.mTitle = response.getTitle().trim();
        }
        if (!StringUtils.isEmpty(response.getApkInfoUrl())) {
            String s = AdInfoUtils.parsePackageName(response.getApkInfoUrl());
            if (!StringUtils.isEmpty(s)) {
                adResponse.mPackageName = s.trim();
            }
        }

        NativeUnifiedADAppMiitInfo miitInfo = response.getAppMiitInfo();
        if (miitInfo != null) {
            adResponse.mAppVersion = miitInfo.getVersionName();
            adResponse.mDeveloperName = miitInfo.getAuthorName();
            adResponse.mPermissionInfoUrl = miitInfo.getPermissionsUrl();
            adResponse.mPrivacylUrl = miitInfo.getPrivacyAgreement();
            adResponse.mDownloadAppName = miitInfo.getAppName();
        }
        adResponse.mAppScore = response.getAppScore();

        adResponse.mAdType = 0;
        adResponse.mShowConfirmDialog = requestConfig.isShowDownloadConfirmDialog();
        com.fenvezo.polyunion.util.Log.v("GDT_mLogoUrl: " + adResponse.mLogoUrl);
        com.fenvezo.polyunion.util.Log.v("GDT_mImageUrls: " + adResponse.getImageUrls());
        com.fenvezo.polyunion.util.Log.v("GDT_mDesc: " + adResponse.mDesc);
        com.fenvezo.polyunion.util.Log.v("GDT_mTitle: " + adResponse.mTitle);
        com.fenvezo.polyunion.util.Log.v("GDT_AdPatternType: " + response.getAdPatternType());
        adResponse.interactionType = response.isAppAd() ? 2 : 1;
        switch (response.getAdPatternType()) {
            case 2:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_VIDEO;
                adResponse.gdtMediaView = new MediaView(adResponse.hostContext);
                return adResponse;
            case 3:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                adResponse.mImageUrls = response.getImgList();
                return adResponse;
            case 1:
            case 4:
                adResponse.mImageUrls.add(response.getImgUrl());
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                return adResponse;
            default:
                return null;
        }
    }

    /**
     * Builds a KS self-rendered ad; the response must be non-null. The title is the trimmed action
     * description, the same text stored untrimmed as the description.
     */
    static NativeAdsResponse fromKsSelfRender(final Context context, final KsNativeAd response, KsAdVideoPlayConfig videoConfig, final DspInfo.AdChannel channel) {
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mKuaishouVideoConfig = videoConfig;
        adResponse.mKsSelfRenderResponse = response;
        adResponse.mAdSource = AdSource.KUAISHOU;
        adResponse.channel = channel;
        adResponse.hostContext = context;

        adResponse.mDeveloperName = response.getCorporationName();
        adResponse.mPermissionInfoUrl = response.getPermissionInfoUrl();
        adResponse.mPrivacylUrl = response.getAppPrivacyUrl();
        adResponse.mDownloadAppName = response.getAppName();
        adResponse.mAppVersion = response.getAppVersion();
        adResponse.mDesc = response.getActionDescription();
        adResponse.mBrandName = response.getAdSource();
        adResponse.mLogoUrl = response.getAppIconUrl();
        adResponse.mAppName = response.getAppName();
        adResponse.mDownloadCountsDes = response.getAppDownloadCountDes();
        adResponse.mAppScore = response.getAppScore();
        if (!StringUtils.isEmpty(response.getActionDescription())) {
            adResponse.mTitle = response.getActionDescription().trim();
        }
        if (!StringUtils.isEmpty(response.getAppPackageName())) {
            adResponse.mPackageName = response.getAppPackageName().trim();
        }
        adResponse.mAdType = 0;
        // KS interaction code 1 maps to 2, code 2 maps to 1, and any other code to 0.
        // bindKsDownloadListener later checks the raw KS code 1.
        switch (response.getInteractionType()) {
            case 1:
                adResponse.interactionType = 2;
                break;
            case 2:
                adResponse.interactionType = 1;
                break;
            default:
                adResponse.interactionType = 0;
        }
        // Material types 2 and 3 are image ads; type 1 is video, with playback events reported;
        // any other type returns null.
        switch (response.getMaterialType()) {
            case 2:
            case 3:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
                List<KsImage> images = response.getImageList();
                if (images != null && !images.isEmpty()) {
                    KsImage firstImage = images.get(0);
                    if (firstImage != null) {
                        adResponse.mImageUrl = firstImage.getImageUrl();
                    }
                    for (int i = 0; i < images.size(); i++) {
                        KsImage image = images.get(i);
                        String url = image.getImageUrl();
                        if (StringUtils.isNotEmpty(url)) {
                            adResponse.mImageUrls.add(url);
                        }
                    }
                }
                break;
            case 1:
                adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_VIDEO;
                // The video listener uses the method's final parameters rather than the instance
                // fields, so its reports keep the factory's context even if hostContext is
                // replaced later.
                response.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {

                    @Override
                    public void onVideoPlayStart() {
                        AdReportUtils.reportEvent(context, channel, "VIDEO_START", null, AdReportUtils.buildAdJson(response));
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        String errorInfo = "code=" + i + ",extra=" + i1;
                        com.fenvezo.polyunion.util.Log.e("KS selfrender video play error: " + errorInfo);
                        Map<String, String> params = new HashMap<>();
                        params.put("err_code", "" + i);
                        params.put("err_msg", "" + i1);
                        AdReportUtils.reportEvent(context, channel, "VIDEO_ERROR", params, AdReportUtils.buildAdJson(response));
                    }

                    @Override
                    public void onVideoPlayComplete() {
                        AdReportUtils.reportEvent(context, channel, "VIDEO_COMPLETE", null, AdReportUtils.buildAdJson(response));
                    }

                });
                break;
            default:
                return null;
        }
        return adResponse;
    }

    /**
     * Builds a JD self-rendered ad from both the ad and its material data, or null if either is
     * missing. It is always an image ad with interaction type 1; three or more images select the
     * group style, fewer the large style.
     */
    static NativeAdsResponse fromJdSelfRender(Context context, JadNativeAd jadNativeAd, JadMaterialData jadMaterialData, DspInfo.AdChannel channel) {
        if (jadNativeAd == null || jadMaterialData == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mJDNativeSelfRenderAd = jadNativeAd;
        adResponse.mJadMaterialData = jadMaterialData;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 0;
        if (!StringUtils.isEmpty(jadMaterialData.getAdTitle())) {
            adResponse.mTitle = jadMaterialData.getAdTitle().trim();
        }
        adResponse.mDesc = jadMaterialData.getAdDescription();
        adResponse.mAdSource = AdSource.JD;
        adResponse.interactionType = 1;
        adResponse.mediaType = NATIVE_AD_MEDIA_TYPE_IMAGE;
        List<String> images = jadMaterialData.getAdImages();
        if (images != null && !images.isEmpty()) {
            adResponse.mImageUrl = images.get(0);
        }
        // mImageUrls refers to the list from getAdImages, so it is null when that list is null.
        adResponse.mImageUrls = images;
        if (images != null && images.size() >= 3) {
            adResponse.styleType = NATIVE_AD_STYLE_GROUP_IMAGE;
        } else {
            adResponse.styleType = NATIVE_AD_STYLE_LARGE_IMAGE;
        }
        return adResponse;
    }

    /**
     * Builds a JD express ad around a view the network has already produced, or null if the ad or
     * the view is missing.
     */
    static NativeAdsResponse fromJdFeed(Context context, FeedAd jdNativeExpressAd, View jdNativeExpressView, DspInfo.AdChannel channel) {
        if (jdNativeExpressAd == null || jdNativeExpressView == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mJDNativeExpressAd = jdNativeExpressAd;
        adResponse.mJDNativeExpressView = jdNativeExpressView;
        adResponse.mAdSource = AdSource.JD;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 1;
        return adResponse;
    }

    /**
     * Builds a Huawei express ad; its view is built from a template on each getExpressAdView call.
     */
    static NativeAdsResponse fromHuawei(Context context, com.huawei.hms.ads.nativead.NativeAd response, DspInfo.AdChannel channel) {
        if (response == null) {
            return null;
        }
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mHWNativeAdResponse = response;
        adResponse.mAdSource = AdSource.HUAWEI;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mAdType = 1;
        return adResponse;
    }

    /**
     * Builds an EC self-rendered ad; ecNativeResponse must be non-null. mImageUrls refers to the
     * network's list, mImageUrl is its first entry when there is one, and the media and style
     * types stay at their defaults.
     */
    static NativeAdsResponse fromEc(Context context, EcNativeResponse ecNativeResponse, DspInfo.AdChannel channel) {
        NativeAdsResponse adResponse = new NativeAdsResponse();
        adResponse.mEcNativeResponse = ecNativeResponse;
        adResponse.mAdSource = AdSource.EC;
        adResponse.channel = channel;
        adResponse.hostContext = context;
        adResponse.mDesc = ecNativeResponse.getDesc();
        if (!StringUtils.isEmpty(ecNativeResponse.getTitle())) {
            adResponse.mTitle = ecNativeResponse.getTitle().trim();
        }
        List<String> urlList = ecNativeResponse.getImageUrls();
        adResponse.mImageUrls = urlList;
        if (urlList != null && !urlList.isEmpty()) {
            adResponse.mImageUrl = urlList.get(0);
        }
        adResponse.mAdType = 0;
        return adResponse;
    }


    /**
     * Releases the network objects. GDT self-render and TT express are destroyed but stay
     * referenced; Huawei and JD objects are destroyed and cleared, so a second call skips them.
     * The GDT express view is destroyed 200 ms later on the main thread, and that runnable then
     * clears every pending callback on mUiHandler, including a render timeout or dialog notice not
     * yet delivered.
     */
    public void onDestroy() {
        if (mGdtSelfRenderResponse != null) {
            mGdtSelfRenderResponse.destroy();
        }
        if (mTTExpressResponse != null) {
            mTTExpressResponse.destroy();
        }
        if (mHWNativeAdResponse != null) {
            mHWNativeAdResponse.destroy();
            mHWNativeAdResponse = null;
        }
        if (mJDNativeExpressAd != null) {
            mJDNativeExpressAd.destroy();
            mJDNativeExpressAd = null;
        }
        if (mJDNativeSelfRenderAd != null) {
            mJDNativeSelfRenderAd.destroy();
            mJDNativeSelfRenderAd = null;
        }
        if (mUiHandler == null) {
            mUiHandler = new Handler(Looper.getMainLooper());
        }
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mGdtResponse != null) {
                    mGdtResponse.destroy();
                }
                mUiHandler.removeCallbacksAndMessages(null);
            }
        }, 200);
    }

    /**
     * Only GDT self-render ads are resumed here; for other sources this does nothing.
     */
    public void onResume() {
        if (mGdtSelfRenderResponse != null) {
            mGdtSelfRenderResponse.resume();
        }
    }

    /**
     * Receives progress and state callbacks from the TT feed, KS self-render, GDT self-render and
     * Baidu self-render download paths; the TT express path reports only to the channel.
     */
    public void setAppDownloadListener(FenveZoAppDownloadListener appDownloadListener) {
        this.appDownloadListener = appDownloadListener;
    }

    public FenveZoAppDownloadListener getAppDownloadListener() {
        return appDownloadListener;
    }

    public boolean isShowConfirmDialog() {
        return mShowConfirmDialog;
    }

    /**
     * sourceType 1 targets the GDT express view and 0 the GDT self-render ad. The listener is
     * installed only when that ad exists and the request config asks for a confirmation dialog,
     * and any other sourceType does nothing.
     */
    protected void setGDTDownloadConfirmDialogDismissListener(int sourceType) {
        DownloadConfirmListener listener = new DownloadConfirmListener() {
            @Override
            public void onDownloadConfirm(Activity activity, int i, String s, DownloadConfirmCallBack downloadConfirmCallBack) { // 展示自定义的下载确认Dialog
                // The custom dialog is shown only for a live Activity; otherwise nothing is shown.
                if (activity != null && !activity.isFinishing()) {
                    DownloadConfirmDialog2 downloadConfirmDialog2 = new DownloadConfirmDialog2(activity, s, downloadConfirmCallBack);
                    downloadConfirmDialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (mUiHandler == null) {
                                mUiHandler = new Handler(Looper.getMainLooper());
                            }
                            // The dismissal notice is posted to the main thread 200 ms after the
                            // dialog closes.
                            mUiHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getNonNullActionListener().onDownloadConfirmDialogDismissed();
                                }
                            }, 200);
                        }
                    });
                    downloadConfirmDialog2.show();
                }
            }
        };


        if (sourceType == 1 && mGdtResponse != null && mRequestConfig.isShowDownloadConfirmDialog()) {
            mGdtResponse.setDownloadConfirmListener(listener);
        } else if (sourceType == 0 && mGdtSelfRenderResponse != null && mRequestConfig.isShowDownloadConfirmDialog()) {
            mGdtSelfRenderResponse.setDownloadConfirmListener(listener);
        }
    }

    public void setTTDefaultDislikeDialog() {
        setTTDefaultDislikeDialog(null);
    }

    /**
     * Returns null if decoding the ad tag drawable throws anything.
     */
    private Bitmap loadAdTagBitmap(Context context) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fenvezo_poly_ad_tag3);
        } catch (Throwable ignore) {
        }
        return bitmap;
    }

    /**
     * Builds an ImageView showing the ad tag image, sized at the bitmap's pixel width and height
     * divided by 1.5, with the results converted as dp. A 90 by 30 bitmap gives 60 by 20 dp before
     * conversion.
     */
    public ImageView getAdIcon(Context context) {
        ImageView imageview = new ImageView(context);
        Bitmap bitmap = loadAdTagBitmap(context);
        imageview.setImageBitmap(bitmap);
        int wDp = UIUtils.dp2px(context, (float) (bitmap.getWidth() / 1.5));
        int hDp = UIUtils.dp2px(context, (float) (bitmap.getHeight() / 1.5));
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(wDp, hDp);
        imageview.setLayoutParams(params);

        return imageview;
    }

    /**
     * A non-null argument becomes hostContext for all later reports and views, and null falls back
     * to the current one. The dislike callback is set only for a TT express ad and only with an
     * Activity: a non-Activity context logs an error, and a missing TT express ad returns
     * silently.
     */
    public void setTTDefaultDislikeDialog(Context activity) {
        if (activity != null) {
            hostContext = activity;
        } else {
            activity = hostContext;
        }
        if (activity instanceof Activity) {
            //使用默认模板中默认dislike弹出样式
            if (mTTExpressResponse == null)
                return;
            mTTExpressResponse.setDislikeCallback((Activity) activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    getNonNullActionListener().onDislikeDialogShow();
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    // The selected reason string is both the dislike reason and the onAdClose
                    // argument.
                    onDislikeSelected(AdReportUtils.buildAdJson(mTTExpressResponse), s);
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            com.fenvezo.polyunion.util.Log.e("NativeInterstialAd需要传入Activitty上下文");
        }
    }

    /**
     * Shared by every dislike path: reports the dislike when a channel is set, then calls
     * onAdClose with the reason in every case.
     */
    void onDislikeSelected(JSONObject adObjJson, String s) {
        if (channel != null) {
            channel.reportDislike(hostContext, adObjJson, s);
        }
        com.fenvezo.polyunion.util.Log.i("dislike dialog clicked");
        getNonNullActionListener().onAdClose(s);
    }

    /**
     * Only TT interaction type 4 gets download tracking, and its events go to the channel only,
     * never to appDownloadListener. Each event is sent on entering its state: active, active,
     * paused, active sends a start, a pause and a second start.
     */
    private void bindExpressDownloadListener() {
        if (mTTExpressResponse == null || mTTExpressResponse.getInteractionType() != 4) {
            return;
        }
        mTTExpressResponse.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (ttDownloadState != AdEventConstants.STATE_DOWNLOADING) {
                    ttDownloadState = AdEventConstants.STATE_DOWNLOADING;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        // The percentage is computed in long arithmetic and cast to int: 500,000
                        // of 2,000,000 bytes gives 25. It is left out when totalBytes is zero or
                        // negative.
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_START", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (ttDownloadState != AdEventConstants.STATE_PAUSED) {
                    ttDownloadState = AdEventConstants.STATE_PAUSED;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_PAUSE", params, AdReportUtils.buildAdJson(mTTExpressResponse));

                }
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                if (ttDownloadState != AdEventConstants.STATE_FAILED) {
                    ttDownloadState = AdEventConstants.STATE_FAILED;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    params.put("success", AdEventConstants.FAILURE);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                if (ttDownloadState != AdEventConstants.STATE_FINISHED) {
                    ttDownloadState = AdEventConstants.STATE_FINISHED;
                    Map<String, String> params = new HashMap<>();
                    params.put("app_name", appName);
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mTTExpressResponse));
                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                if (ttDownloadState != AdEventConstants.STATE_INSTALLED) {
                    ttDownloadState = AdEventConstants.STATE_INSTALLED;
                    Map<String, String> params = new HashMap<>();
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_INSTALL_SUCCESS", params, AdReportUtils.buildAdJson(mTTExpressResponse));

                }
            }
        });
    }

    /**
     * Bound only for the KS interaction code 1. The first progress update shows a toast and
     * reports the start once. Failure, finish and install reach the channel only on a state
     * change, but appDownloadListener gets every callback.
     */
    private void bindKsDownloadListener() {
        if (mKsSelfRenderResponse == null || mKsSelfRenderResponse.getInteractionType() != 1) {
            return;
        }

        mKsSelfRenderResponse.setDownloadListener(new KsAppDownloadListener() {

            @Override
            public void onIdle() {
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("ks download idle");
                    appDownloadListener.onIdle();
                }
            }

            @Override
            public void onProgressUpdate(int curBytes) {
                if (!mDownloadStarted) {
                    mDownloadStarted = true;
                    Toast.makeText(hostContext, "开始下载 " + mKsSelfRenderResponse.getAppName(), Toast.LENGTH_SHORT).show();
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_START", null, AdReportUtils.buildAdJson(mKsSelfRenderResponse));
                }
                if (appDownloadListener != null) {
                    // The SDK's value is forwarded unchanged.
                    appDownloadListener.onProgressUpdate(curBytes);
                }
            }

            @Override
            public void onDownloadStarted() {

            }

            @Override
            public void onDownloadFailed() {
                if (ksDownloadState != AdEventConstants.STATE_FAILED) {
                    ksDownloadState = AdEventConstants.STATE_FAILED;
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.FAILURE);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mKsSelfRenderResponse));

                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("ks download failed");
                    appDownloadListener.onDownloadFailed();
                }
            }

            @Override
            public void onDownloadFinished() {
                if (ksDownloadState != AdEventConstants.STATE_FINISHED) {
                    ksDownloadState = AdEventConstants.STATE_FINISHED;
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mKsSelfRenderResponse));

                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("ks download success");
                    appDownloadListener.onDownloadFinished();
                }
            }

            @Override
            public void onInstalled() {
                if (ksDownloadState != AdEventConstants.STATE_INSTALLED) {
                    ksDownloadState = AdEventConstants.STATE_INSTALLED;
                    AdReportUtils.reportEvent(hostContext, channel, "APP_INSTALL_SUCCESS", null, AdReportUtils.buildAdJson(mKsSelfRenderResponse));
                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("ks download success");
                    appDownloadListener.onInstalled();
                }
            }

        });
    }

    /**
     * Bound only for TT interaction type 4. Unlike the express listener it forwards each callback
     * to appDownloadListener, while channel reports still go out only on the state changes tracked
     * in ttDownloadState.
     */
    private void bindFeedDownloadListener() {
        if (mTTResponse == null || mTTResponse.getInteractionType() != 4) {
            return;
        }
        mTTResponse.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                com.fenvezo.polyunion.util.Log.i("tt download idle");
                if (appDownloadListener != null) {
                    appDownloadListener.onIdle();
                }
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // The listener gets a float-based percentage, raised to 0 if negative; a zero
                // total skips the call so there is no division by zero. 300 of 1,200 bytes gives
                // 25.
                if (appDownloadListener != null && totalBytes != 0) {
                    int percent = (int) (currBytes * 100f / totalBytes);
                    if (percent < 0) {
                        percent = 0;
                    }
                    appDownloadListener.onProgressUpdate(percent);
                }
                // ttDownloadState is also used by the express listener, but an instance holds only
                // one kind of TT ad, so the two never share it.
                if (ttDownloadState != AdEventConstants.STATE_DOWNLOADING) {
                    ttDownloadState = AdEventConstants.STATE_DOWNLOADING;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_START", params, AdReportUtils.buildAdJson(mTTResponse));

                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("tt download pause");
                    appDownloadListener.onDownloadPaused();
                }
                if (ttDownloadState != AdEventConstants.STATE_PAUSED) {
                    ttDownloadState = AdEventConstants.STATE_PAUSED;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_PAUSE", params, AdReportUtils.buildAdJson(mTTResponse));

                }

            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                com.fenvezo.polyunion.util.Log.i("tt download failed");
                if (appDownloadListener != null) {
                    appDownloadListener.onDownloadFailed();
                }
                if (ttDownloadState != AdEventConstants.STATE_FAILED) {
                    ttDownloadState = AdEventConstants.STATE_FAILED;
                    Map<String, String> params = new HashMap<>();
                    if (totalBytes > 0) {
                        params.put("app_progress", String.valueOf((int) (currBytes * 100 / totalBytes)));
                    }
                    params.put("app_name", appName);
                    params.put("success", AdEventConstants.FAILURE);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mTTResponse));

                }
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                com.fenvezo.polyunion.util.Log.i("tt download success");
                if (appDownloadListener != null) {
                    appDownloadListener.onDownloadFinished();
                }
                if (ttDownloadState != AdEventConstants.STATE_FINISHED) {
                    ttDownloadState = AdEventConstants.STATE_FINISHED;
                    Map<String, String> params = new HashMap<>();
                    params.put("app_name", appName);
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdJson(mTTResponse));

                }
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                com.fenvezo.polyunion.util.Log.i("tt download installed");
                if (appDownloadListener != null) {
                    appDownloadListener.onInstalled();
                }
                if (ttDownloadState != AdEventConstants.STATE_INSTALLED) {
                    ttDownloadState = AdEventConstants.STATE_INSTALLED;
                    Map<String, String> params = new HashMap<>();
                    params.put("app_name", appName);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_INSTALL_SUCCESS", params, AdReportUtils.buildAdJson(mTTResponse));

                }
            }
        });
    }

    /**
     * True when newState differs from the last state stored in downloadState, which the GDT and
     * Baidu paths share.
     */
    private boolean isDownloadStateChanged(int newState) {
        return downloadState != newState;
    }

    /**
     * Maps a GDT app status to reports and listener calls; non-app ads are ignored, and gdtAd must
     * be non-null. Status 1 reports an install, 4 the first start plus progress, 8 a finished
     * download, 16 a failure and 32 a pause, each channel report sent only on a change; 0, 2 and
     * any other status only tell the listener it is idle.
     */
    private void reportGdtDownloadStatus(NativeUnifiedADData gdtAd) {
        if (!gdtAd.isAppAd()) {
            return;
        }
        int status = gdtAd.getAppStatus();
        switch (status) {
            case 0: {
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download idle");
                    appDownloadListener.onIdle();
                }
                break;
            }
            case 1: {
                if (isDownloadStateChanged(AdEventConstants.STATE_INSTALLED)) {
                    downloadState = AdEventConstants.STATE_INSTALLED;
                    AdReportUtils.reportEvent(hostContext, channel, "APP_INSTALL_SUCCESS", null, AdReportUtils.buildAdInfoJson(gdtAd));

                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download installed");
                    appDownloadListener.onInstalled();
                }
                break;
            }
            case 2: {
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download idle");
                    appDownloadListener.onIdle();
                }
                break;
            }
            case 4:
                // The start is reported once per instance through mDownloadStarted, while every
                // status-4 callback forwards the network's progress value.
                if (!mDownloadStarted) {
                    mDownloadStarted = true;
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_START", null, AdReportUtils.buildAdInfoJson(gdtAd));
                }
                if (appDownloadListener != null) {
                    appDownloadListener.onProgressUpdate(gdtAd.getProgress());
                }
                break;
            case 8: {
                if (isDownloadStateChanged(AdEventConstants.STATE_FINISHED)) {
                    downloadState = AdEventConstants.STATE_FINISHED;
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.SUCCESS);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdInfoJson(gdtAd));

                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download success");
                    appDownloadListener.onDownloadFinished();
                }
                break;
            }
            case 16: {
                if (isDownloadStateChanged(AdEventConstants.STATE_FAILED)) {
                    downloadState = AdEventConstants.STATE_FAILED;
                    Map<String, String> params = new HashMap<>();
                    params.put("success", AdEventConstants.FAILURE);
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdInfoJson(gdtAd));

                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download failed");
                    appDownloadListener.onDownloadFailed();
                }
                break;
            }
            case 32: {
                if (isDownloadStateChanged(AdEventConstants.STATE_PAUSED)) {
                    downloadState = AdEventConstants.STATE_PAUSED;
                    AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_PAUSE", null, AdReportUtils.buildAdInfoJson(gdtAd));
                }
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download pause");
                    appDownloadListener.onDownloadPaused();
                }
                break;
            }
            default: {
                if (appDownloadListener != null) {
                    com.fenvezo.polyunion.util.Log.i("gdt download idle");
                    appDownloadListener.onIdle();
                }
                break;
            }
        }
    }

    /**
     * Never returns null: with no listener set, a fresh no-op listener absorbs the event, so
     * callbacks that arrive before setNativeActionListener are dropped.
     */
    NativeActionListener getNonNullActionListener() {
        return actionListener == null ? new NativeActionListener() {
            @Override
            public void onError(String errInfo) {
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick(String landingPage) {
            }

            @Override
            public void onAdClose(String toastMsg) {
            }

            @Override
            public void onExpressRenderSuccess(View view, float width, float height) {
            }

            @Override
            public void onExpressRenderFail(String errInfo) {
            }

            @Override
            public void onDownloadConfirmDialogDismissed() {
            }

            @Override
            public void onExpressRenderTimeout() {
            }

            @Override
            public void onDislikeDialogShow() {
            }
        } : actionListener;
    }

    /**
     * Posts a check that runs after expressRenderTimeOut milliseconds (5000 by default) and
     * reports onExpressRenderTimeout only for an express ad whose render has not finished. Each
     * render call posts another check, and the delayed cleanup in onDestroy cancels any still
     * pending.
     */
    private void scheduleRenderTimeout() {
        if (mUiHandler == null) {
            mUiHandler = new Handler(Looper.getMainLooper());
        }
        mUiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!expressRenderDone && isExpressAd()) {
                    getNonNullActionListener().onExpressRenderTimeout();
                }
            }
        }, expressRenderTimeOut);
    }

    /**
     * Connects the ad to the caller's container: adopts an Activity context from it, wraps its
     * children for self-rendered ads, then binds by source. Fenvezo and EC ads are marked shown
     * here; other sources wait for the network's exposure callback. A second call on the same
     * container rewraps the same tagged children and binds again.
     */
    public void registerNativeClickableView(ViewGroup clickableCOntainer, Context context) {
        Context groupContext = clickableCOntainer.getContext();
        com.fenvezo.polyunion.util.Log.d("HHHHH", "getActivityInfo-getContext=" + groupContext);

        // Only an Activity replaces hostContext; a non-Activity context leaves the factory's
        // context in place.
        if (groupContext instanceof Activity) {
            hostContext = (Activity) groupContext;
        }


        // Wrapping must run before binding, because the GDT, TT, KS and Baidu self-render binders
        // expect the inner container as the root's first child.
        if (mAdType == 0) {
            wrapSelfRenderContainer(clickableCOntainer);
        }

        if (mAdSource == AdSource.FENVEZO) {
            bindFenvezoImpression(clickableCOntainer, groupContext);
        } else if (mAdSource == AdSource.GDT) {
            bindGdtSelfRender(clickableCOntainer);
        } else if (mAdSource == AdSource.TOUTIAO) {
            bindTtInteraction(clickableCOntainer);
        } else if (mAdSource == AdSource.KUAISHOU) {
            bindKsInteraction(clickableCOntainer);
        } else if (mAdSource == AdSource.BAIDU) {
            bindBaiduInteraction(clickableCOntainer);
        } else if (mAdSource == AdSource.JD) {
            bindJdSelfRender(clickableCOntainer);
        } else if (mAdSource == AdSource.EC) {
            bindEcClick(clickableCOntainer);
        }

        // The privacy listener is set for every Baidu ad, express or self-rendered, and only logs.
        if (mBaiduResponse != null) {
            mBaiduResponse.setAdPrivacyListener(new NativeResponse.AdPrivacyListener() {
                @Override
                public void onADPermissionShow() {
                    com.fenvezo.polyunion.util.Log.i("onADPermissionShow");
                }

                @Override
                public void onADPermissionClose() {
                    com.fenvezo.polyunion.util.Log.i("onADPermissionClose");
                }

                @Override
                public void onADPrivacyClick() {
                    com.fenvezo.polyunion.util.Log.i("onADPrivacyClick");
                }
            });
        }

        // FenveZo ads count as shown as soon as they are registered, not when a network reports an
        // exposure. The exposed flag keeps a second registration from reporting a second show.
        if (mFenvezoResponse != null) {
            if (!exposed) {
                exposed = true;
                channel.reportShow(hostContext, null);
                getNonNullActionListener().onAdShow();
            }
            // The whole container becomes the click target. Each tap asks the Fenvezo response for
            // its landing page, reports the click and passes that page to onAdClick.
            clickableCOntainer.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mFenvezoResponse != null) {
                        String landingPage = mFenvezoResponse.setAdClick(hostContext);
                        channel.reportClick(hostContext, null);
                        getNonNullActionListener().onAdClick(landingPage);
                    }
                }
            });
        }
    }


    /**
     * EC ads are reported as shown as soon as they are registered, and a tap anywhere on the
     * container performs the EC click before it is reported.
     */
    private void bindEcClick(ViewGroup container) {
        if (mEcNativeResponse == null) {
            return;
        }
        if (!exposed) {
            exposed = true;
            channel.reportShow(hostContext, AdReportUtils.buildAdJson(mEcNativeResponse));
            getNonNullActionListener().onAdShow();
        }
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEcNativeResponse != null) {
                    mEcNativeResponse.performClick();
                    channel.reportClick(hostContext, AdReportUtils.buildAdJson(mEcNativeResponse));
                    getNonNullActionListener().onAdClick("");
                }
            }
        });
    }

    /**
     * Chooses the view to register by type: an express ad registers the given container, and a
     * self-rendered ad its inner container, in which case the container must be a
     * NativeSelfRenderAdContainer. Any other type registers null. That view is the only click
     * view, and no creative views are passed.
     */
    private void bindBaiduInteraction(ViewGroup clickableContainer) {
        if (mBaiduResponse == null) {
            return;
        }
        ViewGroup root = clickableContainer;
        if (mAdType != 1) {
            if (mAdType == 0) {
                NativeSelfRenderAdContainer clickRoot = (NativeSelfRenderAdContainer) clickableContainer;
                View rootChildContainer = clickRoot.getChildAt(0);
                if (!(rootChildContainer instanceof NativeSelfRenderAdInnerContainer)) {
                    return;
                }
                root = (NativeSelfRenderAdInnerContainer) rootChildContainer;
            } else {
                root = null;
            }
        }
        List<View> clickViews = new ArrayList<>();
        List<View> creativeViews = new ArrayList<>();
        clickViews.add(root);
        mBaiduResponse.registerViewForInteraction(root, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposureFailed(int reason) {

            }

            @Override
            public void onAdUnionClick() {

            }

            @Override
            public void onADExposed() {
                com.fenvezo.polyunion.util.Log.i("BaiduSDK NativeAd onADExposed");
                if (!exposed) {
                    exposed = true;
                    channel.reportShow(hostContext, AdReportUtils.buildAdInfoJson(mBaiduResponse));
                    getNonNullActionListener().onAdShow();
                }
            }

            @Override
            public void onADStatusChanged() {
                reportBaiduDownloadStatus();
            }

            @Override
            public void onAdClick() {
                com.fenvezo.polyunion.util.Log.i("BaiduSDK NativeAd onAdClick");
                channel.reportClick(hostContext, AdReportUtils.buildAdInfoJson(mBaiduResponse));
                getNonNullActionListener().onAdClick("");
            }
        });
        // The current download status is reported once right after registration, as well as on
        // each status change.
        reportBaiduDownloadStatus();


    }

    /**
     * The status is one number: 0 to 100 is progress, 101 is reported as a finished download, 102
     * as a pause, 103 as an install, 104 as a failure, and anything else as idle. Channel reports
     * go out for both ad types, but appDownloadListener is called only for self-rendered ads.
     */
    private void reportBaiduDownloadStatus() {
        if (mBaiduResponse == null || !AdInfoUtils.isDownloadAd(mBaiduResponse)) {
            return;
        }
        boolean isNative = (mAdType == 0); // 处理逻辑不太一样
        int progress = mBaiduResponse.getDownloadStatus();
        if (0 <= progress && progress <= 100) {
            if (isNative && appDownloadListener != null) {
                // Progress is logged only at multiples of 10, but every value is forwarded: 40 is
                // logged and forwarded, 43 only forwarded.
                if (progress % 10 == 0) {
                    com.fenvezo.polyunion.util.Log.i("bd download progress: " + progress);
                }
                appDownloadListener.onProgressUpdate(progress);
            }
            // The first in-range status reports APP_DOWNLOAD_START, once per instance.
            if (!mDownloadStarted) {
                mDownloadStarted = true;
                AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_START", null, AdReportUtils.buildAdInfoJson(mBaiduResponse));
            }
        } else if (progress == 101) {
            // Each of these reports goes to the channel only when downloadState changes, and the
            // GDT path shares that field.
            if (downloadState != AdEventConstants.STATE_FINISHED) {
                downloadState = AdEventConstants.STATE_FINISHED;
                Map<String, String> params = new HashMap<>();
                params.put("success", AdEventConstants.SUCCESS);
                AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdInfoJson(mBaiduResponse));
            }
            if (isNative && appDownloadListener != null) {
                com.fenvezo.polyunion.util.Log.i("bd download success");
                appDownloadListener.onDownloadFinished();
            }
        } else if (progress == 102) {
            if (downloadState != AdEventConstants.STATE_PAUSED) {
                downloadState = AdEventConstants.STATE_PAUSED;
                AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_PAUSE", null, AdReportUtils.buildAdInfoJson(mBaiduResponse));
            }
            if (isNative && appDownloadListener != null) {
                com.fenvezo.polyunion.util.Log.i("bd download pause");
                appDownloadListener.onDownloadPaused();
            }
        } else if (progress == 103) {
            if (downloadState != AdEventConstants.STATE_INSTALLED) {
                downloadState = AdEventConstants.STATE_INSTALLED;
                AdReportUtils.reportEvent(hostContext, channel, "APP_INSTALL_SUCCESS", null, AdReportUtils.buildAdInfoJson(mBaiduResponse));
            }
            if (isNative && appDownloadListener != null) {
                com.fenvezo.polyunion.util.Log.i("bd download installed");
                appDownloadListener.onInstalled();
            }
        } else if (progress == 104) {
            if (downloadState != AdEventConstants.STATE_FAILED) {
                downloadState = AdEventConstants.STATE_FAILED;
                Map<String, String> params = new HashMap<>();
                params.put("success", AdEventConstants.FAILURE);
                AdReportUtils.reportEvent(hostContext, channel, "APP_DOWNLOAD_RESULT", params, AdReportUtils.buildAdInfoJson(mBaiduResponse));
            }
            if (isNative && appDownloadListener != null) {
                com.fenvezo.polyunion.util.Log.i("bd download failed");
                appDownloadListener.onDownloadFailed();
            }
        } else {
            if (isNative && appDownloadListener != null) {
                com.fenvezo.polyunion.util.Log.i("bd download idle");
                appDownloadListener.onIdle();
            }
        }
    }


    /**
     * Depth-first search that returns the container itself if it is an inner container, or else
     * the first one among its descendants in child order. Returns null when there is none or when
     * the walk throws.
     */
    private NativeSelfRenderAdInnerContainer findInnerContainer(ViewGroup nativeSelfRenderAdContainer) {
        try {
            if (nativeSelfRenderAdContainer instanceof NativeSelfRenderAdInnerContainer) {
                return (NativeSelfRenderAdInnerContainer) nativeSelfRenderAdContainer;
            }
            if (nativeSelfRenderAdContainer.getChildCount() > 0) {
                for (int i = 0, count = nativeSelfRenderAdContainer.getChildCount(); i < count; i++) {
                    View child = nativeSelfRenderAdContainer.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        NativeSelfRenderAdInnerContainer target = findInnerContainer((ViewGroup) child);
                        if (target != null) {
                            return target;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 构造注册结构
     * 若当前父布局为SelfRenderContainer调用
     * 原有子结构被NativeSelfRenderAdInnerContainer包裹
     *
     * @param container
     */
    private void wrapSelfRenderContainer(ViewGroup container) {
        // Only a NativeSelfRenderAdContainer is restructured; any other container is left as it
        // is.
        if (!(container instanceof NativeSelfRenderAdContainer)) {
            return;
        }
        NativeSelfRenderAdContainer nativeSelfRenderAdContainer = (NativeSelfRenderAdContainer) container;

        // On the first call there is no inner container, so each direct child is tagged and moved
        // into a new one. On later calls the existing inner container is found, even inside the
        // wrapper bindGdtSelfRender adds. Its tagged children move to a fresh inner container, and
        // the root is cleared so it again holds only that one.
        NativeSelfRenderAdInnerContainer innerContainer = findInnerContainer(container);
        if (innerContainer != null) {
            NativeSelfRenderAdInnerContainer innerContainer2 = new NativeSelfRenderAdInnerContainer(hostContext);
            int count = innerContainer.getChildCount();
            List<View> childView = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                childView.add(innerContainer.getChildAt(i));
            }
            for (View child : childView) {
                innerContainer.removeView(child);
                // Children without the tag are removed from the old inner container and not
                // carried over.
                if ("NativeAdsResponse".equals(child.getTag())) {
                    innerContainer2.addView(child);
                }

            }

            nativeSelfRenderAdContainer.removeAllViews();
            nativeSelfRenderAdContainer.addView(innerContainer2);
        } else {
            NativeSelfRenderAdInnerContainer innerContainer2 = new NativeSelfRenderAdInnerContainer(hostContext);
            int count = nativeSelfRenderAdContainer.getChildCount();
            List<View> childView = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                childView.add(nativeSelfRenderAdContainer.getChildAt(i));
            }
            for (View child : childView) {
                nativeSelfRenderAdContainer.removeView(child);
                // The tag marks the caller's own views, so a later registration can pick them out
                // of the inner container.
                child.setTag("NativeAdsResponse");
                innerContainer2.addView(child);
            }
            nativeSelfRenderAdContainer.addView(innerContainer2);
        }
    }

    /**
     * Marking this true before the timeout elapses suppresses onExpressRenderTimeout.
     */
    void setExpressRenderDone(boolean done) {
        expressRenderDone = done;
    }

    /**
     * Picks the video template when the Huawei ad has video and the small template otherwise,
     * inflates it without a parent and fills it. Returns the NativeView found by id rather than
     * the inflated root.
     */
    private RelativeLayout createHuaweiTemplateView() {
        if (mHWNativeAdResponse == null) {
            return null;
        }
        int layoutId = R.layout.fenvezo_poly_native_ad_small_template_layout;
        VideoOperator videoOperator = mHWNativeAdResponse.getVideoOperator();
        if (videoOperator != null && videoOperator.hasVideo()) {
            layoutId = R.layout.fenvezo_poly_native_ad_video_template_layout;
        }
        if (layoutId <= 0) {
            return null;
        }

        View adContainer = LayoutInflater.from(hostContext).inflate(layoutId, null);
        NativeView nativeView = (NativeView) adContainer.findViewById(R.id.fenvezo_poly_hw_native_ad_container);
        fillHuaweiView(mHWNativeAdResponse, nativeView);
        nativeView.setDislikeAdListener(new DislikeAdListener() {
            @Override
            public void onAdDisliked() {

            }
        });
        return nativeView;
    }


    // 初始化广告控件，并展示广告内容
    private void fillHuaweiView(com.huawei.hms.ads.nativead.NativeAd nativeAd, NativeView nativeView) {
        // Register native ad element views: title, media, ad source, and call-to-action button.
        nativeView.setTitleView(nativeView.findViewById(R.id.fenvezo_poly_hw_native_ad_title));
        ((TextView) nativeView.getTitleView()).setText(nativeAd.getTitle());

        // The ad source view stays in the layout but becomes invisible when the source is null.
        nativeView.setAdSourceView(nativeView.findViewById(R.id.fenvezo_poly_hw_native_ad_source));
        ((TextView) nativeView.getAdSourceView()).setText(nativeAd.getAdSource());

        nativeView.getAdSourceView().setVisibility(nativeAd.getAdSource() != null ? View.VISIBLE : View.INVISIBLE);
        nativeView.setCallToActionView(nativeView.findViewById(R.id.fenvezo_poly_hw_native_ad_cta_btn));

        com.huawei.hms.ads.nativead.MediaView mediaView = (com.huawei.hms.ads.nativead.MediaView) nativeView.findViewById(R.id.fenvezo_poly_hw_native_ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        nativeView.setMediaView(mediaView);
        if (null != nativeAd.getCallToAction()) {
            ((Button) nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        // The call-to-action button keeps its space but is hidden when the ad has no
        // call-to-action text.
        nativeView.getCallToActionView().setVisibility(nativeAd.getCallToAction() == null ? View.INVISIBLE : View.VISIBLE);


        VideoOperator videoOperator = nativeAd.getVideoOperator();
        // getVideoOperator is null-checked here, as in createHuaweiTemplateView.
        if (videoOperator != null && videoOperator.hasVideo()) {
            // Each lifecycle override only calls the base implementation, so no video events are
            // reported for Huawei ads.
            videoOperator.setVideoLifecycleListener(new VideoOperator.VideoLifecycleListener() {
                @Override
                public void onVideoStart() {
                    super.onVideoStart();
                }

                @Override
                public void onVideoPlay() {
                    super.onVideoPlay();
                }

                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }

                @Override
                public void onVideoPause() {
                    super.onVideoPause();
                }

                @Override
                public void onVideoMute(boolean isMute) {
                    super.onVideoMute(isMute);
                }
            });
        }

        // The ad is attached once every element view above is registered and filled.
        nativeView.setNativeAd(nativeAd);
    }

    /**
     * Callbacks to the ad's user. onAdShow fires at most once, and onError only for GDT
     * self-render errors. onAdClick gets a landing page only for Fenvezo ads and "" otherwise, and
     * onAdClose gets a dislike reason or "". The remaining callbacks cover express render results
     * and timeout, the GDT confirmation dialog's dismissal and the TT dislike dialog's display.
     */
    public interface NativeActionListener {
        void onError(String errInfo);

        void onAdShow();

        void onAdClick(String landingPage);

        void onAdClose(String toastMsg);

        void onExpressRenderSuccess(View view, float width, float height);

        void onExpressRenderFail(String errInfo);

        void onDownloadConfirmDialogDismissed();

        void onExpressRenderTimeout();

        void onDislikeDialogShow();

    }

}
