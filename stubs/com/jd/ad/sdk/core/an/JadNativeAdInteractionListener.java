package com.jd.ad.sdk.core.an;

import android.view.View;

/**
 * Stand-in for JD's events of a self-rendered ad (the JD ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface JadNativeAdInteractionListener {

    void nativeAdBecomeVisible(JadNativeAd ad);

    void nativeAdDidClick(JadNativeAd ad, View view);

    void nativeAdDidClose(JadNativeAd ad, View view);
}
