package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's app download callbacks (the Kuaishou ad SDK can't be had and is an ad service: not rebuilt).
 */
public interface KsAppDownloadListener {

    void onIdle();

    void onProgressUpdate(int progress);

    void onDownloadStarted();

    void onDownloadFailed();

    void onDownloadFinished();

    void onInstalled();
}
