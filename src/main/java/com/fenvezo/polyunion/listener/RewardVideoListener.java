/*
 * Reward video lifecycle callbacks, from caching and readiness through reward and click to close
 * or failure.
 */
package com.fenvezo.polyunion.listener;

public interface RewardVideoListener {
    void onVideoCached();
    void onAdReady();
    void onVideoComplete();
    void onAdReward();
    void onAdShow();
    void onAdClick(String clickAdSource);
    void onAdClose();
    void onAdFailed(String error);
}
