package com.fenvezo.polyunion.util;

import android.content.Context;

import com.fenvezo.polyunion.view.InitSDKConfig;

/**
 * State of the mediation layer: the SDK config that AdView.initSDK hands in (the mediation app id,
 * the networks a download may start on without asking, debug), and whether the request under way
 * fills the native ad cache (set by the mediation's NativeAd), which the union request reports as
 * "is_cache" 2 and its impression URLs as "&is_cache=2".
 */
public final class CacheState {

    /**
     * Both isPreloading and isCached read this one flag, so setting it for a request changes what
     * both report until it is set again.
     */
    private static volatile boolean cacheRequest;
    private static volatile InitSDKConfig config;

    private CacheState() {
    }

    public static void init(Context context, InitSDKConfig sdkConfig) {
        // Replaces any earlier config; before this call the getters below give their defaults.
        config = sdkConfig;
    }

    /** The mediation app id; empty before init. */
    public static String getAppId() {
        return config == null ? "" : config.getAppId();
    }

    /** The network types (FenveZoPolyConstant) on which a download starts without a prompt. */
    public static int[] getAllowedNetworkType() {
        // Before init, an empty array: no network type is listed.
        return config == null ? new int[0] : config.getAPIDirectDownloadNetworkTypes();
    }

    public static boolean isDebug() {
        return config != null && config.isDebug();
    }

    public static void setCacheRequest(boolean cache) {
        cacheRequest = cache;
    }

    /** Whether the request being built preloads the cache. */
    public static boolean isPreloading() {
        return cacheRequest;
    }

    /** Whether the ad being shown came through a cache request. */
    public static boolean isCached() {
        return cacheRequest;
    }
}
