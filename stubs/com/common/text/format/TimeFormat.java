package com.common.text.format;

/**
 * Stand-in for the reader banner's text joining helper (not in the tree).
 */
public class TimeFormat {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }
}
