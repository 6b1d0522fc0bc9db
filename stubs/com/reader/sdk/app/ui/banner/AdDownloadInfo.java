package com.reader.sdk.app.ui.banner;

/**
 * Stand-in for the reader's app an ad offers to download.
 */
public class AdDownloadInfo {
    public String packageName;
    public String appVersion;
    public String downloadUrl;
}
