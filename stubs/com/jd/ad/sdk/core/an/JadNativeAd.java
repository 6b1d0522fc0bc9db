package com.jd.ad.sdk.core.an;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for JD's self-rendered ad (the JD ad SDK can't be had and is an ad service: not rebuilt): the members the mediation calls.
 */
public interface JadNativeAd {

    void registerNativeView(Activity activity, ViewGroup container, List<View> customViews, List<View> clickViews,
                            JadNativeAdInteractionListener listener);

    void destroy();
}
