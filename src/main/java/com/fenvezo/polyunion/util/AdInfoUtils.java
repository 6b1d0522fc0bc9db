package com.fenvezo.polyunion.util;

import android.net.Uri;

import com.baidu.mobads.sdk.api.NativeResponse;

/**
 * What the mediation reads of other networks' ads for its NativeAdsResponse: whether an ad downloads
 * an app, and the app's package.
 */
public final class AdInfoUtils {

    private AdInfoUtils() {
    }

    /** A Baidu ad downloads an app when it names the app's package. */
    public static boolean isDownloadAd(NativeResponse response) {
        // A null response or an empty package counts as not a download.
        return response != null && StringUtils.isNotEmpty(response.getAppPackage());
    }

    /** The package of a Pangle ad: none that its members name, so empty. */
    public static String getPackageName(Object pangleAd) {
        // The argument is not read.
        return "";
    }

    /** The package that a GDT app info URL names (its "package_name" field), or null. */
    public static String parsePackageName(String apkInfoUrl) {
        // Null when the URL is empty or has no package_name field. A query of package_name=a.b
        // gives "a.b".
        return StringUtils.isEmpty(apkInfoUrl) ? null : Uri.parse(apkInfoUrl).getQueryParameter("package_name");
    }
}
