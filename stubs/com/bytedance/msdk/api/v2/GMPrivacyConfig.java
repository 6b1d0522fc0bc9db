package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMPrivacyConfig} (the GroMore ad SDK is not
 * served by the registry): what device data the app lets the ad SDK use. The app overrides it.
 */
public abstract class GMPrivacyConfig {

    public abstract String getMacAddress();

    public abstract boolean isCanUsePhoneState();

    public abstract GMAdConstant.ADULT_STATE getAgeGroup();
}
