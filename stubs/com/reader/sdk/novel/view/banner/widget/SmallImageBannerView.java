package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's small-image native ad; see {@link BaseAdBannerView}.
 */
public class SmallImageBannerView extends BaseAdBannerView {
    public SmallImageBannerView(boolean night) {
        super(night);
    }
}
