package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Stand-in for GroMore's {@code
 * com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener} (the GroMore ad SDK is not
 * served by the registry): an interstitial or full-screen ad's events.
 */
public interface GMInterstitialFullAdListener {

    void onAdLeftApplication();

    void onAdOpened();

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();

    void onVideoComplete();

    void onVideoError();
}
