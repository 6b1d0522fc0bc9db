package com.fenvezo.polyunion.listener;

import com.fenvezo.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;

/**
 * What a mediated native ad request (view.NativeAd) hands its host: the ads, or why none came.
 */
public interface NativeAdsListener {
    void onAdReady(ArrayList<NativeAdsResponse> ads);

    /**
     * Called instead of onAdReady, with a reason text, when no ad came.
     */
    void onAdFailed(String error);
}
