package com.fenvezo.union;

import android.content.Context;

/**
 * Public entry for native ads; the request starts only when a listener is set.
 */
public final class NativeAds {

    private Context context;
    private String posId;
    private String adKey;
    private NativeObject nativeObject;
    private NativeAdsListener listener;
    private int adType = Constant.HOT_AREA_OPEN;

    public NativeAds(Context context, String posId, String adKey, int adType) {
        this.context = context;
        this.posId = posId;
        this.adKey = adKey;
        this.adType = adType;
    }

    public void onDestroyAd() {
        if (nativeObject != null) {
            nativeObject.onDestroy();
            nativeObject = null;
        }
    }
    public void setAdSize(int w, int h){
        NativeObject.setAdSize(adKey, w, h);
    }
    /**
     * Each call builds a new NativeObject and so a new request; the earlier one is not destroyed.
     */
    public void setListener(NativeAdsListener paramNativeAdsListener) {
        this.listener = paramNativeAdsListener;
        this.nativeObject = new NativeObject(this.context, this, this.posId, this.adKey, paramNativeAdsListener, adType);
    }
}
