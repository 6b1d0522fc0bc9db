package com.reader.sdk.novel.view.banner.widget;

/**
 * Stand-in for the reader's picture banner; see {@link BaseAdBannerView}.
 */
public class PicBannerView extends BaseAdBannerView {
    public PicBannerView(boolean night, String imageUrl, Object statInfo) {
        super(night);
        setImageUrl(imageUrl, false);
        setStatInfo(statInfo);
    }
}
