package com.reader.sdk.novel.download.model;

/**
 * Stand-in for the reader's download button state of an ad app (ads are not rebuilt): no app can be
 * downloaded.
 */
public class NovelAdDownloadViewManager {
    public final String packageName;
    public final String adId;

    public NovelAdDownloadViewManager(String packageName, String adId) {
        this.packageName = packageName;
        this.adId = adId;
    }

    public static boolean canDownload(String packageName) {
        return false;
    }
}
