package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.util.UIUtils;
import com.fenvezo.union.AdSize;

/**
 * A mediated banner on one channel, inside the mediation AdView: the SDK's own network's banner
 * (union AdView, with the channel as its routing), which changes its ad every intervalSec seconds (0:
 * never). A channel of another network has no banner here, so the request moves on to its next
 * channel.
 */
class BannerAd {
    private com.fenvezo.union.AdView unionView;

    BannerAd(Activity activity, AdView adView, AdRequestConfig config, DspInfo.AdChannel channel, boolean floatWindow,
             int adSize, int widthDp, int heightDp, int intervalSec) {
        // Another network: no view is added and unionView stays null, so every method below does
        // nothing.
        if (channel.getAdSource() != AdSource.FENVEZO) {
            adView.requestNextDsp(channel.getAdSource().getName() + " has no banner here");
            return;
        }
        unionView = new com.fenvezo.union.AdView(activity, AdSize.Banner, channel.getAppId(), channel.getSlotId(), channel);
        // A size of 0 or less is MATCH_PARENT (-1): widthDp 0 fills the mediation AdView's width.
        adView.addView(unionView, new RelativeLayout.LayoutParams(widthDp > 0 ? UIUtils.dp2px(activity, widthDp) : -1,
                heightDp > 0 ? UIUtils.dp2px(activity, heightDp) : -1));
        unionView.setListener(new ChannelListener(adView, channel));
        unionView.setBannerInterval(intervalSec);
    }

    /** Keeps the ad shown and changes it no more. */
    void stop() {
        if (unionView != null) {
            unionView.setBannerInterval(0);
        }
    }

    void refreshNow() {
        if (unionView != null) {
            unionView.refreshBannerNow();
        }
    }

    /** The SDK's own banner pauses and resumes with its window's visibility by itself. */
    void setState(int state) {
    }

    void onPause() {
    }

    void onResume() {
    }

    void destroy() {
        if (unionView != null) {
            unionView.onDestroyAd();
        }
    }
}
