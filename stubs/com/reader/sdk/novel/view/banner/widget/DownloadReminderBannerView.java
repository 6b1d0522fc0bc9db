package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's reminder to install a downloaded ad app; see {@link BaseAdBannerView}.
 */
public class DownloadReminderBannerView extends BaseAdBannerView {
    public DownloadReminderBannerView(boolean night) {
        super(night);
    }
}
