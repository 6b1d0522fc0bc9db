package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's large-image native ad of an app; see {@link BaseAdBannerView}.
 */
public class BigImageDownloadBannerView extends BaseAdBannerView {
    public BigImageDownloadBannerView(boolean night) {
        super(night);
    }
}
