package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's video native ad (its cover; nothing plays); see {@link BaseAdBannerView}.
 */
public class VideoBannerView extends BaseAdBannerView {
    public VideoBannerView(boolean night) {
        super(night);
    }
}
