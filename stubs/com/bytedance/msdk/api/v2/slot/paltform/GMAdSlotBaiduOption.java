package com.bytedance.msdk.api.v2.slot.paltform;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption} (the GroMore
 * ad SDK is not served by the registry): Baidu settings of an ad slot, all defaults here.
 */
public class GMAdSlotBaiduOption {

    private GMAdSlotBaiduOption() {
    }

    /**
     * Builds the default Baidu slot settings.
     */
    public static class Builder {
        public GMAdSlotBaiduOption build() {
            return new GMAdSlotBaiduOption();
        }
    }
}
