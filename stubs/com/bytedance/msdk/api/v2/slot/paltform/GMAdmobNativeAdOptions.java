package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions} (the
 * GroMore ad SDK is not served by the registry): AdMob settings of a native ad slot, all defaults here.
 */
public class GMAdmobNativeAdOptions {
}
