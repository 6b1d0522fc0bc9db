package com.fenvezo.polyunion.view;

import android.app.Activity;
import android.widget.FrameLayout;

import com.fenvezo.polyunion.bean.AdSource;
import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.util.UIUtils;
import com.fenvezo.union.AdSize;

/**
 * A mediated splash on one channel, in the splash's root frame: the SDK's own network's splash
 * (union AdView, with the channel as its routing). A channel of another network has no splash here,
 * so the request moves on to its next channel.
 */
class SplashAd {
    private com.fenvezo.union.AdView unionView;

    SplashAd(Activity activity, AdView adView, AdRequestConfig config, DspInfo.AdChannel channel, FrameLayout root,
             int widthPx, int heightPx) {
        if (channel.getAdSource() != AdSource.FENVEZO) {
            adView.requestNextDsp(channel.getAdSource().getName() + " has no splash here");
            return;
        }
        unionView = new com.fenvezo.union.AdView(activity, AdSize.Splash, channel.getAppId(), channel.getSlotId(), channel);
        // Sizes are in px; 0 or less fills the root frame (-1).
        root.addView(unionView, new FrameLayout.LayoutParams(widthPx > 0 ? widthPx : -1, heightPx > 0 ? heightPx : -1));
        unionView.setListener(new ChannelListener(adView, channel));
    }

    int getMaterialType() {
        // -1 when no splash was made on this channel.
        return unionView == null ? -1 : unionView.getSplashAdMaterialType();
    }

    /** The SDK's own splash runs its countdown by itself: nothing to pause. */
    void onPause() {
    }

    void onResume() {
    }

    /** Ends the splash and takes it out of the root frame, which the next channel's splash may take. */
    void destroy() {
        if (unionView != null) {
            unionView.onDestroyAd();
            // Taken out after it ends, leaving the root frame free for the next channel's splash.
            UIUtils.removeFromParent(unionView);
        }
    }
}
