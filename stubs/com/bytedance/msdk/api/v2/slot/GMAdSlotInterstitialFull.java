package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull} (the GroMore ad
 * SDK is not served by the registry): what a request for an interstitial or full-screen ad asks for; the
 * stand-in SDK needs no settings from it.
 */
public class GMAdSlotInterstitialFull {

    private GMAdSlotInterstitialFull() {
    }

    /**
     * Builds the request.
     */
    public static class Builder {
        public GMAdSlotInterstitialFull build() {
            return new GMAdSlotInterstitialFull();
        }
    }
}
