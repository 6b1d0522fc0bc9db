package com.fenvezo.union;

/**
 * Where the host shows a native video ad; the value is the scene that the video monitors report
 * (__SCENE__, see NativeVideoResponse.sendVideoPlayEndMonitors).
 */
public enum VideoLayoutType {
    /** In a list or feed, among the host's own content. */
    Feed(1),
    /** On a page of its own. */
    Detail(2);

    /**
     * Reported as __SCENE__, so changing a value changes what the video monitors receive.
     */
    private final int value;

    VideoLayoutType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
