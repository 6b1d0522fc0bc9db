package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's video native ad of an app (its cover; nothing plays); see {@link BaseAdBannerView}.
 */
public class VideoDownloadBannerView extends BaseAdBannerView {
    public VideoDownloadBannerView(boolean night) {
        super(night);
    }
}
