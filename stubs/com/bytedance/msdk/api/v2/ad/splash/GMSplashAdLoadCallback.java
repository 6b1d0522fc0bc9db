package com.bytedance.msdk.api.v2.ad.splash;

import com.bytedance.msdk.api.AdError;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback} (the GroMore
 * ad SDK is not served by the registry): the result of loading a splash ad.
 */
public interface GMSplashAdLoadCallback {

    void onSplashAdLoadSuccess();

    void onAdLoadTimeout();

    void onSplashAdLoadFail(AdError adError);
}
