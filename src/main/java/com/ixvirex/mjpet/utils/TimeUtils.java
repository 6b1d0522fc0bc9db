package com.ixvirex.mjpet.utils;

import java.util.Locale;

/**
 * Time text for countdowns, and the channel properties of Freeme OS devices.
 */
public class TimeUtils {
    /**
     * Returned for every key that reads null, so all three getters share one marker.
     */
    private static final String NOT_FREEME = "not_freeme_phone";

    /**
     * Seconds as "HH:mm:ss"; the hours may exceed 23.
     */
    public static String formatSeconds(long seconds) {
        // For example, 3725 gives "01:02:05" and 90000 gives "25:00:00". Digits are formatted in
        // the default locale.
        return String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    public static String getFreemeChannelNo() {
        return readFreemeProperty("ro.freeme.channel_no");
    }

    public static String getFreemeCustomerBr() {
        return readFreemeProperty("ro.freeme.customer_br");
    }

    public static String getFreemeCustomerNo() {
        return readFreemeProperty("ro.freeme.customer_no");
    }

    /**
     * The system property, or "not_freeme_phone" on a device that does not set it.
     */
    private static String readFreemeProperty(String key) {
        String value = SystemPropertyReader.INSTANCE.getProperty(key);
        return value == null ? NOT_FREEME : value;
    }
}
