package com.fenvezo.polyunion.util;

import android.content.Context;
import android.net.Uri;

import com.fenvezo.union.util.AdConfig;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.DeviceUtil;

/**
 * The mediation's server addresses, in one place and driven by the same setting as the SDK's ad
 * search (AdConfig.getBaseUrl: the system property "fenvezo.adServer", else the SDK's own host): a
 * slot's channel config, the REQ, RES and HOMEQUIT monitors, and the event reports.
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /** The channel config of a mediation app's slot (GET). */
    public static String getConfigUrl(String appId, String slotId) {
        // Each id is percent-encoded, so an id holding '&' or a space stays one parameter.
        return AdConfig.getBaseUrl() + "/dspconfig?appid=" + Uri.encode(appId) + "&slotid=" + Uri.encode(slotId);
    }

    /** A monitor of a slot's request (GET): type REQ, RES or HOMEQUIT; callers append its fields. */
    public static String getMonitorUrl(String type, String appId, String slotId) {
        // type goes in as given, unencoded: it must be a plain token such as REQ.
        return AdConfig.getBaseUrl() + "/monitor?type=" + type + "&appid=" + Uri.encode(appId) + "&slotid=" + Uri.encode(slotId);
    }

    /** Where the event reports go (POST, JSON). */
    public static String getReportUrl() {
        return AdConfig.getBaseUrl() + "/report";
    }

    /** The fields every config request and monitor carries: the host app, its version and the network type. */
    public static String getCommonParams(Context context, String appId, String slotId) {
        // Starts with '&', so it appends to a URL that already has a query; the package name goes
        // in as is, its characters needing no escape.
        return "&pkg=" + context.getPackageName() + "&app_ver=" + Uri.encode(DeviceUtil.getAppVersion(context).first)
                + "&nt=" + AdUtil.getStdNetworkType(context);
    }
}
