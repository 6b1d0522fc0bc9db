package app.novel.core.common.util.helper;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.novel.core.event.EventBusManager;

/**
 * Stand-in for the novel SDK's home helper (not in the tree): event handlers go to the
 * {@link EventBusManager}, delayed work to the main thread; statistics are not sent (there is no
 * statistics service) and a view needs no preparing.
 */
public class NovelStatistics {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void register(Object key, Class<?> eventType, Object handler) {
        EventBusManager.getInstance().register(key, eventType, handler);
    }

    public static void statEvent(String from, String type, String page, String source, String value, String ext1, String ext2) {
    }

    public static void prepareView(View view) {
    }

    public static void postDelayed(Runnable task, long delayMs) {
        MAIN.postDelayed(task, delayMs);
    }
}
