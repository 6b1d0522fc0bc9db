package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMGdtOption} (the GroMore ad SDK is not served
 * by the registry): the settings for the GDT network.
 */
public class GMGdtOption {

    private final boolean wxInstalled;
    private final String opensdkVer;
    private final boolean supportH265;
    private final boolean supportSplashZoomout;

    private GMGdtOption(Builder builder) {
        wxInstalled = builder.wxInstalled;
        opensdkVer = builder.opensdkVer;
        supportH265 = builder.supportH265;
        supportSplashZoomout = builder.supportSplashZoomout;
    }

    /**
     * Collects the GDT settings.
     */
    public static class Builder {
        private boolean wxInstalled;
        private String opensdkVer;
        private boolean supportH265;
        private boolean supportSplashZoomout;

        public Builder setWxInstalled(boolean wxInstalled) {
            this.wxInstalled = wxInstalled;
            return this;
        }

        public Builder setOpensdkVer(String opensdkVer) {
            this.opensdkVer = opensdkVer;
            return this;
        }

        public Builder setSupportH265(boolean supportH265) {
            this.supportH265 = supportH265;
            return this;
        }

        public Builder setSupportSplashZoomout(boolean supportSplashZoomout) {
            this.supportSplashZoomout = supportSplashZoomout;
            return this;
        }

        public GMGdtOption build() {
            return new GMGdtOption(this);
        }
    }
}
