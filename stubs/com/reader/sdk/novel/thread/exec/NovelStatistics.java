package com.reader.sdk.novel.thread.exec;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the reader banner's main-thread poster (not in the tree).
 */
public class NovelStatistics {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable task) {
        MAIN.post(task);
    }
}
