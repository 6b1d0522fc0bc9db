package com.bytedance.msdk.api.v2.slot;

import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.GMAdSlotSplash} (the GroMore ad SDK is not
 * served by the registry): what a request for a splash ad asks for, i.e. the Baidu settings, if any.
 */
public class GMAdSlotSplash {

    private final GMAdSlotBaiduOption baiduOption;

    private GMAdSlotSplash(Builder builder) {
        baiduOption = builder.baiduOption;
    }

    /**
     * Collects the request settings.
     */
    public static class Builder {
        private GMAdSlotBaiduOption baiduOption;

        public Builder setGMAdSlotBaiduOption(GMAdSlotBaiduOption baiduOption) {
            this.baiduOption = baiduOption;
            return this;
        }

        public GMAdSlotSplash build() {
            return new GMAdSlotSplash(this);
        }
    }
}
