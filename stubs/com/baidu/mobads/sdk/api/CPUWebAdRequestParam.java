package com.baidu.mobads.sdk.api;

/**
 * Stand-in for Baidu Mobads' {@code CPUWebAdRequestParam} (not served by the registry): the request
 * parameters of a content (novel) ad page.
 */
public class CPUWebAdRequestParam {

    private final String customUserId;

    private CPUWebAdRequestParam(Builder builder) {
        customUserId = builder.customUserId;
    }

    /**
     * Collects the custom user id.
     */
    public static class Builder {
        private String customUserId;

        public Builder setCustomUserId(String customUserId) {
            this.customUserId = customUserId;
            return this;
        }

        public CPUWebAdRequestParam build() {
            return new CPUWebAdRequestParam(this);
        }
    }
}
