/*
 * Holds the SDK's global settings: debug flags, ad-type and network-type codes, storage key names,
 * path fragments, date formats and HTTP timeouts. Three methods resolve server addresses on each
 * call. Each reads the "fenvezo.adServer" system property first, so one setting redirects the base
 * URL, the search URL and the ping host together. Otherwise getBaseUrl and getAdSearchServer let
 * IS_DEBUG choose between two fixed hosts, and getPingHost falls back to one fixed host. IS_DEBUG,
 * AD_BUFFER_SIZE and LOG_LEVEL are mutable statics that any code may reassign.
 */
package com.fenvezo.union.util;

import android.util.Log;

import java.text.SimpleDateFormat;

public final class AdConfig {
    //全局变量
    public static boolean IS_DEBUG = false;//是否是测试环境
    /**
     * A compile-time constant, unlike IS_DEBUG; the server methods below consult only IS_DEBUG.
     */
    public static final boolean DEBUG_MODE = false;
    public static int AD_BUFFER_SIZE = 20;
    /**
     * The setting that points the SDK at another ad server (a stand-in on this machine): the system
     * property "fenvezo.adServer", a base URL such as "http://127.0.0.1:8080". When it is set, it
     * stands for both hosts below, and the download's network check pings its host.
     */
    public static final String SERVER_SETTING = "fenvezo.adServer";

    public static String getBaseUrl(){
        String server = System.getProperty(SERVER_SETTING);
        if (server != null) {
            return server;
        }
        if (AdConfig.IS_DEBUG) {
            return "http://203.0.113.10:9081";
        } else {
            return "https://ads.adserver.example";
        }
    }

    public static String getAdSearchServer() {
        String server = System.getProperty(SERVER_SETTING);
        if (server != null) {
            return server + "/searchone.shtml";
        }
        if (AdConfig.IS_DEBUG) {
            return "http://203.0.113.10:9081/searchone.shtml";
        } else {
            return "https://ads.adserver.example/searchone.shtml";
        }
    }

    /** The host that the download's network check pings. */
    public static String getPingHost() {
        String server = System.getProperty(SERVER_SETTING);
        return server != null ? java.net.URI.create(server).getHost() : "www.baidu.com";
    }

    /**
     * The path constants begin with "/" so they can be appended straight to a parent directory
     * path.
     */
    public static final String SDK_SERVICE_SRC = "com.fenvezo.union.FenveZoService";
    public static final String SDK_PARENT_PATH = "/fenvezo.sdk";
    public static final String SDK_APK_PATH = "/fenvezo.ad.apk";
    public static final String SDK_VIDEO_PATH = "/fenvezo.ad.video";
    public static final String SDK_LOG_PATH = "/fenvezo.ad.log";
    public static int LOG_LEVEL = Log.DEBUG;

    public static final String WRAPPER_VER = "1.0";
    public static final String ZHUOYI_CALENDAR_PKGNAME = "com.zhuoyi.zmcalendar";
    public static final String APPID_SP_NAME = "fenvezo_poly_config";
    public static final String JSADSLOTID_SP_EXTRA_NAME = "fenvezo_jsslotid";
    public static final String JSADSLOTID_SP_BANNER     = "fenvezo_jsslotid_banner";
    public static final String JSADSLOTID_SP_NATIVE     = "fenvezo_jsslotid_native";
    public static final String JSADSLOTID_SP_INTERSTIAL = "fenvezo_jsslotid_interstial";
    public static final String JSADSLOTID_SP_SPLASH     = "fenvezo_jsslotid_splash";
    public static final String JSAPPID_SP_EXTRA_NAME    = "fenvezo_jsappid";
    public static final String JSOBJECT = "FENVEZO";
    /**
     * Ad-type codes are not consecutive: the base types use 1 to 4, video uses 6, and the native
     * variants use 7 to 9.
     */
    public static final int AD_TYPE_BANNER = 1;
    public static final int AD_TYPE_NATIVE = 4;
    public static final int AD_TYPE_SPLASH = 2;
    public static final int AD_TYPE_INTERSTITIAL = 3;
    public static final int AD_TYPE_VIDEO= 6;
    public static final int AD_TYPE_NATIVEBANNER= 7;
    public static final int AD_TYPE_NATIVEINTERSTIAL= 8;
    public static final int AD_TYPE_NATIVESPLASH= 9;
    public static final int NATIVEVIDEO_CALLBACK_READY=1;
    public static final int NATIVEVIDEO_CALLBACK_FAILED=2;
    public static final String CONTENT_AD_SP_INFO = "content_ad_sp_config";
    public static final String CONTENT_AD_SP_LASTREFRESH = "content_ad_sp_last_refreshtime";
    public static final String CONTENT_AD_SP_ISFIRST = "content_ad_sp_isfirst";
    public static final String AC_SP_INFO    = "ac_info";
    public static final int BANNER_WIDTH = 800;
    public static final int BANNER_HEIGHT = 120;

    /**
     * mFormat2 formats to the minute and mFormat to the second, both using the default locale and
     * time zone.
     */
    public static final SimpleDateFormat mFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * The SDK's own numbering: WIFI is 1, unknown is 2, and 2G to 4G are 3 to 5.
     */
    public static final int NETWORK_TYPE_UNKNONW = 2;
    public static final int NETWORK_TYPE_WIFI = 1;
    public static final int NETWORK_TYPE_2G = 3;
    public static final int NETWORK_TYPE_3G = 4;
    public static final int NETWORK_TYPE_4G = 5;

    /**
     * A second numbering of the same kinds: unknown is 0, 2G to 4G are 1 to 3, and WIFI is 4.
     * Moving a value between the two sets needs a mapping, not a copy.
     */
    public static final int TT_NETWORK_TYPE_UNKNOW = 0;
    public static final int TT_NETWORK_TYPE_WIFI = 4;
    public static final int TT_NETWORK_TYPE_2G = 1;
    public static final int TT_NETWORK_TYPE_3G = 2;
    public static final int TT_NETWORK_TYPE_4G = 3;

    public static final int DOWNLOAD_CLICK_ONCE = 1;


    //http client
    public static final int CONNECT_TIMEOUT = 6000;
    /**
     * Like the 6000 ms connect timeout above, this is in milliseconds, so reads wait up to 60 s.
     */
    public static final int READ_TIMEOUT    = 60000;
    public static final int SWITCH_INTERVAL = 2000; //网络切换强制刷新外层时间
    public static final int SWITCH_INTERVAL_NORMAL = 30000; //网络切换正常时间

}
