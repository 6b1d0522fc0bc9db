package common.lib.book.bean.log;

import android.util.Log;

/**
 * Stand-in for the reader's logger (the reader is not in the tree): writes to the Android log.
 */
public class AppLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
