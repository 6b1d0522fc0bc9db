package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's SDK entry class (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt). It is what the mediation's AdSource probes to find
 * Kuaishou installed, so the build compiles against it and then leaves its class out of the output
 * (app/pom.xml, "network-probes"): Kuaishou counts as not installed, as on a device without it.
 */
public final class KsAdSDK {

    private KsAdSDK() {
    }

    /**
     * The body is empty, so unlike Kuaishou's SDK the setting is dropped.
     */
    public static void setPersonalRecommend(boolean enabled) {
    }
}
