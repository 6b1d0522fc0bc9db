package com.reader.sdk.novel.view.banner.stat;

/**
 * Stand-in for the reader banner's statistics data of a view (there is no statistics service): night
 * mode and the ad's id.
 */
public class BaiduBannerStatInfo {
    public final boolean night;
    public final String id;

    public BaiduBannerStatInfo(boolean night, String id) {
        this.night = night;
        this.id = id;
    }
}
