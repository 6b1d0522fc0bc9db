/*
 * Static helpers that run tasks on the main thread, through a Handler on the main looper, or on
 * one shared background executor. The executor is chosen once in the static initializer. A null
 * runnable is ignored, and a task the executor refuses is dropped without notice.
 */
package com.fenvezo.union.core;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ThreadManager {
    private static final int cpuCount = (Runtime.getRuntime().availableProcessors());
    /**
     * With 4 processors this gives 5 core threads and at most 9.
     */
    private static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = cpuCount * 2 + 1;
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Executor networkExecutor;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Threads beyond the core count are added only once the 256-slot queue is full; with
            // queue and all threads busy, DiscardPolicy drops the new task silently. Extra idle
            // threads end after 10 s.
            networkExecutor = new ThreadPoolExecutor(
                    corePoolSize, maxPoolSize, 10, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(256),
                    new ThreadPoolExecutor.DiscardPolicy());
        } else {
            Executor executor = null;
            try {
                // Before Honeycomb the executor is read by reflection from AsyncTask's static
                // sExecutor; if that fails, a similar pool is built whose DiscardOldestPolicy
                // drops the oldest queued task instead.
                Field field = AsyncTask.class.getDeclaredField("sExecutor");
                field.setAccessible(true);
                executor = (Executor) field.get(null);
            } catch (Exception e) {
                executor = new ThreadPoolExecutor(
                        corePoolSize,
                        maxPoolSize, 10, TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(256),
                        new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            networkExecutor = executor;
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        if (runnable != null && mainHandler != null) {
            mainHandler.post(runnable);
        }
    }

    public static void runOnNetworkThread(Runnable runnable) {
        if (runnable != null && networkExecutor != null) {
            try {
                // A rejection is swallowed, so the caller gets no sign the task did not run.
                networkExecutor.execute(runnable);
            } catch (RejectedExecutionException e) {
                // Ignore
            }
        }
    }

    /**
     * Same as above but delayed by delayMillis on the main looper.
     */
    public static void runOnMainThread(Runnable runnable, long delayMillis) {
        if (runnable != null && mainHandler != null) {
            mainHandler.postDelayed(runnable, delayMillis);
        }
    }
}
