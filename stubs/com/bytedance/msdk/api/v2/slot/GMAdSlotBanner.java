package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotBanner} (the GroMore ad SDK is not
 * served by the registry): what a request for a banner ad asks for; the stand-in SDK needs no settings
 * from it.
 */
public class GMAdSlotBanner {

    private GMAdSlotBanner() {
    }

    /**
     * Builds the request.
     */
    public static class Builder {
        public GMAdSlotBanner build() {
            return new GMAdSlotBanner();
        }
    }
}
