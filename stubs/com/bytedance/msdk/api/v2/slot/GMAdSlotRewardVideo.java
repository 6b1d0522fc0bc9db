package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo} (the GroMore ad SDK is
 * not served by the registry): what a request for a rewarded video ad asks for; the stand-in SDK needs no
 * settings from it.
 */
public class GMAdSlotRewardVideo {

    private GMAdSlotRewardVideo() {
    }

    /**
     * Builds the request.
     */
    public static class Builder {
        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo();
        }
    }
}
