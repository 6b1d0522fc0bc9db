/*
 * Callbacks through which a video view reports start, pause, end and errors.
 */
package com.fenvezo.union;

public interface VideoPlayListener {
    void onVideoPlayPause();
    void onVideoPlayStart();
    void onVideoPlayEnd();
    void onVideoError();
}
