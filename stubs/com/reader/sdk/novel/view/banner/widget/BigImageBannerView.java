package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's large-image native ad; see {@link BaseAdBannerView}.
 */
public class BigImageBannerView extends BaseAdBannerView {
    public BigImageBannerView(boolean night) {
        super(night);
    }
}
