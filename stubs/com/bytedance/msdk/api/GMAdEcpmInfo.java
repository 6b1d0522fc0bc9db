package com.bytedance.msdk.api;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.GMAdEcpmInfo} (the GroMore ad SDK is not served by
 * the registry): which network and slot served a shown ad, and at what price.
 */
public interface GMAdEcpmInfo {

    String getAdNetworkRitId();

    String getAdnName();

    String getPreEcpm();
}
