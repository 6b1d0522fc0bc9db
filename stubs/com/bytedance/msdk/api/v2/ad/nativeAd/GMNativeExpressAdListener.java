package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.view.View;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener} (the
 * GroMore ad SDK is not served by the registry): a template (express) native ad's events; the rendered
 * size is in dp.
 */
public interface GMNativeExpressAdListener {

    void onAdClick();

    void onAdShow();

    void onRenderFail(View view, String message, int code);

    void onRenderSuccess(float width, float height);
}
