package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's SDK entry class (the Pangle ad SDK can't be had and is an ad service: not rebuilt).
 * It is what the mediation's AdSource probes to find Pangle installed, so the build compiles against it
 * and then leaves its class out of the output (app/pom.xml, "network-probes"): Pangle counts as not
 * installed, as on a device without it.
 */
public final class TTAdSdk {

    private TTAdSdk() {
    }

    public static void updateAdConfig(TTAdConfig config) {
    }
}
