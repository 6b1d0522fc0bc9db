package app.core.reader.api.log;

import android.util.Log;

/**
 * Stand-in for the reader API's logger (not in the tree): writes to the Android log when enabled.
 */
public class AppLog {
    public static boolean enabled;

    public static void log(LogLevel level, String tag, String message, Throwable error) {
        Log.println(level == LogLevel.WARN ? Log.WARN : Log.DEBUG, tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
