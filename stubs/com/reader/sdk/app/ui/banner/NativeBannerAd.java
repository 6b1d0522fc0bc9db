package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's native ad banner (type "afd"): its style, its texts and images, the app it
 * offers and its tracking data.
 */
public class NativeBannerAd extends BannerAd {

    public static class Video {
        public String coverUrl;
        public String videoData;
    }

    public String style;
    public AdDownloadInfo downloadInfo;
    public String adId;
    public String imageUrl;
    public String appName;
    public String title;
    public Video video;
    public String requestId;
    public String tagId;
    public String iconUrl;
    public String clickTrackUrl;
    public String showTrackUrl;
    public String logExtra;
    public String extra;
}
