/*
 * Lazily builds and hands out two shared OkHttp clients: one with 1.5-second connect and read
 * timeouts that does not retry a failed connection, and one with the library's default settings.
 * Each getter checks its field, then checks again inside a lock on this class, so concurrent first
 * calls build only one client of each kind.
 */
package com.fenvezo.union.util;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OKHttpClient {

    private static OkHttpClient fasterClient;

    private static OkHttpClient defaultClient;

    private OKHttpClient() {
    }

    public static OkHttpClient getFasterOkHttpClient() {

        if (fasterClient == null) {
            synchronized (OKHttpClient.class) {
                if (fasterClient == null) {
                    fasterClient = new OkHttpClient.Builder()
                            .connectTimeout(1500L, TimeUnit.MILLISECONDS)
                            .readTimeout(1500L, TimeUnit.MILLISECONDS)
                            .retryOnConnectionFailure(false)
                            .build();
                }
            }
        }
        return fasterClient;
    }

    /**
     * Uses the same double-checked creation as the faster client, but this client keeps OkHttp's
     * default timeouts and retry behavior.
     */
    public static OkHttpClient getOkHttpClient() {
        if (defaultClient == null) {
            synchronized (OKHttpClient.class) {
                if (defaultClient == null) {
                    defaultClient = new OkHttpClient();
                }
            }
        }
        return defaultClient;
    }
}
