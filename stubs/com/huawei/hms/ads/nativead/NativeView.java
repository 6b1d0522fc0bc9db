package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Stand-in for Huawei's native ad view (the Huawei ad SDK can't be had and is an ad service: not rebuilt): a plain layout that keeps the views and the ad it is given.
 */
public class NativeView extends RelativeLayout {

    private View titleView;
    private View adSourceView;
    private View callToActionView;
    private MediaView mediaView;
    private NativeAd nativeAd;
    private DislikeAdListener dislikeAdListener;

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public View getTitleView() {
        return titleView;
    }

    public void setTitleView(View view) {
        titleView = view;
    }

    public View getAdSourceView() {
        return adSourceView;
    }

    public void setAdSourceView(View view) {
        adSourceView = view;
    }

    public View getCallToActionView() {
        return callToActionView;
    }

    public void setCallToActionView(View view) {
        callToActionView = view;
    }

    public void setMediaView(MediaView view) {
        mediaView = view;
    }

    public void setNativeAd(NativeAd ad) {
        // This only keeps the ad; Huawei's view also records impressions and clicks on it.
        nativeAd = ad;
    }

    public void setDislikeAdListener(DislikeAdListener listener) {
        dislikeAdListener = listener;
    }
}
