package com.reader.sdk.novel.view.banner.stat;

/**
 * Stand-in for the reader banner's statistics data of a native video ad.
 */
public class VideoAdStatInfo extends AdStatInfo {
    public String videoData;

    public VideoAdStatInfo(boolean night, String scene, String requestId, String tagId, String adId, String appName,
                           String iconUrl, String clickTrackUrl, String showTrackUrl, String logExtra, String extra) {
        super(night, scene, requestId, tagId, adId, appName, iconUrl, clickTrackUrl, showTrackUrl, logExtra, extra);
    }
}
