package com.bytedance.msdk.api.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.GMMediationAdSdk} (the GroMore ad SDK is not
 * served by the registry). It reaches no network: the mediation config counts as loaded once
 * {@link #initialize} has run, and the ad classes then report "no ad" to their load callbacks.
 */
public final class GMMediationAdSdk {

    private static final List<GMSettingConfigCallback> CONFIG_CALLBACKS = new ArrayList<>();
    private static GMAdConfig config;

    private GMMediationAdSdk() {
    }

    /**
     * Keeps the settings, marks the config as loaded and tells the callbacks that were waiting for it.
     */
    public static void initialize(Context context, GMAdConfig adConfig) {
        List<GMSettingConfigCallback> waiting;
        synchronized (CONFIG_CALLBACKS) {
            config = adConfig;
            waiting = new ArrayList<>(CONFIG_CALLBACKS);
            CONFIG_CALLBACKS.clear();
        }
        // Callbacks run at once on the calling thread, outside the lock; the real SDK waits for
        // its network config.
        for (GMSettingConfigCallback callback : waiting) {
            callback.configLoad();
        }
    }

    /**
     * Whether the config has loaded, i.e. {@link #initialize} has run.
     */
    public static boolean configLoadSuccess() {
        synchronized (CONFIG_CALLBACKS) {
            return config != null;
        }
    }

    /**
     * Calls the callback once the config has loaded: at once if it already has.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CONFIG_CALLBACKS) {
            if (config == null) {
                if (!CONFIG_CALLBACKS.contains(callback)) {
                    CONFIG_CALLBACKS.add(callback);
                }
                return;
            }
        }
        callback.configLoad();
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        synchronized (CONFIG_CALLBACKS) {
            CONFIG_CALLBACKS.remove(callback);
        }
    }
}
