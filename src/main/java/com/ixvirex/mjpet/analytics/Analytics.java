package com.ixvirex.mjpet.analytics;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * App event recording. No analytics SDK is bundled, so events go to the log with a running count
 * per event. Nothing is recorded before init, which runs after privacy consent.
 */
public class Analytics {
    private static final String TAG = "Analytics";
    /**
     * Guarded by its own lock; counts last for the process and are never reset, e.g. a third
     * page_resume logs #3.
     */
    private static final Map<String, Integer> COUNTS = new HashMap<>();
    /**
     * Volatile, so init on one thread is seen by logEvent on another.
     */
    private static volatile boolean initialized;

    public static void init(Context context) {
        // init may run again; the counts are kept.
        initialized = true;
        Log.i(TAG, "init " + context.getPackageName());
    }

    public static void logEvent(Context context, String event) {
        logEventWithParams(context, event, null);
    }

    public static void logEventWithParams(Context context, String event, HashMap<String, String> params) {
        // Events before init are dropped, not queued.
        if (!initialized) {
            return;
        }
        int count;
        // Read, increment and write form one step, so two threads logging a new event get #1 and
        // #2, never #1 twice.
        synchronized (COUNTS) {
            Integer old = COUNTS.get(event);
            count = old == null ? 1 : old + 1;
            COUNTS.put(event, count);
        }
        Log.i(TAG, event + (params == null ? "" : " " + params) + " #" + count);
    }

    public static void onActivityResume(Context context) {
        logEvent(context, "page_resume");
    }

    public static void onActivityPause(Context context) {
        logEvent(context, "page_pause");
    }
}
