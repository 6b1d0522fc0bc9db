package com.fenvezo.polyunion.util;

/**
 * Values of the mediation's event reports: the "success" field, and the download states a native
 * ad reports once each.
 */
public final class AdEventConstants {

    /**
     * These are strings, not booleans: the reports' success field carries "1" or "0".
     */
    public static final String SUCCESS = "1";
    public static final String FAILURE = "0";

    /**
     * No download state seen yet.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_PAUSED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_FINISHED = 4;
    public static final int STATE_INSTALLED = 5;

    private AdEventConstants() {
    }
}
