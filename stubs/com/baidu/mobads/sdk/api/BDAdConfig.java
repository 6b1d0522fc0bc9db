package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Stand-in for Baidu Mobads' {@code BDAdConfig} (not served by the registry; an ad SDK): holds the ad
 * settings. {@link #init()} starts no ad service and reaches no network.
 */
public class BDAdConfig {

    private static boolean initialized;

    private final Context context;
    private final String appName;
    private final String appsid;
    private final BDDialogParams dialogParams;
    private final boolean https;

    private BDAdConfig(Builder builder, Context context) {
        this.context = context;
        appName = builder.appName;
        appsid = builder.appsid;
        dialogParams = builder.dialogParams;
        https = builder.https;
    }

    /**
     * Marks the ad SDK as configured.
     */
    public void init() {
        initialized = true;
    }

    /**
     * Collects the app name, ad app id, dialog style and https switch.
     */
    public static class Builder {
        private String appName;
        private String appsid;
        private BDDialogParams dialogParams;
        private boolean https;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public Builder setHttps(boolean https) {
            this.https = https;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this, context.getApplicationContext());
        }
    }
}
