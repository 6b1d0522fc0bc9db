package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's ad-network picture banner (type "banner_baidu").
 */
public class BaiduBannerAd extends BannerAd {
    public String imageUrl;
    public String posId;
}
