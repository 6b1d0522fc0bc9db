/*
 * Forwards tagged messages to LogDispatcher: info logs at its debug level and error at its warn
 * level.
 */
package com.ixvirex.mjpet.utils;

public class LogUtils {
    public static void info(String tag, String message, Object... args) {
        LogDispatcher.tag(tag).logDebug(message, args);
    }

    public static void error(String tag, String message, Object... args) {
        LogDispatcher.tag(tag).logWarn(message, args);
    }
}
