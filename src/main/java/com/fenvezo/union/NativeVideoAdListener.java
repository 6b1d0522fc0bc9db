package com.fenvezo.union;

import java.util.ArrayList;

/**
 * The host's listener for NativeVideoAd; called on the main thread.
 */
public interface NativeVideoAdListener {

    void onAdReady(ArrayList<NativeVideoResponse> ads);

    void onAdFailed(String msg);
}
