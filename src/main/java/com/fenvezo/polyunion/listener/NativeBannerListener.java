/*
 * Native banner lifecycle callbacks; only failure and close carry a message string.
 */
package com.fenvezo.polyunion.listener;

public interface NativeBannerListener {
    void onAdClosed(String msg);
    void onAdFailed(String msg);
    void onAdShow();
    void onAdClick();
}
