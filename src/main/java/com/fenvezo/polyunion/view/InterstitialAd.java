package com.fenvezo.polyunion.view;

import android.app.Activity;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.union.AdSize;

/**
 * A mediated interstitial on one channel: the SDK's own network's interstitial (union AdView, with
 * the channel as its routing), shown over the screen once loaded. A channel of another network has
 * no interstitial here, so the request moves on to its next channel.
 */
class InterstitialAd {
    private com.fenvezo.union.AdView unionView;
    /**
     * Null for another network's channel; isReady is then false.
     */
    private ChannelListener listener;

    InterstitialAd(Activity activity, AdView adView, AdRequestConfig config, DspInfo.AdChannel channel, int widthDp,
                   int heightDp) {
        if (channel.getAdSource() != AdSource.FENVEZO) {
            adView.requestNextDsp(channel.getAdSource().getName() + " has no interstitial here");
            return;
        }
        unionView = new com.fenvezo.union.AdView(activity, AdSize.InterstitialAd, channel.getAppId(), channel.getSlotId(), channel);
        unionView.setListener(listener = new ChannelListener(adView, channel));
    }

    boolean isReady() {
        return listener != null && listener.isReady();
    }

    /**
     * unionView is used without a null check: call show and showAsPopup only once isReady is true.
     */
    void show() {
        unionView.showInterstialAd(com.fenvezo.union.AdView.INTERSTIALAD_SHOW_TYPE1);
    }

    void showAsPopup() {
        unionView.showInterstialAdByPopup(com.fenvezo.union.AdView.INTERSTIALAD_SHOW_TYPE1);
    }

    void destroy() {
        if (unionView != null) {
            unionView.onDestroyAd();
        }
    }
}
