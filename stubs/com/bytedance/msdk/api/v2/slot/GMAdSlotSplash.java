package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotSplash} (the GroMore ad SDK is not
 * served by the registry): what a request for a splash ad asks for; the stand-in SDK needs no settings
 * from it.
 */
public class GMAdSlotSplash {

    private GMAdSlotSplash() {
    }

    /**
     * Builds the request.
     */
    public static class Builder {
        public GMAdSlotSplash build() {
            return new GMAdSlotSplash();
        }
    }
}
