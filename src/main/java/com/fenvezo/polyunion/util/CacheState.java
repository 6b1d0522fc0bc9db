package com.fenvezo.polyunion.util;

/**
 * State of the mediation layer that the union SDK reads: whether the request under way fills the
 * native ad cache (set by the mediation's NativeAd), which the union request reports as
 * "is_cache" 2 and its impression URLs as "&is_cache=2".
 */
public final class CacheState {

    private static volatile boolean cacheRequest;

    private CacheState() {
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
