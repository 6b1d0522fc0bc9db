package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Server settings. The base URL is a setting: the system property "reader.baseUrl" points the app
 * at another server, otherwise the placeholder host is used. It must end with "/". The update,
 * invite and writer-centre URLs hang off it.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("reader.baseUrl", "https://reader.example/");
    public static String UPDATE_URL = baseUrl + "app/update";
    public static String INVITE_URL = baseUrl + "invite/index.html";
    public static String inviteUrl = INVITE_URL;
    public static String WRITER_URL = baseUrl + "writer/index.html";

    /**
     * The welfare tabs (book store and tasks) are on unless the system property "reader.welfare"
     * is "false".
     */
    public static boolean isWelfareEnabled() {
        return Boolean.parseBoolean(System.getProperty("reader.welfare", "true"));
    }

    /**
     * The distribution channel from the manifest meta-data "UMENG_CHANNEL", or "default".
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                String channel = info.metaData.getString("UMENG_CHANNEL");
                if (!TextUtils.isEmpty(channel)) {
                    return channel;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "default";
    }
}
