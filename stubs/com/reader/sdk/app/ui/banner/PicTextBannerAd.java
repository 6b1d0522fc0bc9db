package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's picture-and-text banner (type "banner_pic_text").
 */
public class PicTextBannerAd extends BannerAd {
    public String imageUrl;
    public String title;
    public String posId;
}
