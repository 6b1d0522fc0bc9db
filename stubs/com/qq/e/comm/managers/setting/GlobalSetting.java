package com.qq.e.comm.managers.setting;

/**
 * Stand-in for GDT's global settings (the GDT ad SDK can't be had and is an ad service: not rebuilt): the privacy consent the mediation hands on.
 */
public final class GlobalSetting {

    private static boolean agreePrivacyStrategy = true;

    private GlobalSetting() {
    }

    public static void setAgreePrivacyStrategy(boolean agree) {
        agreePrivacyStrategy = agree;
    }
}
