package com.fenvezo.union;

import com.fenvezo.union.core.NativeAdResponse;

import java.util.ArrayList;

/**
 * The host's listener for NativeAds; called on the main thread.
 */
public interface NativeAdsListener {

    void onAdReady(ArrayList<NativeAdResponse> ads);

    void onAdFailed(String msg);
}
