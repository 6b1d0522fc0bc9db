package com.bytedance.msdk.api.v2.slot;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo} (the GroMore ad SDK is
 * not served by the registry): what a request for a rewarded video ad asks for, i.e. the scenario and the
 * screen orientation.
 */
public class GMAdSlotRewardVideo {

    private final String scenarioId;
    private final int orientation;

    private GMAdSlotRewardVideo(Builder builder) {
        scenarioId = builder.scenarioId;
        orientation = builder.orientation;
    }

    /**
     * Collects the request settings.
     */
    public static class Builder {
        private String scenarioId;
        private int orientation;

        public Builder setScenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        /**
         * The screen orientation the video plays in (1 vertical, 2 horizontal).
         */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public GMAdSlotRewardVideo build() {
            return new GMAdSlotRewardVideo(this);
        }
    }
}
