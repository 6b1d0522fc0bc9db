/*
 * Receives the loader's result for BannerManager.refresh: a failure clears the host banner and
 * retries after 5 seconds, and a success posts an AdApplyTask to apply the ad.
 */
package app.banner.countdown;

import com.reader.sdk.app.ui.banner.BannerAd;
import com.reader.sdk.app.ui.banner.BannerLoadListener;
import com.reader.sdk.core.context.AppContext;
import com.reader.sdk.host.BannerHost;
import com.reader.sdk.novel.thread.exec.NovelStatistics;
import com.reader.sdk.util.log.Logger2;

public class LoadCallback implements BannerLoadListener {

    public final BannerManager manager;

    public LoadCallback(BannerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onLoadFailed() {
        // The 5-second retry goes through CountDownStarter, so it is dropped while another
        // countdown still has seconds left.
        CountDownManager.getInstance().startCountDown(5);
        Logger2.log("bannerCountDown", "load data fail retry after 5s:");
        BannerHost.getInstance(
                AppContext.get()).updateBanner(null, "");
    }

    @Override
    public void onLoadSuccess(BannerAd ad) {
        NovelStatistics.post(new AdApplyTask(this, ad));
    }
}
