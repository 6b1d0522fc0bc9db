package com.reader.sdk.novel.download.model.params;

/**
 * Stand-in for the reader's parameters of an ad app download.
 */
public class DownloadParams {
    public String appName;
    public String iconUrl;
    public String appVersion;
    public String realDownloadUrl;
    public String downloadUrl;
    public String adId;
    public String extraInfo;
    public String source;
}
