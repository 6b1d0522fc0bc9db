package com.bytedance.sdk.openadsdk;

import android.view.View;

import java.util.List;

/**
 * Stand-in for Pangle's feed ad (the Pangle ad SDK can't be had and is not rebuilt): the members the
 * mediation calls.
 */
public interface TTFeedAd extends TTNativeAd {

    int getImageMode();

    String getTitle();

    String getDescription();

    String getSource();

    int getInteractionType();

    List<TTImage> getImageList();

    TTImage getIcon();

    ComplianceInfo getComplianceInfo();

    View getAdView();

    void setVideoAdListener(VideoAdListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    interface VideoAdListener {
        void onVideoLoad(TTFeedAd ad);

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay(TTFeedAd ad);

        void onVideoAdPaused(TTFeedAd ad);

        void onVideoAdContinuePlay(TTFeedAd ad);

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete(TTFeedAd ad);
    }
}
