package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for Kuaishou's self-rendered ad (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface KsNativeAd {

    String getActionDescription();

    String getAdSource();

    String getAppName();

    String getAppVersion();

    String getAppIconUrl();

    String getAppPackageName();

    String getAppDownloadCountDes();

    float getAppScore();

    String getCorporationName();

    String getPermissionInfoUrl();

    String getAppPrivacyUrl();

    int getInteractionType();

    int getMaterialType();

    List<KsImage> getImageList();

    View getVideoView(Context context, KsAdVideoPlayConfig config);

    void setVideoPlayListener(VideoPlayListener listener);

    void setDownloadListener(KsAppDownloadListener listener);

    void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

    interface VideoPlayListener {
        void onVideoPlayStart();

        void onVideoPlayError(int what, int extra);

        void onVideoPlayComplete();
    }

    interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }
}
