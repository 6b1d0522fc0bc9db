package com.bytedance.msdk.api.v2.ad.banner;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo} (the GroMore ad SDK is
 * not served by the registry): a native ad offered for showing as a banner.
 */
public interface GMNativeAdInfo {
}
