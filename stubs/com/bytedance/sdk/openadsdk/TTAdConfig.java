package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for Pangle's ad config (the Pangle ad SDK can't be had and is not rebuilt): the data it is
 * built with.
 */
public final class TTAdConfig {

    private final String data;

    private TTAdConfig(String data) {
        this.data = data;
    }

    public static final class Builder {
        private String data;

        public Builder data(String data) {
            this.data = data;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(data);
        }
    }
}
