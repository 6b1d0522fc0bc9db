package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's picture banner (type "banner_pic").
 */
public class PicBannerAd extends BannerAd {
    public String imageUrl;
    public String posId;
}
