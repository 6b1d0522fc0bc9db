package com.reader.sdk.util.log;

import android.util.Log;

/**
 * Stand-in for the reader banner's logger (not in the tree): writes to the Android log.
 */
public class Logger2 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logException(Exception e) {
        Log.w("ReaderBanner", e);
    }
}
