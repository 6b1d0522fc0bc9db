/*
 * Callbacks that track an app download through its states, with progress passed as an int.
 */
package com.fenvezo.polyunion.listener;

public interface FenveZoAppDownloadListener {

    void onIdle();
    void onDownloadFailed();
    void onDownloadFinished();
    void onProgressUpdate(int progress);
    void onInstalled();
    void onDownloadPaused();

}
