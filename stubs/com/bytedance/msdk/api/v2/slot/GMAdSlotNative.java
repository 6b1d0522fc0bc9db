package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdmobNativeAdOptions;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotNative} (the GroMore ad SDK is not
 * served by the registry): what a native ad request asks for.
 */
public class GMAdSlotNative {

    private final GMAdSlotBaiduOption baiduOption;
    private final GMAdSlotGDTOption gdtOption;
    private final GMAdmobNativeAdOptions admobNativeAdOptions;
    private final int adStyleType;
    private final int imageAdWidth;
    private final int imageAdHeight;
    private final int adCount;
    private final boolean bidNotify;
    private final String scenarioId;

    private GMAdSlotNative(Builder builder) {
        baiduOption = builder.baiduOption;
        gdtOption = builder.gdtOption;
        admobNativeAdOptions = builder.admobNativeAdOptions;
        adStyleType = builder.adStyleType;
        imageAdWidth = builder.imageAdWidth;
        imageAdHeight = builder.imageAdHeight;
        adCount = builder.adCount;
        bidNotify = builder.bidNotify;
        scenarioId = builder.scenarioId;
    }

    /**
     * Collects the request settings.
     */
    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;
        private GMAdSlotGDTOption gdtOption;
        private GMAdmobNativeAdOptions admobNativeAdOptions;
        private int adStyleType;
        private int imageAdWidth;
        private int imageAdHeight;
        private int adCount = 1;
        private boolean bidNotify;
        private String scenarioId;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public Builder setGMAdSlotGDTOption(GMAdSlotGDTOption gdtOption) {
            this.gdtOption = gdtOption;
            return this;
        }

        public Builder setAdmobNativeAdOptions(GMAdmobNativeAdOptions admobNativeAdOptions) {
            this.admobNativeAdOptions = admobNativeAdOptions;
            return this;
        }

        public Builder setAdStyleType(int adStyleType) {
            this.adStyleType = adStyleType;
            return this;
        }

        /**
         * The image size in pixels; 0 leaves a side to the ad.
         */
        public Builder setImageAdSize(int width, int height) {
            this.imageAdWidth = width;
            this.imageAdHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setScenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public GMAdSlotNative build() {
            return new GMAdSlotNative(this);
        }
    }
}
