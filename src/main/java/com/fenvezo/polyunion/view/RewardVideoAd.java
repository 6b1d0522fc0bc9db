package com.fenvezo.polyunion.view;

import android.app.Activity;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.util.ThreadHelper;
import com.fenvezo.union.AdSize;

/**
 * A mediated reward video on one channel: the SDK's own network's reward video (union AdView, with
 * the channel as its routing), ready once its video is downloaded; played to its end, it rewards. A
 * channel of another network has no reward video here, so the request moves on to its next channel.
 */
class RewardVideoAd {
    private final Activity activity;
    private final AdView adView;
    private final DspInfo.AdChannel channel;
    private com.fenvezo.union.AdView unionView;
    private boolean ready;

    /**
     * Nothing is requested here; load makes the request.
     */
    RewardVideoAd(Activity activity, AdView adView, AdRequestConfig config, DspInfo.AdChannel channel, int widthPx,
                  int heightPx) {
        this.activity = activity;
        this.adView = adView;
        this.channel = channel;
    }

    void load() {
        // Another network: the request moves on and unionView stays null, so isReady is false and
        // show does nothing.
        if (channel.getAdSource() != AdSource.FENVEZO) {
            adView.requestNextDsp(channel.getAdSource().getName() + " has no reward video here");
            return;
        }
        unionView = new com.fenvezo.union.AdView(activity, AdSize.Video, channel.getAppId(), channel.getSlotId(), channel);
        // the SDK reports from its own threads too: each report is handled on the main thread
        unionView.setRewardVideoListener(new com.fenvezo.union.RewardVideoListener() {
            @Override
            public void onAdReady() {
                ThreadHelper.runOnMainThread(() -> {
                    // ready only decides how a later failure is handled; isReady asks the SDK
                    // whether the video can play.
                    ready = true;
                    adView.reportResult(true);
                    // onVideoCached comes before onAdReady, both for the one event.
                    adView.getRewardListener().onVideoCached();
                    adView.getRewardListener().onAdReady();
                });
            }

            @Override
            public void onAdFailed(String message) {
                ThreadHelper.runOnMainThread(() -> {
                    // After the video is ready, a failure goes to the host; before, the request
                    // tries its next channel.
                    if (ready) {
                        adView.getRewardListener().onAdFailed(message);
                    } else {
                        adView.requestNextDsp(message);
                    }
                });
            }

            @Override
            public void onAdShow() {
                ThreadHelper.runOnMainThread(() -> {
                    channel.reportShow(activity, null);
                    adView.getRewardListener().onAdShow();
                });
            }

            @Override
            public void onPlayCompleted() {
                ThreadHelper.runOnMainThread(() -> {
                    // A video played to its end always rewards: onVideoComplete, then onAdReward.
                    adView.getRewardListener().onVideoComplete();
                    adView.getRewardListener().onAdReward();
                });
            }

            @Override
            public void onAdClick(String clickId) {
                ThreadHelper.runOnMainThread(() -> {
                    channel.reportClick(activity, null);
                    // The host hears the network's name, not the click id the SDK reports.
                    adView.getRewardListener().onAdClick(channel.getAdSource().getName());
                });
            }

            @Override
            public void onAdDismiss() {
                ThreadHelper.runOnMainThread(() -> {
                    channel.reportClose(activity, null);
                    adView.getRewardListener().onAdClose();
                });
            }

            // Nothing is passed on for a skip; only onPlayCompleted rewards.
            @Override
            public void onAdSkip() {
            }

            @Override
            public void onDialogShow() {
            }

            @Override
            public void onDialogDismissed() {
            }
        });
    }

    boolean isReady() {
        return unionView != null && unionView.isVideoAdOk();
    }

    void show() {
        if (unionView != null) {
            unionView.showVideoAd();
        }
    }

    void destroy() {
        if (unionView != null) {
            unionView.onDestroyAd();
        }
    }
}
