/*
 * Holds SDK start-up settings built with a nested Builder: the private constructor sets defaults,
 * each builder method overwrites one field of a single instance, and build() returns that
 * instance. The config itself exposes only getters, so after build() it changes only through
 * further calls on the same builder, which still points at it.
 */
package com.fenvezo.polyunion.view;

import com.fenvezo.polyunion.FenveZoPolyConstant;
import com.fenvezo.union.OaidProvider;

public class InitSDKConfig {
    private String appId;
    private String channelId;
    private String clientId;
    private String ttAppName;
    private String ksAppName;
    private String hwAppName;
    private int ttAdLoadingPageTheme;
    private int[] ttAllowedNetworkTypes;
    private int rewardVideoScreenDirection;
    private boolean logSwitchOn;
    private boolean debug;
    private int[] apiDirectDownloadNetworkTypes;
    private OaidProvider oaidProvider;

    public int[] getAPIDirectDownloadNetworkTypes() {
        return apiDirectDownloadNetworkTypes;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getHwAppName() {
        return hwAppName;
    }

    public String getKsAppName() {
        return ksAppName;
    }

    public OaidProvider getOaidProvider() {
        return oaidProvider;
    }

    public int getRewardVideoScreenDirection() {
        return rewardVideoScreenDirection;
    }

    public int getTtAdLoadingPageTheme() {
        return ttAdLoadingPageTheme;
    }

    public int[] getTtAllowedNetworkTypes() {
        return ttAllowedNetworkTypes;
    }

    public String getTtAppName() {
        return ttAppName;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogSwitchOn() {
        return logSwitchOn;
    }

    /**
     * channelId and clientId are not set here and stay null unless the builder supplies them; the
     * string app names start empty and the reward-video direction starts at
     * AdConfig.REWARD_VIDEO_SCREEN_VERTICAL.
     */
    private InitSDKConfig() {
        appId = "";
        ttAppName = "";
        ksAppName = "";
        hwAppName = "";
        ttAdLoadingPageTheme = 0;
        // Each network-type list starts as a one-element array: this one holds 4, the other holds
        // FenveZoPolyConstant.NETWORK_TYPE_WIFI.
        ttAllowedNetworkTypes = new int[]{4};
        rewardVideoScreenDirection = AdConfig.REWARD_VIDEO_SCREEN_VERTICAL;
        logSwitchOn = false;
        debug = false;
        apiDirectDownloadNetworkTypes = new int[]{FenveZoPolyConstant.NETWORK_TYPE_WIFI};
        oaidProvider = null;
    }

    public static class Builder {
        private InitSDKConfig config;

        public Builder() {
            config = new InitSDKConfig();
        }

        public Builder AppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder KSAppName(String ksAppName) {
            config.ksAppName = ksAppName;
            return this;
        }

        public Builder LogSwitch(boolean isLogSwitchOn) {
            config.logSwitchOn = isLogSwitchOn;
            return this;
        }

        /**
         * Any int is accepted without checking against AdConfig's two direction constants, 1 for
         * vertical and 2 for horizontal.
         */
        public Builder RewardVideoScreenDirection(int screenDirection) {
            config.rewardVideoScreenDirection = screenDirection;
            return this;
        }

        public Builder TTAdLoadingPageTheme(int ttAdLoadingPageTheme) {
            config.ttAdLoadingPageTheme = ttAdLoadingPageTheme;
            return this;
        }

        /**
         * The varargs array is stored by reference and handed back by the getter, so later writes
         * to it by either side show through; calling with no arguments stores an empty array,
         * replacing the default.
         */
        public Builder TTAllowDownloadNetworkTypes(int... ttAllowedNetworkTypes) {
            config.ttAllowedNetworkTypes = ttAllowedNetworkTypes;
            return this;
        }

        public Builder TTAppName(String ttAppName) {
            config.ttAppName = ttAppName;
            return this;
        }

        public InitSDKConfig build() {
            return config;
        }

        public Builder debug(boolean debug) {
            config.debug = debug;
            return this;
        }

        /**
         * Same storage rule as TTAllowDownloadNetworkTypes: no copy, and an empty call leaves an
         * empty array instead of the WIFI-only default.
         */
        public Builder setAPIDirectDownloadNetworkTypes(int... downloadNetworkTypes) {
            config.apiDirectDownloadNetworkTypes = downloadNetworkTypes;
            return this;
        }

        public Builder setChannel(String channelId) {
            config.channelId = channelId;
            return this;
        }

        public Builder setClientId(String clientId) {
            config.clientId = clientId;
            return this;
        }

        public Builder setHwAppName(String hwAppName) {
            config.hwAppName = hwAppName;
            return this;
        }

        /**
         * The provider may be null, which is also the default.
         */
        public Builder setOaidProvider(OaidProvider provider) {
            config.oaidProvider = provider;
            return this;
        }
    }
}
