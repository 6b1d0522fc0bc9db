package com.ixvirex.mjpet.utils.taskscheduler;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work later or elsewhere: delayed or now on the main thread, or on a background thread.
 */
public class TaskScheduler {
    /**
     * Bound to the main looper, so posted tasks run on the main thread whatever thread posts them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Threads are created as needed and idle ones are reused. Nothing here shuts the pool down.
     */
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void schedule(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runInBackground(Runnable task) {
        BACKGROUND.execute(task);
    }

    /**
     * Runs the task at once when called on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The task runs synchronously here, so its effects are visible when the call returns.
            // Off the main thread it runs later.
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}
