package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's splash ad (the Pangle ad SDK can't be had and is not rebuilt): its click-eye
 * (zoom-out) members.
 */
public interface TTSplashAd {

    void splashClickEyeAnimationFinish();

    void setSplashClickEyeListener(ISplashClickEyeListener listener);
}
