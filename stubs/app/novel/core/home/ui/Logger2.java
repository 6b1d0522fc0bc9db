package app.novel.core.home.ui;

import android.util.Log;

/**
 * Stand-in for the novel SDK's home logger (not in the tree): writes to the Android log.
 */
public class Logger2 {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
