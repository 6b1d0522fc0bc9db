/*
 * Returns native ads as a response list, or a failure with a no-ad flag and error text.
 */
package com.fenvezo.polyunion.listener;

import com.fenvezo.polyunion.view.NativeAdsResponse;

import java.util.ArrayList;

public interface NativeListener {
    abstract void onAdReady(ArrayList<NativeAdsResponse> nativeAdsResponseArrayList);
    abstract void onAdFailed(boolean noAd, String error);
}
