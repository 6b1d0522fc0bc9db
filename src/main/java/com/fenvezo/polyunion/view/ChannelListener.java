package com.fenvezo.polyunion.view;

import android.content.Context;

import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.util.Log;
import com.fenvezo.polyunion.util.ThreadHelper;

/**
 * Hands what an ad of the SDK's own network (union AdView) reports on to the mediation AdView that
 * requested it on a channel: its first ad is the request's success (result report, onAdReady), its
 * show, click and close are reported for the channel and passed to the host's listener, and a
 * failure before any ad moves the request to its next channel. The SDK reports from its own threads
 * too; each report is handled on the main thread, where the mediation walks its channels.
 */
class ChannelListener implements com.fenvezo.union.AdViewListener {
    private final AdView adView;
    private final DspInfo.AdChannel channel;
    private final Context context;
    /**
     * Set and read only in main-thread tasks, so it needs no lock.
     */
    private boolean ready;

    ChannelListener(AdView adView, DspInfo.AdChannel channel) {
        this.adView = adView;
        this.channel = channel;
        this.context = adView.getContext();
    }

    boolean isReady() {
        return ready;
    }

    @Override
    public void onAdReady() {
        ThreadHelper.runOnMainThread(() -> {
            // Only the first ad counts: a banner's later ads after a refresh don't report the
            // result or onAdReady again.
            if (!ready) {
                ready = true;
                adView.reportResult(true);
                adView.getListener().onAdReady();
            }
        });
    }

    @Override
    public void onAdFailed(String reason) {
        ThreadHelper.runOnMainThread(() -> {
            // Once an ad is up, a failure is only logged; the request does not move to its next
            // channel.
            if (ready) {
                Log.w("channel " + channel.getChannel() + " failed after its ad: " + reason);
            } else {
                // Before any ad, a failure hands the request to the next channel.
                adView.requestNextDsp(reason);
            }
        });
    }

    @Override
    public void onAdShow() {
        ThreadHelper.runOnMainThread(() -> {
            channel.reportShow(context, null);
            adView.getListener().onAdShow();
        });
    }

    @Override
    public void onAdClick(String url) {
        ThreadHelper.runOnMainThread(() -> {
            channel.reportClick(context, null);
            adView.getListener().onAdClick(url);
        });
    }

    @Override
    public void onAdDismissed() {
        ThreadHelper.runOnMainThread(() -> {
            channel.reportClose(context, null);
            adView.getListener().onAdDismissed("");
        });
    }

    @Override
    public void onAdSwitch() {
        ThreadHelper.runOnMainThread(() -> {
            adView.getListener().onAdSwitch();
        });
    }

    /**
     * Dialogs, play completion and skip have no counterpart here: nothing is reported or passed
     * on.
     */
    @Override
    public void onDialogShow() {
    }

    @Override
    public void onDialogDismissed() {
    }

    @Override
    public void onPlayCompleted() {
    }

    @Override
    public void onAdSkip() {
    }
}
