package com.fenvezo.polyunion.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The mediation's threads: work off the main thread (network, bitmaps) and callbacks back on it.
 */
public final class ThreadHelper {

    /**
     * A cached pool: each task starts at once, on a new thread when none is idle; idle threads end
     * after a minute.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
    /**
     * Bound to the main looper, so this class can first be loaded on any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadHelper() {
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /** Hands the task to the main thread, which runs it after what it is doing now. */
    public static void runOnMainThread(Runnable task) {
        MAIN.post(task);
    }
}
