package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener} (the GroMore ad
 * SDK is not served by the registry): a splash ad's events.
 */
public interface GMSplashAdListener {

    void onAdShow();

    void onAdShowFail(AdError adError);

    void onAdSkip();

    void onAdDismiss();

    void onAdClicked();
}
