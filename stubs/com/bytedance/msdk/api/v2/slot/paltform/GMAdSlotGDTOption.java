package com.bytedance.msdk.api.v2.slot.paltform;

import android.widget.FrameLayout;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption} (the GroMore ad
 * SDK is not served by the registry; "paltform" is the SDK's own spelling): GDT settings of an ad slot.
 */
public class GMAdSlotGDTOption {

    private final FrameLayout.LayoutParams nativeAdLogoParams;

    private GMAdSlotGDTOption(Builder builder) {
        nativeAdLogoParams = builder.nativeAdLogoParams;
    }

    /**
     * Collects the GDT slot settings.
     */
    public static class Builder {
        private FrameLayout.LayoutParams nativeAdLogoParams;

        /**
         * Where the ad logo sits on a native ad.
         */
        public Builder setNativeAdLogoParams(FrameLayout.LayoutParams nativeAdLogoParams) {
            this.nativeAdLogoParams = nativeAdLogoParams;
            return this;
        }

        public GMAdSlotGDTOption build() {
            return new GMAdSlotGDTOption(this);
        }
    }
}
