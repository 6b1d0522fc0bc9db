package com.bytedance.msdk.api.v2;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMAdConstant} (the GroMore ad SDK is not served
 * by the registry): constants of the ad settings.
 */
public final class GMAdConstant {

    private GMAdConstant() {
    }

    /**
     * The user's age group, for the privacy settings.
     */
    public enum ADULT_STATE {
        AGE_ADULT
    }
}
