package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's splash click-eye callbacks (the Pangle ad SDK can't be had and is not rebuilt).
 */
public interface ISplashClickEyeListener {

    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
