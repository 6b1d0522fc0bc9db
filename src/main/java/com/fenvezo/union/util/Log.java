package com.fenvezo.union.util;

import com.fenvezo.union.AdView;

import java.util.Arrays;

/**
 * The SDK's log. A call's parts are joined by spaces (a Throwable as its stack trace, an array as
 * its elements) and written to the Android log under the tag "FenveZo", once the host has switched
 * the log on (AdView.setLogSwitch) and for levels from AdConfig.LOG_LEVEL up (AdView.setLogLevel).
 */
public final class Log {

    private static final String TAG = "FenveZo";

    private Log() {
    }

    public static void d(Object... parts) {
        print(android.util.Log.DEBUG, parts);
    }

    public static void i(Object... parts) {
        print(android.util.Log.INFO, parts);
    }

    public static void w(Object... parts) {
        print(android.util.Log.WARN, parts);
    }

    public static void e(Object... parts) {
        print(android.util.Log.ERROR, parts);
    }

    private static void print(int level, Object[] parts) {
        // Filtering comes before any formatting, so a switched-off log builds no text; callers
        // still evaluate their arguments.
        if (!AdView.logSwitch || level < AdConfig.LOG_LEVEL) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object part : parts) {
            // The space goes only between parts, so a single part prints unchanged.
            if (text.length() > 0) {
                text.append(' ');
            }
            if (part instanceof Throwable) {
                text.append(android.util.Log.getStackTraceString((Throwable) part));
            } else if (part instanceof Object[]) {
                text.append(Arrays.toString((Object[]) part));
            } else {
                // A null part prints as "null".
                text.append(part);
            }
        }
        android.util.Log.println(level, TAG, text.toString());
    }
}
