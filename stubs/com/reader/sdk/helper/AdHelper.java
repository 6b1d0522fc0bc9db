package com.reader.sdk.helper;

import com.reader.sdk.novel.install.cache.model.DownloadedAppInfo;

/**
 * Stand-in for the reader's ad helper (ads are not rebuilt, so no ad app is ever downloaded): no app
 * waits to be installed.
 */
public class AdHelper {
    public static DownloadedAppInfo getPendingInstallApp(boolean includeShown) {
        return null;
    }

    public static void updateShowCount(String key, int showCount) {
    }
}
