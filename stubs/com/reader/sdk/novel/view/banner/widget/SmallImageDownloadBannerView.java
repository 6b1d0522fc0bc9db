package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's small-image native ad of an app; see {@link BaseAdBannerView}.
 */
public class SmallImageDownloadBannerView extends BaseAdBannerView {
    public SmallImageDownloadBannerView(boolean night) {
        super(night);
    }
}
