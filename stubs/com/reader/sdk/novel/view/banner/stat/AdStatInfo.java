package com.reader.sdk.novel.view.banner.stat;

/**
 * Stand-in for the reader banner's statistics data of a native ad (there is no statistics service).
 */
public class AdStatInfo {
    public final boolean night;
    public final String scene;
    public final String requestId;
    public final String tagId;
    public final String adId;
    public final String appName;
    public final String iconUrl;
    public final String clickTrackUrl;
    public final String showTrackUrl;
    public final String logExtra;
    public final String extra;

    public AdStatInfo(boolean night, String scene, String requestId, String tagId, String adId, String appName,
                      String iconUrl, String clickTrackUrl, String showTrackUrl, String logExtra, String extra) {
        this.night = night;
        this.scene = scene;
        this.requestId = requestId;
        this.tagId = tagId;
        this.adId = adId;
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.clickTrackUrl = clickTrackUrl;
        this.showTrackUrl = showTrackUrl;
        this.logExtra = logExtra;
        this.extra = extra;
    }
}
