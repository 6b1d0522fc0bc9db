package com.fenvezo.union;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fenvezo.union.core.NativeAd;
import com.fenvezo.union.core.NativeAdResponse;
import com.fenvezo.union.util.AdManager;

import java.util.ArrayList;

/**
 * Starts a NativeAd request and relays its results to the app listener on the main thread.
 */
public class NativeObject {

    NativeAdListener adListener;
    NativeAdsListener listener;
    Context context;
    Handler mainHandler = new Handler(Looper.getMainLooper());
    String posId;
    String adKey;

    public NativeObject(Context context, NativeAds nativeAds, String posId, String adKey,NativeAdsListener listener, int adType) {
        this.context = context;
        this.posId = posId;
        this.adKey = adKey;
        this.listener = listener;

        this.adListener = new NativeAdListener();
        // The NativeAd is created here and not kept in a field.
        new NativeAd(context, this, posId, adKey, adType);
    }

    public NativeAdListener getRealListener() {
        return this.adListener;
    }

    public static void setAdSize(String adKey, int width, int height){
        AdManager.setAdSize(adKey, width, height);
    }

    public void onDestroy() {
    }

    public class NativeAdListener {
        public NativeAdListener() {
        }

        /**
         * Results are posted to the main looper; the listener is read when the post runs, so a
         * listener cleared by then is skipped.
         */
        public void onAdReady(final ArrayList<NativeAdResponse> paramArrayList) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdReady(paramArrayList);
                    }
                }
            });
        }

        public void onAdFailed(final String paramString) {
            mainHandler.post(new Runnable() {
                public void run() {
                    if (listener != null) {
                        listener.onAdFailed(paramString);
                    }
                }
            });
        }
    }
}
