package com.fenvezo.polyunion.util;

import android.content.Context;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.listener.InitCallback;

/**
 * Sets a channel's network up before its first ad. The SDK's own network needs nothing per app id
 * (AdView.initSDK has preloaded it); another network, which no channel reaches unless it is
 * installed, has no set-up here and fails, so the request moves on to its next channel.
 */
public final class AdSourceInitializer {

    private static final AdSourceInitializer INSTANCE = new AdSourceInitializer();

    private AdSourceInitializer() {
    }

    /**
     * The context is not read; every caller gets the one shared initializer.
     */
    public static AdSourceInitializer getInstance(Context context) {
        return INSTANCE;
    }

    public void initAdSource(AdSource source, String appId, InitCallback callback) {
        // Only the SDK's own network, and only when installed, succeeds. It is marked initialized
        // before the callback.
        if (source == AdSource.FENVEZO && source.isAdSourceInstalled()) {
            source.setInitialized(true);
            callback.success();
        } else {
            // The failure carries the network's code and name.
            callback.fail(source.getCode(), source.getName() + " can't be set up");
        }
    }
}
