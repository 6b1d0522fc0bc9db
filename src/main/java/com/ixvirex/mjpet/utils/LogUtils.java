package com.ixvirex.mjpet.utils;

public class LogUtils {
    public static void info(String tag, String message, Object... args) {
        LogDispatcher.tag(tag).info(message, args);
    }

    public static void error(String tag, String message, Object... args) {
        LogDispatcher.tag(tag).error(message, args);
    }
}
