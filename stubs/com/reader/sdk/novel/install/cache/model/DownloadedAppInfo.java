package com.reader.sdk.novel.install.cache.model;

/**
 * Stand-in for the reader's downloaded ad app waiting to be installed.
 */
public class DownloadedAppInfo {
    public String key;
    public String adId;
    public String appName;
    public String appVersion;
    public String iconUrl;
    public String downloadUrl;
    public String realDownloadUrl;
    public String extraInfo;
    public int showCount;
}
