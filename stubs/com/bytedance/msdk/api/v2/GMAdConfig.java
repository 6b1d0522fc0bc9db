package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMAdConfig} (the GroMore ad SDK is not served by
 * the registry): the settings {@link GMMediationAdSdk#initialize} takes.
 */
public class GMAdConfig {

    private final String appId;
    private final String appName;
    private final boolean debug;
    private final String publisherDid;
    private final boolean openAdnTest;
    private final GMConfigUserInfoForSegment userInfoForSegment;
    private final GMPangleOption pangleOption;
    private final GMGdtOption gdtOption;
    private final GMPrivacyConfig privacyConfig;

    private GMAdConfig(Builder builder) {
        appId = builder.appId;
        appName = builder.appName;
        debug = builder.debug;
        publisherDid = builder.publisherDid;
        openAdnTest = builder.openAdnTest;
        userInfoForSegment = builder.userInfoForSegment;
        pangleOption = builder.pangleOption;
        gdtOption = builder.gdtOption;
        privacyConfig = builder.privacyConfig;
    }

    /**
     * Collects the app's ad settings.
     */
    public static class Builder {
        private String appId;
        private String appName;
        private boolean debug;
        private String publisherDid;
        private boolean openAdnTest;
        private GMConfigUserInfoForSegment userInfoForSegment;
        private GMPangleOption pangleOption;
        private GMGdtOption gdtOption;
        private GMPrivacyConfig privacyConfig;

        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setPublisherDid(String publisherDid) {
            this.publisherDid = publisherDid;
            return this;
        }

        public Builder setOpenAdnTest(boolean openAdnTest) {
            this.openAdnTest = openAdnTest;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment userInfoForSegment) {
            this.userInfoForSegment = userInfoForSegment;
            return this;
        }

        public Builder setPangleOption(GMPangleOption pangleOption) {
            this.pangleOption = pangleOption;
            return this;
        }

        public Builder setGdtOption(GMGdtOption gdtOption) {
            this.gdtOption = gdtOption;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig privacyConfig) {
            this.privacyConfig = privacyConfig;
            return this;
        }

        public GMAdConfig build() {
            return new GMAdConfig(this);
        }
    }
}
