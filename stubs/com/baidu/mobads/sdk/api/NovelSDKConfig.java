package com.baidu.mobads.sdk.api;

import android.content.Context;

/**
 * Stand-in for Baidu's {@code NovelSDKConfig} (not served by the registry; the novel channel of an ad
 * SDK): remembers that the novel SDK was attached to the application. It reaches no network.
 */
public final class NovelSDKConfig {

    private static Context appContext;
    private static String appsid;
    private static String appName;

    private NovelSDKConfig() {
    }

    /**
     * Attaches the novel SDK to the application with the ad app id and the app name.
     */
    public static void attachBaseContext(Context context, String sid, String name) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appsid = sid;
        appName = name;
    }

    /**
     * Whether {@link #attachBaseContext} has run.
     */
    public static boolean isInitNovelSDK() {
        return appContext != null;
    }
}
