package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's picture-and-text banner; see {@link BaseAdBannerView}.
 */
public class PicTextBannerView extends BaseAdBannerView {
    public PicTextBannerView(boolean night) {
        super(night);
    }
}
