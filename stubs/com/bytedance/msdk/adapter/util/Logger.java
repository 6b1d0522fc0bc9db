package com.bytedance.msdk.adapter.util;

import android.util.Log;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.adapter.util.Logger} (the GroMore ad SDK is not served
 * by the registry): debug logging.
 */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
