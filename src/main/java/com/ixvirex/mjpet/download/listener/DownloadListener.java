package com.ixvirex.mjpet.download.listener;

/**
 * Listener for app downloads started from the welfare tasks. It declares no callbacks.
 */
public interface DownloadListener {
}
