package com.bytedance.msdk.api.v2.ad.reward;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

/**
 * Stand-in for GroMore's {@code com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener} (the GroMore ad
 * SDK is not served by the registry): a rewarded video's events.
 */
public interface GMRewardedAdListener {

    void onRewardedAdShow();

    void onRewardClick();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onRewardedAdShowFail(AdError adError);

    void onSkippedVideo();

    void onRewardedAdClosed();
}
