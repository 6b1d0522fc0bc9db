package com.fenvezo.union;

/**
 * Callbacks for an ad view's life: show, dismiss, failure, click and dialog, switch and video
 * events.
 */
public interface AdViewListener {

    void onAdShow();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onAdReady();

    void onAdClick(String url);

    void onDialogShow();

    void onDialogDismissed();

    void onAdSwitch();

    void onPlayCompleted();

    void onAdSkip();
}
