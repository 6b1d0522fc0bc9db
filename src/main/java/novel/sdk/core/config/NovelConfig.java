package novel.sdk.core.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide reader switches that the host sets through NovelSettings and the SDK reads back.
 */
public class NovelConfig {

    /**
     * Volatile, so a change made on one thread is seen on the others without a lock.
     */
    private static volatile boolean enabled;
    /**
     * A HashMap is not thread-safe; putValue writes it under the class lock.
     */
    private static final Map<String, String> values = new HashMap<>();

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enabled) {
        NovelConfig.enabled = enabled;
    }

    /**
     * Stores a named setting as the string the SDK expects (e.g. "recommendSwitch" = "1"/"0").
     */
    public static synchronized void putValue(String key, String value) {
        // A later value for the same key replaces the earlier one.
        values.put(key, value);
    }
}
