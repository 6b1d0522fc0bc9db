/*
 * Applies a freshly loaded banner ad. It stores the ad on the manager, builds its view, and hands
 * that view to the host banner slot. It then starts the countdown to the next refresh, with a
 * delay taken from the ad. Exceptions are logged rather than thrown.
 */
package app.banner.countdown;

import com.reader.sdk.app.ui.banner.BannerAd;
import com.reader.sdk.core.context.AppContext;
import com.reader.sdk.host.BannerHost;
import com.reader.sdk.util.log.Logger2;

public class AdApplyTask implements Runnable {

    public final LoadCallback callback;
    public final BannerAd ad;

    public AdApplyTask(LoadCallback callback, BannerAd ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public void run() {
        try {

            callback.manager.currentAd = ad;

            // Reset before binding, because bindAdView sets it to true only when it shows a
            // download install reminder instead of the ad; a leftover true would pick the wrong
            // delay below.
            callback.manager.adShown = false;

            callback.manager.bindAdView(callback.manager.currentAd);
            BannerHost.getInstance(
                    AppContext.get()).updateBanner(callback.manager.bannerView,
                    callback.manager.currentAd != null ? callback.manager.currentAd.type : "");

            if (callback.manager.currentAd != null) {
                // Delay before the next refresh depends on what was shown
                long seconds;
                if (callback.manager.adShown) {
                    seconds = callback.manager.currentAd.retargetDuration;
                } else {
                    if ("ad".equals(callback.manager.currentAd.category)) {
                        seconds = callback.manager.currentAd.adDuration;
                    } else {
                        seconds = callback.manager.currentAd.defaultDuration;
                    }
                }
                CountDownManager.getInstance().startCountDown(seconds);
            }
        } catch (Exception e) {
            Logger2.logException(e);
        }

    }
}
