/*
 * Static helpers for an ad SDK. Tracking and click URLs get their macro placeholders filled with
 * click coordinates, ad and screen sizes, timestamps and device identifiers, then go out as
 * fire-and-forget GET requests through the shared OkHttp client, usually from AdView.MTHREADPOOL.
 * handleActionUrl is the hub for an ad click: its act code picks between an in-app page, the
 * external browser, launching an installed app, or starting an APK download through a service.
 * Downloads can first pass through a confirmation popup. Shared static state includes the cached
 * manifest checks, the download gate fields and AdManager.down_urls. That set de-duplicates
 * downloads: a key is added when a download is dispatched and removed when the user cancels or the
 * request fails. The rest covers files, bitmaps, network type, permissions, manifest lookups and
 * network calls.
 */
package com.fenvezo.union.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.fenvezo.union.AdView;
import com.fenvezo.union.RewardVideoActivity;
import com.fenvezo.union.core.ADClickObj;
import com.fenvezo.union.core.NativeInterstialAds;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class is final. Deprecation warnings are suppressed because the
 * code calls older platform APIs such as NetworkInfo, StatFs.getBlockSize, Build.SERIAL and
 * PowerManager.isScreenOn.
 */
@SuppressWarnings("deprecation")
public final class AdUtil {
    /**
     * Macro tokens searched for in tracking URLs. Each one is substituted with String.replace, so
     * every occurrence is replaced. A token that is absent from the URL, or whose value is not
     * available, stays in the URL literally.
     */
    public static final String __LOAD_DURATION__ = "__LOAD_DURATION__";
    public static final String __CLICK_DURATION__ = "__CLICK_DURATION__";
    public static final String __LOCAL_TIMESTAMP__ = "__LOCAL_TIMESTAMP__";

    /**
     * __REQ_WIDTH__/__REQ_HEIGHT__ receive the screen size in dp, while __WIDTH__/__HEIGHT__
     * receive the ad view size, both as truncated integers.
     */
    public static final String __REQ_HEIGHT__ = "__REQ_HEIGHT__";
    public static final String __REQ_WIDTH__ = "__REQ_WIDTH__";
    public static final String __HEIGHT__ = "__HEIGHT__";
    public static final String __WIDTH__ = "__WIDTH__";
    public static final String __CLICK_UP_Y__ = "__CLICK_UP_Y__";
    public static final String __UP_Y__ = "__UP_Y__";
    /**
     * Several spellings of the same coordinate exist because different tracking templates are
     * handled; all spellings of one axis get the same integer value in clickUrlHongReplace.
     */
    public static final String UP_Y = "${up_y}";
    public static final String CLK_UP_Y = "CLK_UP_Y";
    public static final String IT_CLK_PNT_UP_Y = "IT_CLK_PNT_UP_Y";
    public static final String __CLICK_UP_X__ = "__CLICK_UP_X__";
    public static final String __UP_X__ = "__UP_X__";
    public static final String UP_X = "${up_x}";
    public static final String CLK_UP_X = "CLK_UP_X";
    public static final String IT_CLK_PNT_UP_X = "IT_CLK_PNT_UP_X";
    public static final String __CLICK_DOWN_Y__ = "__CLICK_DOWN_Y__";
    public static final String __DOWN_Y__ = "__DOWN_Y__";
    public static final String DOWN_Y = "${down_y}";
    public static final String CLK_D_Y = "CLK_D_Y";
    public static final String IT_CLK_PNT_DOWN_Y = "IT_CLK_PNT_DOWN_Y";
    public static final String __CLICK_DOWN_X__ = "__CLICK_DOWN_X__";
    public static final String __DOWN_X__ = "__DOWN_X__";
    public static final String DOWN_X = "${down_x}";
    public static final String CLK_D_X = "CLK_D_X";
    public static final String IT_CLK_PNT_DOWN_X = "IT_CLK_PNT_DOWN_X";
    /**
     * __STS__ and __TS__ are timestamp tokens; clickUrlHongReplace fills only __STS__ and
     * __LOCAL_TIMESTAMP__ among them.
     */
    public static final String __STS__ = "__STS__";
    public static final String __TS__ = "__TS__";
    public static final String __STATUS__ = "__STATUS__";
    public static final String __BEHAVIOR__ = "__BEHAVIOR__";
    public static final String __TYPE__ = "__TYPE__";
    public static final String __SCENE__ = "__SCENE__";
    /**
     * Video playback tokens consumed by getCurrentVideoMonitor; the two frame flags become 1 or 0
     * there.
     */
    public static final String __PLAY_LAST_FRAME__ = "__PLAY_LAST_FRAME__";
    public static final String __PLAY_FIRST_FRAME__ = "__PLAY_FIRST_FRAME__";
    public static final String __END_TIME__ = "__END_TIME__";
    public static final String __BEGIN_TIME__ = "__BEGIN_TIME__";
    public static final String __VIDEO_TIME__ = "__VIDEO_TIME__";
    /**
     * Host-app and Wi-Fi tokens filled by urlHongReplace, which uses string literals with the same
     * text as these constants.
     */
    public static final String __HOSTVERSIONCODE__ = "__HOSTVERSIONCODE__";
    public static final String __WIFIBSSID__ = "__WIFIBSSID__";
    public static final String __WIFISSID__ = "__WIFISSID__";
    /**
     * Brace-style tokens. The two coordinate ones are replaced with URL-encoded JSON, unlike the
     * __ABSOLUTE_COORD__/__RELATIVE_COORD__ forms, which receive the raw JSON text.
     */
    public static final String UUID = "{UUID}";
    public static final String RELATIVE_COORD = "{RELATIVE_COORD}";
    public static final String ABSOLUTE_COORD = "{ABSOLUTE_COORD}";
    public static final String LATITUDE = "{LATITUDE}";
    public static final String LONGITUDE = "{LONGITUDE}";

    /**
     * Per-mille coordinate tokens: each becomes 1000 / ad size * coordinate, truncated to an int.
     */
    public static final String relative_down_x = "${relative_down_x}";
    public static final String relative_down_y = "${relative_down_y}";
    public static final String relative_up_x = "${relative_up_x}";
    public static final String relative_up_y = "${relative_up_y}";

    public static boolean showDialog = true;
    /**
     * Cache for hasAppActivity: -1 means not yet checked, 0 means not declared, 1 means declared.
     * The result is stored on the first call and is never reset in this class.
     */
    static int appActivityState = -1;//0为无activity，1为有activity
    /**
     * Cache for hasFenveZoService, with the same three states as appActivityState. A lookup that
     * throws is cached as 0.
     */
    static int fenvezoServiceState = -1;//0为无adroiService，1为有adroiService
    /**
     * When this is 1, handleActionUrl sets downloadAllowed to true on every download action, so
     * downloads are never blocked by the gate.
     */
    static int downloadPromptMode = 1;
    /**
     * Holds the last URL handed to doDownload2, written even when the service is missing and the
     * download is refused.
     */
    static String pendingDownloadUrl = "";
    /**
     * Gate checked before an in-app download. Nothing in this class sets it back to false once it
     * is true.
     */
    static boolean downloadAllowed = false;

    /**
     * Lazily filled by urlHongReplace from the second element of DeviceUtil.getUUIDAndType. It is
     * reloaded only while it is blank.
     */
    private static String imeiCache;//手机imei号
    private static String serialNumberCache;
    /**
     * An empty value means not read yet. Because checkStringAvaliable treats blank as missing, a
     * device that reports no id is queried again on every call.
     */
    private static String androidIdCache = "";
    /**
     * Two fixed HTTP proxies chosen by getHttpConnection from the prefix of the mobile network's
     * extra info; no other method uses them.
     */
    private static final Proxy wapProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));
    private static final Proxy ctWapProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.200", 80));
    public static ClassLoader remoteClassLoader = null;
    /**
     * Backing counter for generateViewId; it starts at 1, so the first id handed out is 1.
     */
    private final static AtomicInteger viewIdCounter = new AtomicInteger(1);
    /**
     * Numeric network classes returned by getStdNetworkType and matched against
     * allowedDirectDownloadNetworkTypes. They are fields rather than constants, but nothing in
     * this class reassigns them.
     */
    private static int networkTypeUnknown = 0;
    private static int networkTypeWifi = 1;
    private static int networkType2G = 2;
    private static int networkType3G = 3;
    private static int networkType4G = 4;
    private static int networkType5G = 5;

    /**
     * Network classes on which downloads start without a confirmation popup. The default allows
     * Wi-Fi only, so any mobile type leads to a prompt. A null or empty array makes
     * isShowDownDialog always return true.
     */
    public static int[] allowedDirectDownloadNetworkTypes = new int[]{networkTypeWifi};


    /**
     * Fills click-related macros from clickObj, which must be non-null; callers in this class
     * check that first. A null or blank URL is returned unchanged. Absolute and per-mille
     * coordinate JSON are built once and reused for both token styles. The individual coordinate,
     * size, timestamp and duration tokens are then replaced in sequence. Each replace returns a
     * new string, so the order only matters where one token's text contains another's, and none of
     * the tokens here do.
     */
    public static final String clickUrlHongReplace(Context mContext, String clickUrlx, ADClickObj clickObj) {
        Log.d("before replace：" + clickUrlx);
        if (!AdUtil.checkStringAvaliable(clickUrlx)) {
            return clickUrlx;
        }
        String attrUINS;

        int down_x = clickObj.down_x;
        int down_y = clickObj.down_y;
        int up_x = clickObj.up_x;
        int up_y = clickObj.up_y;
        double ad_width = clickObj.ad_width;
        double ad_height = clickObj.ad_height;
        // The screen size in dp is the pixel size divided by density and then truncated. For
        // example, 1080 px at density 3.0 gives 360, and 1080 px at density 2.75 gives 392.
        float density = DeviceUtil.getMetrics(mContext).density;
        int screenDpW = (int) (DeviceUtil.getMetrics(mContext).widthPixels / density);
        int screenDpH = (int) (DeviceUtil.getMetrics(mContext).heightPixels / density);
        String relAttrUINS;
        // Absolute JSON holds the raw pixel coordinates as strings, e.g. {"down_x":"90",...}.
        // Values are stored as strings rather than numbers, so the JSON has quoted digits.
        try {
            attrUINS = new JSONObject()
                    .put("down_x", down_x + "")
                    .put("down_y", down_y + "")
                    .put("up_x", up_x + "")
                    .put("up_y", up_y + "").toString();
            // 1000 / ad_width is evaluated in double first, then multiplied by the coordinate and
            // truncated. With ad_width 360 and down_x 90 this is 2.777… × 90 = 250. If ad_width is
            // 0, a non-zero coordinate becomes Infinity and casts to Integer.MAX_VALUE, while a
            // zero coordinate becomes NaN and casts to 0.
            relAttrUINS = new JSONObject()// 千分比处理
                    .put("down_x", ((int) (1000 /ad_width * down_x)) + "")
                    .put("down_y", ((int) (1000 /ad_height * down_y)) + "")
                    .put("up_x", ((int) (1000 /ad_width * up_x)) + "")
                    .put("up_y", ((int) (1000 /ad_height * up_y)) + "")
                    .toString();
        } catch (Exception e) {
            // If either JSON build throws, both strings fall back to the same fixed JSON with -999
            // for every coordinate, so the absolute and relative tokens then receive identical
            // text.
            attrUINS = "{\"down_x\":\"-999\", \"down_y\":\"-999\",\"up_x\":\"-999\",\"up_y\":\"-999\"}";
            relAttrUINS = attrUINS;
            Log.e(e);
        }

        String result = clickUrlx;
        // The double-underscore coordinate tokens receive the JSON as plain text, with braces and
        // quotes unescaped.
        if (result.contains("__ABSOLUTE_COORD__"))
            result = result.replace("__ABSOLUTE_COORD__", attrUINS);
        if (result.contains("__RELATIVE_COORD__"))
            result = result.replace("__RELATIVE_COORD__", relAttrUINS);
        // The brace tokens receive the JSON URL-encoded as UTF-8. If encoding throws, the error is
        // logged and any brace tokens not yet replaced stay in the URL.
        try {
            if (result.contains(ABSOLUTE_COORD))
                result = result.replace(ABSOLUTE_COORD, URLEncoder.encode(attrUINS, "UTF-8"));
            if (result.contains(RELATIVE_COORD)) {
                result = result.replace(RELATIVE_COORD, URLEncoder.encode(relAttrUINS, "UTF-8"));
            }
        } catch (Exception e) {
            Log.e(e);
        }

        // The id comes from the second element of the pair returned by DeviceUtil.getUUIDAndType
        // and is cast to String. It is fetched on every call even when the URL has no {UUID}
        // token.
        String uuid = (String) DeviceUtil.getUUIDAndType(mContext).second;

        if (result.contains(UUID))
            result = result.replace(UUID, uuid);

        //替换坐标
        if (result.contains("__AZMX__"))
            result = result.replace("__AZMX__", down_x + "");
        if (result.contains(IT_CLK_PNT_DOWN_X))
            result = result.replace(IT_CLK_PNT_DOWN_X, down_x + "");
        if (result.contains(DOWN_X))
            result = result.replace(DOWN_X, down_x + "");
        if (result.contains(CLK_D_X))
            result = result.replace(CLK_D_X, down_x + "");
        if (result.contains(__DOWN_X__))
            result = result.replace(__DOWN_X__, down_x + "");
        if (result.contains(__CLICK_DOWN_X__))
            result = result.replace(__CLICK_DOWN_X__, down_x + "");


        if (result.contains("__AZMY__"))
            result = result.replace("__AZMY__", down_y + "");
        if (result.contains(IT_CLK_PNT_DOWN_Y))
            result = result.replace(IT_CLK_PNT_DOWN_Y, down_y + "");
        if (result.contains(DOWN_Y))
            result = result.replace(DOWN_Y, down_y + "");
        if (result.contains(CLK_D_Y))
            result = result.replace(CLK_D_Y, down_y + "");
        if (result.contains(__DOWN_Y__))
            result = result.replace(__DOWN_Y__, down_y + "");
        if (result.contains(__CLICK_DOWN_Y__))
            result = result.replace(__CLICK_DOWN_Y__, down_y + "");


        if (result.contains("__AZCX__"))
            result = result.replace("__AZCX__", up_x + "");
        if (result.contains(IT_CLK_PNT_UP_X))
            result = result.replace(IT_CLK_PNT_UP_X, up_x + "");
        if (result.contains(UP_X))
            result = result.replace(UP_X, up_x + "");
        if (result.contains(CLK_UP_X))
            result = result.replace(CLK_UP_X, up_x + "");
        if (result.contains(__UP_X__))
            result = result.replace(__UP_X__, up_x + "");
        if (result.contains(__CLICK_UP_X__))
            result = result.replace(__CLICK_UP_X__, up_x + "");

        if (result.contains("__AZCY__"))
            result = result.replace("__AZCY__", up_y + "");
        if (result.contains(IT_CLK_PNT_UP_Y))
            result = result.replace(IT_CLK_PNT_UP_Y, up_y + "");
        if (result.contains(UP_Y))
            result = result.replace(UP_Y, up_y + "");
        if (result.contains(CLK_UP_Y))
            result = result.replace(CLK_UP_Y, up_y + "");
        if (result.contains(__UP_Y__))
            result = result.replace(__UP_Y__, up_y + "");
        if (result.contains(__CLICK_UP_Y__))
            result = result.replace(__CLICK_UP_Y__, up_y + "");

        // The ad size is truncated toward zero, so an ad_width of 359.9 is reported as 359.
        if (result.contains(__WIDTH__))
            result = result.replace(__WIDTH__, (int)ad_width + "");

        if (result.contains(__HEIGHT__))
            result = result.replace(__HEIGHT__, (int)ad_height + "");
        if (result.contains(__REQ_WIDTH__))
            result = result.replace(__REQ_WIDTH__, screenDpW + "");
        if (result.contains(__REQ_HEIGHT__))
            result = result.replace(__REQ_HEIGHT__, screenDpH + "");


        //千分比替换
        if (result.contains(relative_down_x)) {
            // Same per-mille formula as the relative JSON above. For example, ad_height 200 and
            // down_y 50 gives 1000 / 200 × 50 = 250.
            result = result.replace(relative_down_x, ((int) (1000 /ad_width * down_x)) + "");
        }
        if (result.contains(relative_down_y)) {
            result = result.replace(relative_down_y, ((int) (1000 /ad_height * down_y)) + "");
        }
        if (result.contains(relative_up_x)) {
            result = result.replace(relative_up_x, ((int) (1000 /ad_width * up_x)) + "");
        }
        if (result.contains(relative_up_y)) {
            result = result.replace(relative_up_y, ((int) (1000 /ad_height * up_y)) + "");
        }

        // A single clock reading is taken so that every timestamp token in the URL gets the
        // identical millisecond value.
        long currentTimeMillis = System.currentTimeMillis();
        Log.d("replace time：" + AdConfig.mFormat2.format(new Date(currentTimeMillis)));

        if (result.contains(__STS__))
            result = result.replace(__STS__, currentTimeMillis + "");

        if (result.contains(__LOCAL_TIMESTAMP__))
            result = result.replace(__LOCAL_TIMESTAMP__, currentTimeMillis + "");


        // Duration tokens are replaced only when the recorded duration is positive. A zero or
        // negative duration leaves __CLICK_DURATION__ or __LOAD_DURATION__ in the URL as-is.
        if (result.contains(__CLICK_DURATION__) && clickObj.click_duration > 0)
            result = result.replace(__CLICK_DURATION__, clickObj.click_duration + "");

        if (result.contains(__LOAD_DURATION__) && clickObj.load_duration > 0)
            result = result.replace(__LOAD_DURATION__, clickObj.load_duration + "");


        Log.d("after  replace：" + result);
        return result;
    }

    /**
     * Dims the whole activity window to 40% opacity while a prompt popup is shown. Every popup
     * path in this class calls closeBokeh on dismissal to restore full opacity.
     */
    public static void showBokeh(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.4f;
        activity.getWindow().setAttributes(params);
    }

    public static void closeBokeh(Activity activity) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 1.0f;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Polls every 5 seconds until both the OutReqResTask cache and the WriteQueue cache report
     * empty, then interrupts the OutReqResTask instance. If a check throws, the exception is
     * logged and the runnable is not posted again, so polling stops.
     */
    public static class MyRemoveWriteQueue implements Runnable {
        Context context;
        Handler handler;

        public MyRemoveWriteQueue(Context context, Handler handler) {
            this.context = context;
            this.handler = handler;
        }

        @Override
        public void run() {
            try {
                if (OutReqResTask.getInstance(context.getApplicationContext()).isCacheListNull()
                        && WriteQueue.getQueue().isCacheListNull()) {
                    OutReqResTask.getInstance(context.getApplicationContext()).interrupt();
                    Log.w("SDK write runable has removed now!!");
                } else {
                    // Removing pending copies before re-posting keeps at most one instance of this
                    // runnable queued on the handler, even if it was posted twice.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 5000);
                }
            } catch (Exception e) {
                Log.e(e);
            }

        }

    }

    /**
     * Never returns normally: it always logs and then throws SecurityException, so any caller's
     * code after it is reached only when the check passed.
     */
    public static void sdkError(String message) {
        Log.e("Ads SDK", message);
        throw new SecurityException(message);
    }

    /**
     * Throws through sdkError when the permission is not granted. The message is the same for
     * every permission, with only the permission name inserted into the manifest snippet.
     */
    public static void checkPermission(Context context, String permission) {
        if (!hasPermission(context, permission)) {
            sdkError("Cannot request an ad without Internet permissions!  Open manifest.xml and just before the final </manifest> tag add:  <uses-permission android:name=\""
                    + permission + "\" />");
        }
    }

    /**
     * Checks the three permissions in the order listed and stops at the first missing one, because
     * sdkError throws.
     */
    public static void checkPermissions(Context context) {
        checkPermission(context, "android.permission.INTERNET");
        checkPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        checkPermission(context, "android.permission.READ_PHONE_STATE");
    }

    /**
     * Returns the subset of the given permissions not currently granted, in argument order. A
     * check that throws is logged and left out of the result, so it is treated like a granted one.
     * No arguments gives an empty list.
     */
    @TargetApi(23)
    public static List<String> findDeniedPermissions(Context context, String... permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            try {
                if (ContextCompat.checkSelfPermission(context, value) != PackageManager.PERMISSION_GRANTED) {
                    denyPermissions.add(value);
                }
            } catch (Exception e) {
                Log.e(e);
            }

        }
        return denyPermissions;
    }

    /**
     * Asks the system only for the permissions still denied; when all are granted, nothing is
     * requested. The outcome arrives in the activity's permission-result callback with
     * requestCode.
     */
    @TargetApi(23)
    private static void requestPermissionsIfNeeded(Activity activity, int requestCode, String[] permissions) {
        List<String> denied = findDeniedPermissions(activity, permissions);
        if (denied.size() > 0) {
            try {
                ActivityCompat.requestPermissions(activity, denied.toArray(new String[denied.size()]), requestCode);
            } catch (Exception e) {
                Log.e(e);
            }
        }
    }

    /**
     * Sends impression tracking URLs on AdView.MTHREADPOOL. For each element: a percent-encoded
     * URL is decoded first, then device macros are filled by urlHongReplace. The coordinate tokens
     * are replaced only when both JSON strings are non-blank. An element that throws JSONException
     * is logged and its slot in urls stays null.
     */
    public static void setImpressed(final Context mContext, final JSONArray trackingObjs, final String absoluteAttrUINS, final String relativeAttrUINS) {
        AdView.MTHREADPOOL.execute(new Runnable() {

            @Override
            public void run() {
                int length = trackingObjs.length();
                String[] urls = new String[length];
                for (int i = 0; i < trackingObjs.length(); i++) {
                    try {
                        Object o2 = trackingObjs.get(i);

                        String monitor_url = AdUtil.currentUrl(o2.toString());
                        String urlHongReplace = AdUtil.urlHongReplace(mContext, monitor_url);
                        if (AdUtil.checkStringAvaliable(absoluteAttrUINS) && AdUtil.checkStringAvaliable(relativeAttrUINS)) {
                            if (urlHongReplace.contains("__ABSOLUTE_COORD__"))
                                urlHongReplace = urlHongReplace.replace("__ABSOLUTE_COORD__", absoluteAttrUINS);
                            if (urlHongReplace.contains("__RELATIVE_COORD__")) {
                                urlHongReplace = urlHongReplace.replace("__RELATIVE_COORD__", relativeAttrUINS);
                            }
                        }
                        urls[i] = urlHongReplace;
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                }
                // Requests start only after every URL has been built. Each okhttpGet call is
                // asynchronous, so the requests run concurrently and their completion order is not
                // defined.
                if (length > 0) {
                    for (String monitor_url : urls) {
                        AdUtil.okhttpGet(mContext, monitor_url);
                    }
                }
            }
        });
    }

    /**
     * Variant that takes four coordinate strings. It replaces only the __AZ*__ tokens, and only
     * when all four strings are non-blank. It does not call urlHongReplace, so device and Wi-Fi
     * macros stay unreplaced.
     */
    public static void setImpressed(final Context mContext, final JSONArray trackingObjs, final String downX, final String downY, final String upX, final String upY) {
        AdView.MTHREADPOOL.execute(new Runnable() {

            @Override
            public void run() {
                int length = trackingObjs.length();
                String[] urls = new String[length];
                for (int i = 0; i < trackingObjs.length(); i++) {
                    try {
                        String monitor_url = AdUtil.currentUrl(trackingObjs.get(i).toString());
                        if (AdUtil.checkStringAvaliable(downX) && AdUtil.checkStringAvaliable(downY)
                                && AdUtil.checkStringAvaliable(upX) && AdUtil.checkStringAvaliable(upY)) {
                            if (monitor_url.contains("__AZMX__"))
                                monitor_url = monitor_url.replace("__AZMX__", downX);
                            if (monitor_url.contains("__AZMY__"))
                                monitor_url = monitor_url.replace("__AZMY__", downY);
                            if (monitor_url.contains("__AZCX__"))
                                monitor_url = monitor_url.replace("__AZCX__", upX);
                            if (monitor_url.contains("__AZCY__"))
                                monitor_url = monitor_url.replace("__AZCY__", upY);
                        }
                        urls[i] = monitor_url;
                    } catch (JSONException e) {
                        Log.e(e);
                    }
                }
                if (length > 0) {
                    for (String monitor_url : urls) {
                        AdUtil.okhttpGet(mContext, monitor_url);
                    }
                }
            }
        });
    }

    /**
     * Sends the "cmurl" tracking URLs found inside the JSON string held in actionInfo's "extra"
     * field. If "extra" is missing, it parses as {}, "cmurl" is null, and the method returns
     * without sending anything. Click macros are filled before device macros, and the info-logging
     * okhttpGet overload is used. If "extra" is not valid JSON, the outer catch prints the trace
     * and nothing is sent.
     */
    public static void setImpressed2(final Context mContext, final JSONObject actionInfo, final ADClickObj clickObj) {
        AdView.MTHREADPOOL.execute(new Runnable() {

            @Override
            public void run() {

                try {
                    JSONObject actionJson = new JSONObject(actionInfo.optString("extra", "{}"));
                    Log.d("handleActionUrl actionJson:" + actionInfo);

                    JSONArray trackingObjs = actionJson.optJSONArray("cmurl");
                    if (trackingObjs == null) return;
                    int length = trackingObjs.length();
                    String[] urls = new String[length];
                    for (int i = 0; i < trackingObjs.length(); i++) {
                        try {
                            Object o2 = trackingObjs.get(i);

                            String monitor_url = AdUtil.currentUrl(o2.toString());
                            if (clickObj != null) {
                                monitor_url = clickUrlHongReplace(mContext, monitor_url, clickObj);
                            }
                            String urlHongReplace = AdUtil.urlHongReplace(mContext, monitor_url);

                            urls[i] = urlHongReplace;
                        } catch (JSONException e) {
                            Log.e(e);
                        }
                    }
                    if (length > 0) {
                        for (String monitor_url : urls) {
                            AdUtil.okhttpGet(mContext, monitor_url, true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    static JSONArray replaceClickId(JSONArray originUrls,String clickId){

        try{
            JSONArray newArray = new JSONArray();
            for(int i=0;originUrls!=null && i<originUrls.length();i++) {
                Object o = originUrls.get(i);
                String url = o.toString();
                if (AdUtil.checkStringAvaliable(url) && !url.contains("://ads.sdkhost.example")) {
                    if(!url.contains("__CLICK_ID__")){
                        url += "&clickid="+clickId;
                    }
                    else{
                        url = url.replace("__CLICK_ID__", clickId);
                    }
                }
                newArray.put(url);
            }
            return newArray;
        }catch (Exception e){
            Log.e(e);
        }
        return originUrls;
    }

    /**
     * Builds the download confirmation card: 3/4 of the screen width (1080 px gives 810), centered
     * in a RelativeLayout parent. It holds a title, an accent line, the tip text, a divider and a
     * two-button row. Cancel dismisses the popup and removes checkUrl from AdManager.down_urls so
     * the same ad can be retried. Confirm dismisses and hands the download to doDownload2. Both
     * restore the window alpha, so context must be an Activity.
     */
    private static LinearLayout createDownloadPromptView(final Context context, final PopupWindow pw, String tip, final JSONObject customInfo, final String downUrl, final String checkUrl, final JSONObject extInfo) {
        LinearLayout ll = new LinearLayout(context);
        createAdDialogCircle(context, ll);
        ll.setOrientation(LinearLayout.VERTICAL);
        int width = (int) (DeviceUtil.getMetrics(context).widthPixels * 3f / 4);
        RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        ll.setLayoutParams(llParam);

        final TextView tvTitle = new TextView(context);
        tvTitle.setText("温馨提示");
        tvTitle.setTextColor(Color.parseColor("#00EEEE"));
        tvTitle.setTextSize(20);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int paddingHor = AdManager.dip2px(context, 15);
        int paddingVer = AdManager.dip2px(context, 10);
        param.setMargins(paddingHor, paddingVer, 0, paddingVer);
        ll.addView(tvTitle, param);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#00EEEE"));
        ll.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdManager.dip2px(context, 2)));


        final TextView tvTip = new TextView(context);
        tvTip.setText(tip);
        tvTip.setTextSize(16);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param1.setMargins(paddingHor, paddingVer, 0, AdManager.dip2px(context, 20));
        ll.addView(tvTip, param1);

        View horizonline = new View(context);
        horizonline.setBackgroundColor(Color.parseColor("#AAAAAA"));
        ll.addView(horizonline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdManager.dip2px(context, 0.5f))); // 分隔线

        LinearLayout btnLayout = new LinearLayout(context);
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);

        final TextView cancle = new TextView(context);
        cancle.setText("取消");
        cancle.setGravity(Gravity.CENTER);
        cancle.setTextSize(12);
        // Gives press feedback by tinting on ACTION_DOWN and clearing on ACTION_UP. Returning
        // false leaves the event unconsumed, so the click listener below still fires.
        cancle.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        cancle.setBackgroundColor(Color.parseColor("#AAAAAA"));
                        break;
                    case MotionEvent.ACTION_UP:
                        cancle.setBackgroundColor(Color.parseColor("#00000000"));
                        break;
                }
                return false;
            }
        });
        cancle.setPadding(0, AdManager.dip2px(context, 10), 0, AdManager.dip2px(context, 10));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params1.gravity = Gravity.CENTER_VERTICAL;
        cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The popup is dismissed before the Activity cast below, so a non-Activity context
                // would fail only after the popup is gone.
                pw.dismiss();
                if (AdManager.down_urls.contains(checkUrl)) {
                    AdManager.down_urls.remove(checkUrl);
                }
                closeBokeh((Activity) context);
            }
        });
        btnLayout.addView(cancle, params1);

        final TextView change = new TextView(context);
        change.setText("确定");
        change.setTextSize(12);
        change.setPadding(0, AdManager.dip2px(context, 10), 0, AdManager.dip2px(context, 10));
        change.setGravity(Gravity.CENTER);
        change.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        change.setBackgroundColor(Color.parseColor("#AAAAAA"));
                        break;
                    case MotionEvent.ACTION_UP:
                        change.setBackgroundColor(Color.parseColor("#00000000"));
                        break;
                }
                return false;
            }
        });
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params2.gravity = Gravity.CENTER_VERTICAL;
        change.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pw.dismiss();
                // doDownload2 runs before the alpha is restored. If the service is missing it
                // shows a toast and returns, and the checkUrl entry stays in AdManager.down_urls.
                doDownload2(context, customInfo, downUrl, checkUrl, extInfo);
                closeBokeh((Activity) context);
            }
        });
        //添加分隔线
        View horline = new View(context);
        horline.setBackgroundColor(Color.parseColor("#AAAAAA"));
        btnLayout.addView(horline, new LinearLayout.LayoutParams(AdManager.dip2px(context, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT));
        btnLayout.addView(change, params2);

        ll.addView(btnLayout, btnParam);
        return ll;
    }

    /**
     * Same card layout as createDownloadPromptView, with black text and "continue" and "close"
     * actions. Each button dismisses the popup, restores the window alpha and then invokes the
     * matching callback, so callBack must be non-null and context must be an Activity.
     */
    public static LinearLayout createVideoPromptView(final Context context, final PopupWindow pw, String tip , final RewardVideoActivity.VideoSkipCallBack callBack ) {
        LinearLayout ll = new LinearLayout(context);
        createAdDialogCircle(context, ll);
        ll.setOrientation(LinearLayout.VERTICAL);
        int width = (int) (DeviceUtil.getMetrics(context).widthPixels * 3f / 4);
        RelativeLayout.LayoutParams llParam = new RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.addRule(RelativeLayout.CENTER_IN_PARENT);
        ll.setLayoutParams(llParam);

        final TextView tvTitle = new TextView(context);
        tvTitle.setText("温馨提示");
        tvTitle.setTextColor(Color.parseColor("#00EEEE"));
        tvTitle.setTextSize(20);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int paddingHor = AdManager.dip2px(context, 15);
        int paddingVer = AdManager.dip2px(context, 10);
        param.setMargins(paddingHor, paddingVer, 0, paddingVer);
        ll.addView(tvTitle, param);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#00EEEE"));
        ll.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdManager.dip2px(context, 2)));


        final TextView tvTip = new TextView(context);
        tvTip.setText(tip);
        tvTip.setTextColor(Color.BLACK);
        tvTip.setTextSize(16);
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        param1.setMargins(paddingHor, paddingVer, 0, AdManager.dip2px(context, 20));
        ll.addView(tvTip, param1);

        View horizonline = new View(context);
        horizonline.setBackgroundColor(Color.parseColor("#AAAAAA"));
        ll.addView(horizonline, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AdManager.dip2px(context, 0.5f))); // 分隔线

        LinearLayout btnLayout = new LinearLayout(context);
        LinearLayout.LayoutParams btnParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        btnLayout.setOrientation(LinearLayout.HORIZONTAL);

        final TextView continueView = new TextView(context);
        continueView.setText("继续观看");
        continueView.setGravity(Gravity.CENTER);
        continueView.setTextSize(12);
        continueView.setTextColor(Color.BLACK);
        continueView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        continueView.setBackgroundColor(Color.parseColor("#AAAAAA"));
                        break;
                    case MotionEvent.ACTION_UP:
                        continueView.setBackgroundColor(Color.parseColor("#00000000"));
                        break;
                }
                return false;
            }
        });
        continueView.setPadding(0, AdManager.dip2px(context, 10), 0, AdManager.dip2px(context, 10));
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params1.gravity = Gravity.CENTER_VERTICAL;
        continueView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissal and alpha restore happen before the callback, so the callback runs
                // with the popup already gone.
                pw.dismiss();
                closeBokeh((Activity) context);
                callBack.onUserContinue();
            }
        });
        btnLayout.addView(continueView, params1);

        final TextView closeView = new TextView(context);
        closeView.setText("关闭广告");
        closeView.setTextColor(Color.BLACK);
        closeView.setTextSize(12);
        closeView.setPadding(0, AdManager.dip2px(context, 10), 0, AdManager.dip2px(context, 10));
        closeView.setGravity(Gravity.CENTER);
        closeView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        closeView.setBackgroundColor(Color.parseColor("#AAAAAA"));
                        break;
                    case MotionEvent.ACTION_UP:
                        closeView.setBackgroundColor(Color.parseColor("#00000000"));
                        break;
                }
                return false;
            }
        });
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params2.gravity = Gravity.CENTER_VERTICAL;
        closeView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                pw.dismiss();
                closeBokeh((Activity) context);
                callBack.onUserClose();
            }
        });
        //添加分隔线
        View horline = new View(context);
        horline.setBackgroundColor(Color.parseColor("#AAAAAA"));
        btnLayout.addView(horline, new LinearLayout.LayoutParams(AdManager.dip2px(context, 0.5f), ViewGroup.LayoutParams.MATCH_PARENT));
        btnLayout.addView(closeView, params2);

        ll.addView(btnLayout, btnParam);
        return ll;
    }

    /**
     * Rounded translucent background with a 1 dp stroke and a 12 dp corner radius, both truncated
     * to pixels. At density 2.75 that is a 2 px stroke and a 33 px radius. On API levels below 16
     * the view's background is left unchanged.
     */
    public static void createVideoAdLayCircle(Context context, ViewGroup v) {

        int width = (int) (DeviceUtil.getMetrics(context).density * 1);//边框的宽度
        int round = (int) (DeviceUtil.getMetrics(context).density * 12);//圆角的弧度
        int strokeColor = Color.parseColor("#b3b3b3");//边框颜色
        int fillColor = Color.parseColor("#4d000000");//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        gd.setStroke(width, strokeColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setBackground(gd);

    }

    /**
     * White dialog background with a 1 dp stroke and a 5 dp radius. It is used by both prompt
     * cards in this class; below API 16 nothing is applied.
     */
    public static void createAdDialogCircle(Context context, ViewGroup v) {

        int width = (int) (DeviceUtil.getMetrics(context).density * 1);//边框的宽度
        int round = (int) (DeviceUtil.getMetrics(context).density * 5);//圆角的弧度
        int strokeColor = Color.parseColor("#b3b3b3");//边框颜色
        int fillColor = Color.parseColor("#FFFFFF");//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        gd.setStroke(width, strokeColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setBackground(gd);

    }



    /**
     * Pill-shaped button background with a 19 dp radius, where stroke and fill share one color. At
     * density 3 the radius is 57 px.
     */
    public static void createVideoEndPageBtn(Context context, ViewGroup v) {

        int width = (int) (DeviceUtil.getMetrics(context).density * 1);//边框的宽度
        int round = (int) (DeviceUtil.getMetrics(context).density * 19);//圆角的弧度
        int strokeColor = Color.parseColor("#3489fd");//边框颜色
        int fillColor = Color.parseColor("#3489fd");//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        gd.setStroke(width, strokeColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setBackground(gd);

    }

    /**
     * Same geometry as createVideoEndPageBtn, with a different single color for both stroke and
     * fill.
     */
    public static void createVideoEndPageBtnClicked(Context context, ViewGroup v) {

        int width = (int) (DeviceUtil.getMetrics(context).density * 1);//边框的宽度
        int round = (int) (DeviceUtil.getMetrics(context).density * 19);//圆角的弧度
        int strokeColor = Color.parseColor("#1b6fe2");//边框颜色
        int fillColor = Color.parseColor("#1b6fe2");//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        gd.setStroke(width, strokeColor);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            v.setBackground(gd);

    }


    /**
     * White background with a 5 dp radius. The 1 px transparent stroke is given in raw pixels, not
     * dp.
     */
    public static void createLayoutCircle(Context context, LinearLayout ll) {

        int round = (int) (DeviceUtil.getMetrics(context).density * 5);//圆角的弧度
        int fillColor = Color.parseColor("#ffffff");//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        gd.setStroke(1, Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ll.setBackground(gd);

    }

    /**
     * Here the radius is used as raw pixels, unlike circleView, which scales its radius by
     * density.
     */
    public static void createLayoutCircle(View ll, int color, int round) {

        int fillColor = color;//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
            ll.setBackground(gd);

    }


    /**
     * Radius is given in dp and scaled by density, e.g. 8 dp at 2.75 gives 22 px. Unlike the
     * helpers above, it falls back to setBackgroundDrawable below API 16 instead of skipping.
     */
    public static void circleView(Context context, View ll, int color, int cornerRadius) {

        int round = (int) (cornerRadius * getMetrics(context).density);//圆角的弧度
        int fillColor = color;//内部填充颜色
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setColor(fillColor);
        gd.setCornerRadius(round);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ll.setBackground(gd);
        } else {
            ll.setBackgroundDrawable(gd);
        }

    }

    /**
     * Hands the download to the SDK's download service through an explicit Intent. The extras are:
     * the final URL, checkUrl as the de-duplication key, the package from customInfo, the CMD_NEW
     * command, the monitor JSON and an APK flag. customInfo and extInfo must be non-null. This
     * method never touches AdManager.down_urls.
     */
    public static void doDownload2(Context context, JSONObject customInfo, String downUrl, String checkUrl, JSONObject extInfo) {
        pendingDownloadUrl = downUrl;
        // The service check result is cached after the first call. Declaring the service in the
        // manifest later in the same process is not noticed until the process restarts.
        if (!AdUtil.hasFenveZoService(context)) {
            ToastUtil.showToast(context, "下载失败", Toast.LENGTH_SHORT);
            Log.e("You must configure 'com.fenvezo.union.FenveZoService' in the file AndroidManifest.xml");
            return;
        }
        Intent adDownloadService = new Intent();
        adDownloadService.setClassName(context, "com.fenvezo.union.FenveZoService");
        adDownloadService.putExtra("video_url", downUrl);
        adDownloadService.putExtra("old_url", checkUrl);
        adDownloadService.putExtra("pkgName", customInfo.optString("pkg"));
        adDownloadService.putExtra("CMD", "CMD_NEW");
        adDownloadService.putExtra("download_ms", extInfo.toString());// 下载相关的监测链接
        adDownloadService.putExtra("isApk", true);
        context.startService(adDownloadService);

    }

    /**
     * 先请求点击地址，再以得到的最终地址下载
     */
    private static void resolveAndDownload(final Context context, final JSONObject customInfo, String downUrl, final String checkUrl, final JSONObject extInfo, AdView adView) {
        // Used for act 3. It requests the click URL and downloads from wherever the redirects end.
        // Two early returns come first: no network gives a toast, and a checkUrl already present
        // in AdManager.down_urls means the same ad is still downloading. The key is added before
        // the request, so a second click during resolution is also rejected.
        if (!isNetworkAvailable(context)) {
            ToastUtil.showToast(context, "网络连接失败,无法下载", Toast.LENGTH_SHORT);
            return;
        }
        if (AdManager.down_urls.contains(checkUrl)) {
            ToastUtil.showToast(context, "正在下载中", Toast.LENGTH_SHORT);
            return;
        }
        AdManager.down_urls.add(checkUrl);
        // A fresh OkHttpClient with default settings is built per call, and it follows redirects.
        // Only the final request URL is used; the body is never read. On failure the key is
        // removed so the user can try again.
        new OkHttpClient().newCall(new Request.Builder().url(downUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e(e);
                AdManager.down_urls.remove(checkUrl);
                showToastOnUiThread(context, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 以重定向后的最终地址作为实际下载地址
                final String realUrl = response.request().url().toString();
                // The final URL is read before the response is closed. On a non-2xx status the key
                // is removed and a failure toast is shown. On success the key stays and
                // doDownload2 is posted to the main thread, since it starts a service and may show
                // a toast.
                boolean success = response.isSuccessful();
                response.close();
                if (!success) {
                    AdManager.down_urls.remove(checkUrl);
                    showToastOnUiThread(context, "下载失败");
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        doDownload2(context, customInfo, realUrl, checkUrl, extInfo);
                    }
                });
            }
        });
    }

    /**
     * Posts to the main looper so that callers on OkHttp callback threads or worker threads can
     * show a toast.
     */
    private static void showToastOnUiThread(final Context context, final String message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(context, message, Toast.LENGTH_SHORT);
            }
        });
    }


    /**
     * Builds a TLS context with null key and trust managers, which selects the platform defaults,
     * and installs it as the process-wide default for every HttpsURLConnection created afterwards.
     * The connection helpers below call it before opening each connection. A failure is only
     * printed.
     */
    public static void trustAllHosts() {
        // 使用系统默认的证书校验
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null, new SecureRandom());
            HttpsURLConnection
                    .setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The path is resolved against the external storage root. Returns false when storage is not
     * mounted, the file does not exist, or the delete fails.
     */
    public static boolean deleteExt(String path) {
        //返回当前系统存储状态的某个路径
        String state = Environment.getExternalStorageState();
        //判断当前系统的存储状态是否是内存卡是挂载上的
        if (!Environment.MEDIA_MOUNTED.equals(state)) {
            return false;
        }
        File filename = new File(Environment.getExternalStorageDirectory()+File.separator+path);
        if (filename.exists()) {
            return filename.delete();
        }
        return false;
    }
    /**
     * Shows the download confirmation. The layout lookup uses getIdentifier, which returns 0
     * rather than throwing for an unknown name. The AlertDialog path is therefore taken only when
     * the host package equals the fixed package literal. Everyone else gets a full-screen,
     * non-dismissible PopupWindow with the card from createDownloadPromptView.
     */
    public static void createFreemeToutiaoDialog(final Context context, final JSONObject customInfo, final String downUrl, final String checkUrl, final JSONObject extInfo) {

        int alert_bottom_dialog_layout_id = -1;
        try {
            alert_bottom_dialog_layout_id = context.getResources().getIdentifier("alert_bottom_dialog_layout", "layout", context.getPackageName());
        } catch (Exception e) {
            Log.w(e);
        }
        if (alert_bottom_dialog_layout_id != -1 && "com.sample.datebook".equals(context.getPackageName())) {
            createDownloadAlertDialog(alert_bottom_dialog_layout_id, context, customInfo, downUrl, checkUrl, extInfo);
            return;
        }
        final PopupWindow pw = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The tip embeds getNetworkType's label, such as "4G" or "WIFI", or an empty string when
        // no network is connected.
        String tip = "您正在使用 " + AdUtil.getNetworkType(context) + " 网络,是否继续下载?";
        LinearLayout tvBtnLayout = createDownloadPromptView(context, pw, tip, customInfo, downUrl, checkUrl, extInfo);
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.addView(tvBtnLayout);
        pw.setContentView(relativeLayout);
        pw.setTouchable(true);
        pw.setFocusable(true);
        pw.setBackgroundDrawable(null);
        // Outside touches are turned off and ACTION_OUTSIDE is consumed by the interceptor, so
        // tapping outside the card never closes it. Only the two buttons can dismiss it.
        pw.setOutsideTouchable(false);

        pw.setTouchInterceptor(new View.OnTouchListener() { // 设置任意区域不能点击取消
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }

        });
        NativeInterstialAds.setPopupWindowTouchModal(pw, false);
        // context must be an Activity, since the popup is anchored to its decor view. The window
        // is dimmed only if showAtLocation did not throw, which keeps dimming paired with a
        // visible popup.
        Activity aty = (Activity) context;
        ViewGroup root = (ViewGroup) aty.getWindow().getDecorView();

        try {
            pw.showAtLocation(root, Gravity.CENTER, 0, 0);
            showBokeh((Activity)context);
        } catch (Exception e) {
            Log.e(e);
        }

    }

    /**
     * True only when there is an active network that reports connected. A missing
     * ConnectivityManager, or any exception such as a missing network-state permission, yields
     * false.
     */
    public static boolean isNetworkAvailable(Context mContext) {
        boolean result = false;
        try {
            ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                NetworkInfo networkinfo = manager.getActiveNetworkInfo();
                if (networkinfo != null && networkinfo.isConnected()) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("The android.permission.ACCESS_NETWORK_STATE needed!");
        }
        return result;
    }
    /**
     * 判断是否弹dialog
     *
     * @param context
     * @return
     */
    public static boolean isShowDownDialog(Context context) {
        // Returns false, meaning download directly, when the current network class is in the
        // allowed list. With the default {1}, Wi-Fi (1) returns false, while 4G (4), 2G (2) and
        // unknown (0) return true.
        if (allowedDirectDownloadNetworkTypes == null || allowedDirectDownloadNetworkTypes.length == 0)
            return true;
        int networkType = getStdNetworkType(context);
        for (int i = 0; i < allowedDirectDownloadNetworkTypes.length; i++) {
            int type = allowedDirectDownloadNetworkTypes[i];
            if (networkType == type)
                return false;
        }
        return true;
    }

    /**
     * 数据分区的可用空间是否不小于 size
     *
     * @param size byte
     */

    public static boolean checkSdcardIsAvailable(long size) {
        // Despite the name, this measures the data partition, not external storage. With a block
        // size of 4096 and 5000 free blocks, about 20,480,000 bytes are available, and any larger
        // size returns false. If StatFs throws, the exception is swallowed and true is returned.
        File path = Environment.getDataDirectory();
        if (path == null)
            return false;
        try {
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            if (blockSize * availableBlocks < size)
                return false;
        } catch (Exception e) {

        }
        return true;
    }

    /**
     * Null, empty and whitespace-only strings count as unavailable; any other string is available.
     */
    public static boolean checkStringAvaliable(String target) {
        if (target == null || "".equals(target.trim())) {
            return false;
        }
        return true;
    }

    /**
     * Any result other than PERMISSION_DENIED counts as granted. The check runs on the application
     * context for the calling or current process.
     */
    public static boolean hasPermission(Context mContext, String permission) {
        boolean hasPermission = mContext.getApplicationContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_DENIED;
        Log.d("hasPermission ", hasPermission + " | " + permission);
        return hasPermission;
    }

    /**
     * Both proxy class names are the package from AdView.getProxyPackName() plus a fixed simple
     * class name. hasAppActivity matches manifest entries against the activity form.
     */
    public static String getProxyAdViewName() {
        return AdView.getProxyPackName() + ".AdView";
    }

    public static String getProxyActivityName() {
        return AdView.getProxyPackName() + ".AppActivity";
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 0.5 dp at density
     * 3.0 gives 1.5 + 0.5 = 2 px, and 15 dp at 2.75 gives 41.25 + 0.5, truncated to 41.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns a new DisplayMetrics filled from the default display, obtained through the
     * application context's WindowManager, on every call.
     */
    public static DisplayMetrics getMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }

    /**
     * Lock-free id source. Read the counter, compute the next value, and publish with
     * compareAndSet; if another thread changed the counter in between, the CAS fails and the loop
     * retries. The pre-increment value is returned. Ids therefore stay in 1..0x00FFFFFF, and 0 is
     * never returned.
     */
    public static int generateViewId() {
        for (;;) {
            int result = viewIdCounter.get();
            int newValue = result + 1;
            // 超过 0x00FFFFFF 后从 1 重新开始
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
            if (viewIdCounter.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    /**
     * Returns the cached value when non-blank; otherwise reads Settings.Secure. Any Throwable, or
     * a null result, is stored as an empty string.
     */
    public static String getAndroidId(Context context) {
        if (checkStringAvaliable(androidIdCache)) {
            return androidIdCache;
        }
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Throwable e) {
        }
        androidIdCache = androidId == null ? "" : androidId;
        return androidIdCache;
    }

    /**
     * Loads a properties file from the class loader's /assets path and returns "channel.id". The
     * result is null when the key is absent and also when the value equals the default literal,
     * which is treated as no channel configured. An IOException is printed and yields null.
     */
    public static String getChannelId() {
        String channelId = null;
        try {
            Properties properties = new Properties();
            InputStream in = AdUtil.class.getResourceAsStream("/assets/fenvezo.config.properties");
            properties.load(in);
            String property = properties.getProperty("channel.id");
            // 默认值视为未配置渠道
            if (property == null || !"fenvezo.sdk".equals(property)) {
                channelId = property;
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return channelId;
    }

    /**
     * 替换视频播放监测链接中的宏
     */
    public static String getCurrentVideoMonitor(String url, int videoTime, int scene, int type, int behavior, int beginTime, int endTime) {
        // Blank input returns "". Worked example: videoTime 30, beginTime 0, endTime 35.
        // __END_TIME__ is capped at 30, __PLAY_FIRST_FRAME__ is 1 because playback began at 0, and
        // __PLAY_LAST_FRAME__ is 1 because 35 is not below 30. __STATUS__ is always replaced with
        // "0".
        if (!checkStringAvaliable(url)) {
            return "";
        }
        if (url.contains(__VIDEO_TIME__)) {
            url = url.replace(__VIDEO_TIME__, videoTime + "");
        }
        if (url.contains(__BEGIN_TIME__)) {
            url = url.replace(__BEGIN_TIME__, beginTime + "");
        }
        if (url.contains(__END_TIME__)) {
            url = url.replace(__END_TIME__, (endTime > videoTime ? videoTime : endTime) + "");
        }
        if (url.contains(__PLAY_FIRST_FRAME__)) {
            url = url.replace(__PLAY_FIRST_FRAME__, (beginTime == 0 ? 1 : 0) + "");
        }
        if (url.contains(__PLAY_LAST_FRAME__)) {
            url = url.replace(__PLAY_LAST_FRAME__, (endTime < videoTime ? 0 : 1) + "");
        }
        if (url.contains(__SCENE__)) {
            url = url.replace(__SCENE__, scene + "");
        }
        if (url.contains(__TYPE__)) {
            url = url.replace(__TYPE__, type + "");
        }
        if (url.contains(__BEHAVIOR__)) {
            url = url.replace(__BEHAVIOR__, behavior + "");
        }
        return url.contains(__STATUS__) ? url.replace(__STATUS__, "0") : url;
    }

    /**
     * Rounds half-up to one decimal, starting from the exact binary value of the float. 2.25f is
     * exact and becomes 2.3.
     */
    public static float getSSWFPoint1(float value) {
        return new BigDecimal(value).setScale(1, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Same as getSSWFPoint1, but to two decimals from the exact binary value of the double. The
     * literal 1.005 is stored slightly below 1.005, so it rounds to 1.0 rather than 1.01.
     */
    public static double getSSWFPoint2(double value) {
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Matches the density's exact Float.toString text. Only 1.0, 1.5, 2.0, 3.0 and 4.0 map to
     * named buckets; every other density, such as 2.75 or 0.75, returns "ldpi".
     */
    public static String getScreenDpi(Context context) {
        String density = Float.toString(DeviceUtil.getMetrics(context).density);
        switch (density) {
            case "1.0":
                return "mdpi";
            case "1.5":
                return "hdpi";
            case "2.0":
                return "xhdpi";
            case "3.0":
                return "xxhdpi";
            case "4.0":
                return "xxxhdpi";
            default:
                return "ldpi";
        }
    }

    /**
     * Reads an application-level meta-data entry from the manifest and returns its toString(), so
     * an integer value comes back as decimal text. A missing key or a failed lookup returns the
     * literal "Unknown".
     */
    public static String getKeyValue(Context context,String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            if (appInfo != null) {
                Bundle metaData = appInfo.metaData;
                if (metaData != null) {
                    Object value = metaData.get(key);
                    if (value != null) {
                        return value.toString();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Could not read "+key+" meta-data from AndroidManifest.xml.");
            e.printStackTrace();
        }
        return "Unknown";
    }

    /**
     * Puts the connection's MAC and RSSI into a JSON object. If anything throws, the object is
     * returned with whatever was put before the failure, possibly empty.
     */
    public static JSONObject getWifiInfo(Context context){
        JSONObject wifi = new JSONObject();
        try{
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // 获取当前wifi连接信息
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            int rssi = connectionInfo.getRssi();
            wifi.put("mac",connectionInfo.getMacAddress());
            wifi.put("rssi",rssi);
        }catch (Exception e){
            Log.e(e);
            return wifi;
        }
        return wifi;
    }

    /**
     * The first call scans the app's declared services for the fixed class name and caches the
     * answer in fenvezoServiceState. An app with no services has a null array, which throws inside
     * the try and is cached as absent.
     */
    public static boolean hasFenveZoService(Context context) {
        if (fenvezoServiceState == 0) return false;
        if (fenvezoServiceState == 1) return true;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), PackageManager.GET_SERVICES);
            ServiceInfo[] services = packageInfo.services;

            for (int i = 0; i < services.length; i++) {
                ServiceInfo serviceInfo = services[i];
                if (serviceInfo.name.equals("com.fenvezo.union.FenveZoService")) {
                    fenvezoServiceState = 1;
                    return true;
                }
            }
        } catch (Exception e) {
            Log.d(e);
        }
        fenvezoServiceState = 0;
        return false;
    }

    /**
     * Uncached check for an activity named proxy package + "." + act in this app's manifest.
     * Returns false on any lookup failure.
     */
    public static boolean hasActivity(Context mContext, String act) {
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activityInfos = packageInfo.activities;
            String actPkString = AdView.getProxyPackName() + "." + act;
            for (int i = 0; i < activityInfos.length; i++) {
                ActivityInfo activityInfo = activityInfos[i];
                if (activityInfo.name.equals(actPkString)) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return false;
    }

    /**
     * 判断app的manifest中是否声明了代理AppActivity
     *
     * @param mContext
     * @return
     */
    public static boolean hasAppActivity(Context mContext) {
        // Cached in appActivityState after the first scan. handleActionUrl uses it to decide
        // between the in-app page and the external browser.
        if (appActivityState == 0) return false;
        if (appActivityState == 1) return true;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(
                    mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            ActivityInfo[] activityInfos = packageInfo.activities;
            String actPkString = getProxyActivityName();
            for (int i = 0; i < activityInfos.length; i++) {
                ActivityInfo activityInfo = activityInfos[i];
                if (activityInfo.name.equals(actPkString)) {
                    appActivityState = 1;
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(e);
        }
        appActivityState = 0;
        return false;
    }

    /**
     * Anything other than landscape, including undefined or square configurations, counts as
     * vertical.
     */
    public static boolean isVerticalScreen(Context context) {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Thin public entry to requestPermissionsIfNeeded; the request code comes back in the
     * activity's permission-result callback.
     */
    public static void needPermission(Activity activity, final int REQUEST_CONTACTS, String[] permission) {
        requestPermissionsIfNeeded(activity, REQUEST_CONTACTS, permission);
    }

    /**
     * Skipped entirely on API 24 and above. Below that, it runs a recursive chmod on the path
     * without waiting for the process or checking its exit code.
     */
    public static void chmodPath(String filePath) {
        if (Build.VERSION.SDK_INT >= 24) {
            return;
        }
        try {
            String[] command = {"chmod", "-R", "777", filePath};
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(command);
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Same recursive chmod as chmodPath but with no API-level check. The process is started and
     * not awaited, and only a start failure is logged.
     */
    public static void chmodFile(String filePath) {
        ProcessBuilder pb = null;
        String command = "chmod";
        String option = "-R";
        String authority = "777";
        String[] str = {command, option, authority, filePath};
        pb = new ProcessBuilder(str);
        try {
            pb.start();
        } catch (IOException e) {
            Log.e(e);
        }
    }

    /**
     * A package with no launch intent makes getLaunchIntentForPackage return null. The resulting
     * NullPointerException is caught and logged, so nothing opens.
     */
    public static void openApp(Context mContext, String pkgName_) {
        try {
            Intent intent = mContext.getPackageManager()
                    .getLaunchIntentForPackage(pkgName_);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e(e);
        }
    }

    /**
     * Returns the installed versionCode, or -1 when the package is not installed.
     */
    public static int getVersionCodeByPkgName(Context context, String pkg) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkg, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Returns "" for a null object, a missing key or a JSON null. isNull is true for the last two,
     * so neither reaches optString.
     */
    public static String optString(JSONObject jobj, String key) {
        if (jobj == null) return "";
        String result = "";
        try {
            if (!jobj.isNull(key)) {
                result = jobj.optString(key);
            }
        } catch (Exception e) {
            Log.e(e);
        }
        return result;
    }

    /**
     * Builds {"type","lac","cid"} from the serving cell. A GSM location gives type 0 with LAC and
     * CID. Any other location is cast as CDMA, giving type 1 with the network id and the
     * base-station id divided by 16 (integer division, so 1000 gives 62). On failure, for example
     * a null location, the partly filled object is returned, here holding only type 1.
     */
    public static JSONObject getCellular(Context mContext) {
        JSONObject loc = new JSONObject();

        try {
            TelephonyManager tm = (TelephonyManager) mContext
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // 获取获取手机的基站信息
            tm.getNetworkOperator();

            CellLocation location = tm.getCellLocation();

            String lac;
            String cid;
            if (location instanceof GsmCellLocation) {
                GsmCellLocation cellLoc = (GsmCellLocation) location;
                loc.put("type", 0);
                lac = String.valueOf(cellLoc.getLac());
                cid = String.valueOf(cellLoc.getCid());

            } else {
                loc.put("type", 1);
                CdmaCellLocation cellLoc = (CdmaCellLocation) location;
                lac = String.valueOf(cellLoc.getNetworkId());
                cid = String.valueOf(cellLoc.getBaseStationId() / 16);
            }
            loc.put("lac", lac);
            loc.put("cid", cid);
        } catch (Exception e) {
            Log.e(e);
        }
        return loc;

    }

    /**
     * The url argument is used directly as the file name, and ".apk" is appended under getSDPath()
     * + path. An existing file is returned as-is without truncation. Otherwise parent directories
     * and the file are created, and an IOException returns null.
     */
    public static File createFile(Context mContext, String path, String url) {
        String SDPATH = getSDPath(mContext);
        String fileName = url;
        File file = new File(SDPATH + path, fileName + ".apk");
        if (!file.exists()) {
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
        return file;
    }

    /**
     * Free bytes on the data partition, using the long-valued StatFs methods available from API
     * 18, so large partitions do not overflow int.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSizeLong();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;
    }

    /**
     * From API 29 this is the app-specific external Downloads directory; on older versions it is
     * the external storage root. Without mounted storage it falls back to the system root
     * directory.
     */
    public static String getSDPath(Context mContext) {
        File sdDir = null;
        boolean sdCardExist = Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
        if (sdCardExist) {
            if (Build.VERSION.SDK_INT >= 29) {
                sdDir = mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            } else {
                sdDir = Environment.getExternalStorageDirectory();
            }
        } else {
            sdDir = Environment.getRootDirectory();
        }
        return sdDir.toString();
    }

    public static void installAPK(Context context, File file) {
        try {
            if (file.exists()) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri contentUri = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    String authority = context.getPackageName() + ".fenvezo_fileprovider";
                    if (AdUtil.checkStringAvaliable(authority)) {
                        contentUri = FileProvider.getUriForFile(context, authority, file);
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    contentUri = Uri.fromFile(file);
                }
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                context.startActivity(intent);
                Log.d(" installSuccess");
            }
        } catch (Throwable e) {
            Log.w("installFail", e);
        }
    }


    /**
     * 下载成功后安装
     *
     * @param mContext mContext
     * @param file     file
     */
    public static void installApk(Context mContext, File file) {
        // Requires 20 MiB plus the APK size free on the data partition. A 50 MiB file needs
        // 20,971,520 + 52,428,800 = 73,400,320 bytes; otherwise a toast is shown and nothing is
        // installed.
        if (!AdUtil.checkSdcardIsAvailable(20 * 1024 * 1024 + file.length())) {
            Toast.makeText(mContext, "可用空间过小，安装失败", Toast.LENGTH_LONG).show();
            return;
        }
        Log.i("=============begin install apk");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority must match the FileProvider declared for the host app, or getUriForFile
        // throws before the try block below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fenvezo_fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        try {
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e("install failed:===" + e.toString());
            e.printStackTrace();
        }
    }


    /**
     * 若apk文件加载目标，检测是否需要重新安装（版本，或者是否已安装）
     *
     * @param mContext original context
     * @param dst      dst file
     * @return need install or not
     */
    public static boolean isNeedInstalled(Context mContext, String dst) {
        // Returns true unless a package with the archive's name is installed and its versionCode
        // equals the archive's. An unparseable archive gives an empty package name; the lookup
        // then throws NameNotFoundException and the method keeps true.
        String pkgByFile = getApkFilePkgName(mContext, dst);
        boolean needInstalled = true;
        try {
            ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(pkgByFile,
                    0);
            if (info != null && pkgByFile.equals(info.packageName)) {
                needInstalled = false;
            } else {
                needInstalled = true;
            }
            if (!needInstalled) {
                int installedVersion = mContext.getPackageManager().getPackageInfo(pkgByFile, 16384).versionCode;
                int dstFileVersion = getApkFileVersionCode(mContext, dst);
                if (installedVersion != dstFileVersion) {
                    needInstalled = true;
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(e);
        }
        return needInstalled;
    }

    /**
     * ger apk's pkg name
     *
     * @param context  context
     * @param filePath apk path
     * @return pkg
     */
    public static String getApkFilePkgName(Context context, String filePath) {
        // Returns "" when the archive cannot be parsed, which shouldShowDownPrompt treats as a
        // broken file.
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String packageName = appInfo.packageName;
            return packageName;
        }
        return "";
    }

    /**
     * get apk version code
     *
     * @param context  context
     * @param filePath apk path
     * @return version
     */
    public static int getApkFileVersionCode(Context context, String filePath) {
        // Returns -1 when the archive cannot be parsed.
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            return info.versionCode;
        }
        return -1;
    }

    /**
     * Stores the User-Agent in a private preferences file that getUA reads back. commit() writes
     * synchronously before returning. A null value is ignored, so the earlier value stays.
     */
    public static void saveUA(Context mContext, String ua) {
        if (ua == null) {
            return;
        }
        String sharepreferenceName = "fenvezo.sdk.ua";
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(
                sharepreferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("User-Agent", ua);
        edit.commit();
    }

    /**
     * Downloads to filePath/fileName with a 6-second connect timeout and no read timeout set. The
     * file is created or overwritten. Returns true only after the whole body is copied; any
     * exception is logged and returns false.
     */
    public static boolean downloadFile(String route, String filePath, String fileName) {
        File imageFile = new File(filePath, fileName); // 设定文件保存的位置

        URL url = null;
        try {
            url = new URL(route);

            trustAllHosts();
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(3000 * 2);
            InputStream inStream = conn.getInputStream();
            byte[] data = new byte[1024];
            int len = 0;
            OutputStream os = new FileOutputStream(imageFile);
            while ((len = inStream.read(data)) != -1) {
                os.write(data, 0, len);
            }
            os.close();
            inStream.close();
            return true;
        } catch (Exception e) {
            Log.e(e);
        }

        return false;

    }

    /**
     * ThumbnailUtils center-crops and scales to exactly newWidth × newHeight, so the aspect ratio
     * is not preserved.
     */
    public static Bitmap scaleBitmap(Bitmap origin, int newWidth, int newHeight) {
        Bitmap result = ThumbnailUtils.extractThumbnail(origin, newWidth, newHeight);
        return result;
    }

    /**
     * Blocking fetch through the shared client returned by OKHttpClient.getOkHttpClient(); must
     * not run on the main thread.
     */
    public static Bitmap getHttpBitmap(String srcPath) {
        return getOkHttpBitmap(srcPath, OKHttpClient.getOkHttpClient());
    }

    /**
     * Blocking GET with a Connection: close header. Returns null when the status is not 2xx, when
     * decoding fails (decodeStream yields null) or when anything throws. The response is closed on
     * every path.
     */
    public static Bitmap getOkHttpBitmap(String url, OkHttpClient client) {
        Response response = null;
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .addHeader("Connection", "close")
                    .build();
            response = client.newCall(request).execute();

            if (null != response && response.isSuccessful()) {
                InputStream in = response.body().byteStream();
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                response.close();
                return bitmap;
            }
        } catch (Exception e) {
            Log.e("getOkHttpBitmap" + e);
        }
        if (response != null) response.close();
        return null;
    }

    /**
     * Blocking. The body is saved to the cache directory under a name made from the MD5 of the
     * current elapsedRealtime plus ".gif", and the absolute path is returned. Each call creates a
     * new file that this method never deletes. Returns null on any failure.
     */
    public static String getOkhttpGif(Context context, String srcPath, OkHttpClient client) {
        Response response = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        File file = null;
        try {
            Request request = new Request.Builder()
                    .url(srcPath)
                    .build();
            response = client.newCall(request).execute();

            if (null != response && response.isSuccessful()) {
                inputStream = response.body().byteStream();
                int len = 0;
                byte[] buffer = new byte[1024];
                try {
                    file = new File(context.getCacheDir().getAbsolutePath() + File.separator + Md5Util.getMD5(SystemClock.elapsedRealtime() + "") + ".gif");
                    if (file.exists()) {
                        file.delete();
                    }
                    file.createNewFile();
                } catch (Exception e) {
                    Log.e(e);
                }


                outputStream = new FileOutputStream(file);
                //write input to cache
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                response.close();
                return file.getAbsolutePath();
            }
        } catch (Exception e) {
            Log.e(e);
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
            }
        }
        if (response != null) response.close();
        return null;
    }

    /**
     * Blocking download of an APK into getSDPath() + "/fenvezo.sdk", named fileName + ".apk",
     * followed by installApk posted to the main thread. A non-2xx status or an exception shows a
     * failure toast. A null file from createFile only logs. Streams and the response are closed in
     * finally.
     */
    public static void okHttpDownLoadApk(final Context context, String url, OkHttpClient client, String fileName) {
        byte[] buffer = new byte[1024];
        Response response = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (response == null || !response.isSuccessful()) {
                showToastOnUiThread(context, "下载失败");
                return;
            }
            inputStream = response.body().byteStream();
            final File apkFile = createFile(context, "/fenvezo.sdk", fileName);
            if (apkFile == null) {
                Log.i("error message:  ==== create file failed");
                return;
            }
            outputStream = new FileOutputStream(apkFile);
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
            Log.i("okHttpDownloadFile success: " + fileName);
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    installApk(context, apkFile);
                }
            });
        } catch (Exception e) {
            Log.e(e);
            showToastOnUiThread(context, "下载失败");
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
                if (response != null) response.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Blocking download to filePath. Returns true after a full copy. A non-2xx status returns
     * false and leaves any existing file untouched. An exception deletes the file so a partial
     * download is not mistaken for a complete one.
     */
    public static boolean okHttpDownloadFile(String url, OkHttpClient client, String filePath) {
        byte[] buffer = new byte[1024];
        Response response = null;
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            response = client.newCall(new Request.Builder().url(url).build()).execute();
            if (response != null && response.isSuccessful()) {
                inputStream = response.body().byteStream();
                File file = new File(filePath);
                if (!file.exists()) {
                    file.createNewFile();
                }
                outputStream = new FileOutputStream(file);
                int len;
                while ((len = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
                response.close();
                Log.i("okHttpDownloadFile success: " + filePath);
                return true;
            }
        } catch (Exception e) {
            Log.e(e);
            // 删除下载不完整的文件
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        } finally {
            try {
                if (outputStream != null) outputStream.close();
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
            }
        }
        if (response != null) response.close();
        return false;
    }

    /**
     * Only the connect timeout is set; reads may block without limit. Returns null on failure or
     * when the stream does not decode.
     */
    public static Bitmap getHttpBitmap(String srcPath, int timeOut) {
        URL url = null;
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            url = new URL(srcPath);
            trustAllHosts();
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setConnectTimeout(timeOut);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            in = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            Log.e(e);
        }

        return bitmap;

    }

    /**
     * Returns an unconnected connection with timeouts and the saved User-Agent set; the caller
     * must connect it. When Wi-Fi is available it goes direct. On mobile, the APN extra-info
     * prefix selects one of the two fixed proxies, and any other APN goes direct. The User-Agent
     * is empty if saveUA was never called.
     */
    public static HttpURLConnection getHttpConnection(Context mContext, String urlString, int connTimeOut, int readTimeOut) throws IOException {
        URL url = new URL(urlString);
        ConnectivityManager connectivity = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiNetInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        HttpURLConnection conn = null;
        trustAllHosts();
        if (wifiNetInfo != null && wifiNetInfo.isAvailable()) {
            conn = (HttpURLConnection) url.openConnection();
        } else if (mobNetInfo != null && mobNetInfo.isAvailable()) {
            String proxy = mobNetInfo.getExtraInfo();
            proxy = proxy == null ? "" : proxy.toLowerCase();
            if (proxy.startsWith("cmwap") || proxy.startsWith("uniwap")
                    || proxy.startsWith("3gwap")) {
                conn = (HttpURLConnection) url.openConnection(wapProxy);
            } else if (proxy.startsWith("ctwap")) {
                conn = (HttpURLConnection) url.openConnection(ctWapProxy);
            } else {
                conn = (HttpURLConnection) url.openConnection();
            }
        } else {
            conn = (HttpURLConnection) url.openConnection();
        }
        conn.setConnectTimeout(connTimeOut);
        conn.setReadTimeout(readTimeOut);
        conn.setRequestProperty("User-Agent", AdUtil.getUA(mContext));
        return conn;
    }

    /**
     * Returns "" when no User-Agent has been saved.
     */
    public static String getUA(Context mContext) {
        String sharepreferenceName = "fenvezo.sdk.ua";
        SharedPreferences adPref = mContext.getSharedPreferences(
                sharepreferenceName, Context.MODE_PRIVATE);
        return adPref.getString("User-Agent", "");
    }

    /**
     * Reads the subscriber id from TelephonyManager. There is no permission check here, so the
     * platform's own rules for that call apply.
     */
    public static String getImsi(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = tm.getSubscriberId();
        return imsi;
    }


    /**
     * url处理，替换宏变量
     *
     * @param mContext context
     * @param url_     url_
     * @return String
     */
    public static String urlHongReplace(Context mContext, String url_) {


        // Fills device and host macros. Must run after clickUrlHongReplace where both are used, as
        // handleActionUrl and setImpressed2 do. The __IMEI__ branch triggers only when "ext=" is
        // also present; the __IMEI__ token itself is not replaced.
        String url = url_;
        if (url.contains("__IMEI__")) {
            if (url.contains("ext=")) {
                if (!checkStringAvaliable(imeiCache)) {
                    imeiCache = (String) DeviceUtil.getUUIDAndType(mContext).second;
                }
                int start = url.indexOf("ext=") + 4;
                String ext = url.substring(0, start);
                ext = ext + "a%3d" + imeiCache;
                url = ext;
            }
        }

        String pkgName = mContext.getPackageName();
        // The Wi-Fi and version-code macros are filled only when this app's own PackageInfo
        // resolves. If anything throws, the remaining tokens stay in the URL.
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(pkgName, 0);
            if (packageInfo != null) {
                if (url.contains("__WIFISSID__")) {
                    String ssid = AdManager.getSSID(mContext);
                    url = url.replace("__WIFISSID__", ssid);
                }
                if (url.contains("__WIFIBSSID__")) {
                    url = url.replace("__WIFIBSSID__", AdManager.getWifiBSSID(mContext));
                }
                if (url.contains("__HOSTVERSIONCODE__")) {
                    url = url.replace("__HOSTVERSIONCODE__", packageInfo.versionCode + "");
                }
            }
        } catch (Exception e) {
            Log.d(e);
        }
        Log.d("urlHongReplace to url: " + url);
        return url;

    }

    /**
     * Dispatches an ad click. "url" is the target; "extra" is a JSON string. Its "act" picks the
     * branch: 0 nothing, 1 or 5 web page, 2 or 6 open an installed app or download, 3 resolve
     * redirects then download, anything else logged. Returns a JSON summary string, or "" when
     * anything throws.
     */
    public static String handleActionUrl(Context context, JSONObject actionInfo, ADClickObj clickObj) {
        JSONObject failInfo = new JSONObject();
        try {
            String url = currentUrl(actionInfo.optString("url"));
            JSONObject extraInfo = new JSONObject(actionInfo.optString("extra", "{}"));
            Log.d("handleActionUrl actionJson:" + actionInfo);
            extraInfo.optJSONArray("cmurl");
            int action = extraInfo.optInt("act");
            String landingPage = extraInfo.optString("landing_page");
            int adSource = extraInfo.optInt("ad_source");
            JSONArray downloadUrls = extraInfo.optJSONArray("durl");
            JSONArray installUrls = extraInfo.optJSONArray("iurl");
            JSONArray activeUrls = extraInfo.optJSONArray("aurl");
            JSONArray downloadStartUrls = extraInfo.optJSONArray("dsurl");
            JSONArray installStartUrls = extraInfo.optJSONArray("isurl");
            JSONArray deeplinkUrls = extraInfo.optJSONArray("aurl1");
            // For act 6, three reporting URLs are appended to the download-start ("dsurl"),
            // download-done ("durl") and install-done ("iurl") arrays. Missing arrays are created
            // first. The three URLs differ only in event_type 1, 2 and 3, and carry app version,
            // OS version, screen size, device ids, network type and dpi bucket.
            if (action == 6) {
                // 补充下载开始、下载完成、安装完成的上报链接
                int widthPixels = DeviceUtil.getMetrics(context).widthPixels;
                int heightPixels = DeviceUtil.getMetrics(context).heightPixels;
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                String uuid = (String) DeviceUtil.getUUIDAndType(context).second;
                String release = Build.VERSION.RELEASE;
                String downloadStartReport = "https://is.snssdk.com/api/ad/union/event_report/?event_type=1&app_version="
                        + packageInfo.versionName + "&os_version=" + DeviceUtil.getVersion(release)
                        + "&width=" + widthPixels + "&height=" + heightPixels
                        + "&imei=" + (uuid == null ? "" : uuid)
                        + "&openudid=" + getAndroidId(context)
                        + "&nt=" + DeviceUtil.getToutiaoNetType(context)
                        + "&display_density=" + getScreenDpi(context);
                String downloadFinishReport = "https://is.snssdk.com/api/ad/union/event_report/?event_type=2&app_version="
                        + packageInfo.versionName + "&os_version=" + DeviceUtil.getVersion(release)
                        + "&width=" + widthPixels + "&height=" + heightPixels
                        + "&imei=" + (uuid == null ? "" : uuid)
                        + "&openudid=" + getAndroidId(context)
                        + "&nt=" + DeviceUtil.getToutiaoNetType(context)
                        + "&display_density=" + getScreenDpi(context);
                String installFinishReport = "https://is.snssdk.com/api/ad/union/event_report/?event_type=3&app_version="
                        + packageInfo.versionName + "&os_version=" + DeviceUtil.getVersion(release)
                        + "&width=" + widthPixels + "&height=" + heightPixels
                        + "&imei=" + (uuid == null ? "" : uuid)
                        + "&openudid=" + getAndroidId(context)
                        + "&nt=" + DeviceUtil.getToutiaoNetType(context)
                        + "&display_density=" + getScreenDpi(context);
                if (downloadStartUrls == null) downloadStartUrls = new JSONArray();
                if (downloadUrls == null) downloadUrls = new JSONArray();
                if (installUrls == null) installUrls = new JSONArray();
                downloadStartUrls.put(downloadStartReport);
                downloadUrls.put(downloadFinishReport);
                installUrls.put(installFinishReport);
            }
            // Monitor set passed to the download service. JSONObject.put with a null value leaves
            // that key out, so absent arrays simply do not appear.
            JSONObject monitors = new JSONObject().put("download", downloadUrls).put("install", installUrls)
                    .put("active", activeUrls).put("download_s", downloadStartUrls)
                    .put("install_s", installStartUrls).put("active1", deeplinkUrls);
            // "inapp" defaults to true when absent, which means in-app page or in-app download.
            boolean inApp = extraInfo.optBoolean("inapp", true);
            String replacedUrl;
            // Click macros go first and device macros second. The landing page gets click macros
            // only. Without a click object the URL keeps its click tokens.
            if (clickObj != null) {
                replacedUrl = clickUrlHongReplace(context, url, clickObj);
                if (checkStringAvaliable(landingPage)) {
                    landingPage = clickUrlHongReplace(context, landingPage, clickObj);
                }
            } else {
                replacedUrl = url;
            }
            String targetUrl = urlHongReplace(context, replacedUrl);

            if (action == 0) {
                // 无需处理
            } else if (action == 1 || action == 5) {
                // For the fixed host package with ad_source 0, acts 1 and 5 do nothing. Otherwise
                // the in-app activity is used when "inapp" is true and the proxy activity is
                // declared; if not, or if starting it throws, browserOutSide is used.
                // browserOutSide acts only on 1 and 2, so for act 5 that fallback starts nothing.
                if (!"com.sample.datebook".equals(context.getPackageName()) || adSource != 0) {
                    try {
                        if (inApp && hasAppActivity(context)) {
                            Intent intent = new Intent();
                            intent.setClassName(context, getProxyActivityName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("url", targetUrl);
                            intent.putExtra("error_url", landingPage);
                            intent.putExtra("extra", extraInfo.toString());
                            context.startActivity(intent);
                        } else {
                            browserOutSide(context, targetUrl, action, extraInfo);
                        }
                    } catch (Exception e) {
                        browserOutSide(context, targetUrl, action, extraInfo);
                    }
                }
            } else if (action == 2 || action == 6) {
                boolean launched = false;
                // Only ad_source 0 or 39 may open an already installed package. After a successful
                // launch, every "aurl1" tracking URL is sent and the download path is skipped. The
                // SDK_INT >= 3 check holds on every version this code can run on.
                if (adSource == 0 || adSource == 39) {
                    if (isInstalled(context, extraInfo.optString("pkg"))) {
                        try {
                            PackageManager packageManager = context.getPackageManager();
                            if (Build.VERSION.SDK_INT >= 3) {
                                Intent launchIntent = packageManager.getLaunchIntentForPackage(extraInfo.optString("pkg"));
                                if (launchIntent != null) {
                                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    context.startActivity(launchIntent);
                                    for (int i = 0; deeplinkUrls != null && i < deeplinkUrls.length(); i++) {
                                        okhttpGet(context, currentUrl(deeplinkUrls.get(i).toString()));
                                    }
                                    launched = true;
                                } else {
                                    Log.d("do deeplink next codes!!!");
                                }
                            }
                        } catch (Exception e) {
                            Log.e(e);
                        }
                    }
                }
                // Download path. AdManager.down_urls is keyed by the raw URL from before macro
                // replacement. A confirmation appears only on a network outside the allowed list,
                // with an Activity context, and when shouldShowDownPrompt agrees. It receives the
                // MD5 of the package (or of the URL when the package is blank) and the MD5 of the
                // URL.
                if (!launched) {
                    if (inApp) {
                        if (downloadPromptMode == 1) {
                            downloadAllowed = true;
                        }
                        if (downloadAllowed && isNetworkAvailable(context)) {
                            if (AdManager.down_urls.contains(url)) {
                                ToastUtil.showToast(context, "正在下载中", Toast.LENGTH_SHORT);
                            } else {
                                boolean showDownDialog = isShowDownDialog(context);
                                if (showDownDialog && context instanceof Activity) {
                                    String pkg = extraInfo.optString("pkg");
                                    if (shouldShowDownPrompt(context,
                                            Md5Util.getMD5(checkStringAvaliable(pkg) ? pkg : url), Md5Util.getMD5(url))) {
                                        createFreemeToutiaoDialog(context, extraInfo, targetUrl, url, monitors);
                                    } else {
                                        doDownload2(context, extraInfo, targetUrl, url, monitors);
                                    }
                                } else {
                                    doDownload2(context, extraInfo, targetUrl, url, monitors);
                                }
                                // The key is added after the download or dialog is dispatched,
                                // whichever branch ran. Cancelling the dialog removes it again.
                                AdManager.down_urls.add(url);
                            }
                        }
                    } else {
                        // With "inapp" false, act 2 opens the URL through a plain VIEW intent,
                        // while act 6 starts nothing in browserOutSide.
                        browserOutSide(context, targetUrl, action, extraInfo);
                    }
                }
            } else if (action == 3) {
                // The macro-filled URL is the request target and the raw URL is the de-duplication
                // key. Null is passed for the AdView, which resolveAndDownload does not use.
                resolveAndDownload(context, extraInfo, targetUrl, url, monitors, null);
            } else {
                Log.e("no action found");
                failInfo.put("reason", "no action found");
            }
            // Summary returned to the caller: source, final URL, landing page, the "trackingObjs"
            // array from extra for deeplink tracking, and the act code.
            return new JSONObject().put("ad_source", adSource).put("url", targetUrl).put("error_url", landingPage)
                    .put("deeplink_track", extraInfo.optJSONArray("trackingObjs")).put("action", action)
                    .toString();
        } catch (Exception e) {
            // 失败原因在下方记录
        }
        // Any exception in the main block ends up here, and the method returns an empty string, so
        // callers can tell failure apart from the JSON summary.
        try {
            failInfo.put("reason", "action failed:" + actionInfo.optString("url"));
        } catch (Exception e) {
            Log.e(e);
        }
        return "";
    }

    /**
     * Writes content to filePath, overwriting it. A missing file is created first. A non-file at
     * the path, such as a directory, is deleted and recreated as a file; a non-empty directory
     * cannot be deleted, and the write then fails. Bytes come from getBytes() in the platform
     * default charset. Errors are printed.
     */
    public static void saveString(String content, String filePath) {
        FileOutputStream fos = null;
        ByteArrayInputStream is = null;
        byte[] buffer = new byte[1024];
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.createNewFile();
            } else if (!file.isFile()) {
                file.delete();
                file.createNewFile();
            }

            fos = new FileOutputStream(file);
            is = new ByteArrayInputStream(content.getBytes());
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null)
                    fos.close();
                if (is != null)
                    is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ensures path exists as a directory. A plain file with that name is deleted and replaced by
     * directories. Any existing filePath is then replaced with the stream's contents. The caller's
     * stream is closed on success; on an exception it stays open and the error is logged.
     */
    public static void writerFile(String path, String filePath, InputStream is) {
        try {
            File file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
            if (file.exists() && !file.isDirectory()) {
                file.delete();
                file.mkdirs();
            }
            if (new File(filePath).exists()) {
                new File(filePath).delete();
            }
            new File(filePath).createNewFile();
            FileOutputStream fos = new FileOutputStream(new File(filePath));
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            is.close();
            fos.close();
        } catch (Exception e) {
            Log.e(e);
        }
    }
    /**
     * 取得圆角图片
     *
     * @param bitmap
     * @return
     */
    public static Bitmap toRoundCorner(Bitmap bitmap, int pixels) {
        // Returns a copy with corners rounded by `pixels` px. An opaque rounded rectangle is drawn
        // first; SRC_IN then keeps source pixels only where that mask is opaque, so the corners
        // become transparent. The mask color only affects alpha here.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        RectF rectF = new RectF(rect);
        float roundPx = pixels;

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }
    /**
     * Circular crop of the centered square, keeping the original canvas size. For a 200×100 bitmap
     * the square runs from x 50 to 150, the radius is 50, and everything outside the circle is
     * transparent. Half the shorter side is computed with integer division, so odd sizes lose half
     * a pixel.
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int left = 0, top = 0, right = width, bottom = height;
        float roundPx = height / 2;

        if (width > height) {
            left = (width - height) / 2;
            top = 0;
            right = left + height;
            bottom = height;
        } else if (height > width) {
            left = 0;
            top = (height - width) / 2;
            right = width;
            bottom = top + width;
            roundPx = width / 2;
        }

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        int color = 0xff424242;
        Paint paint = new Paint();
        Rect rect = new Rect(left, top, right, bottom);
        RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);

        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    static public void browserOutSide(Context context, String url, int action, JSONObject extInfo) {

        if (action == 2) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (action == 1) {
            Intent intent = null;
            if (isInstalled(context, "com.google.android.browser")) {
                // 打开Google浏览器
                intent = context.getPackageManager().getLaunchIntentForPackage("com.google.android.browser");
            } else if (isInstalled(context, "com.android.browser")) {
                // 打开系统浏览器
                intent = context.getPackageManager().getLaunchIntentForPackage("com.android.browser");
            }
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            if (intent == null) {
                intent = new Intent();
            }
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }




    static public void browserOutTarget(Context context, String url, String client) {
        try {
            Intent i = context.getPackageManager().getLaunchIntentForPackage(client);
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            if (i == null) {
                i = new Intent();
            }
            i.setData(Uri.parse(url));
            i.setAction(Intent.ACTION_VIEW);
            i.addCategory(Intent.CATEGORY_DEFAULT);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(i);
        } catch (Exception e) {
            Intent intent = new Intent();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                url = "http://" + url;
            }
            intent.setData(Uri.parse(url));
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Returns true on first use, or once the time since the last refresh exceeds the time left
     * until the next local midnight. Last refresh at 14:20: (23 - 14) h + (60 - 20) min = 9 h 40
     * min, which is due at 00:00. At 23:59 it is only 1 minute. This method only reads the two
     * preference keys; writing them is left to the caller.
     */
    public static boolean isNeedPullContentConfig(Context mContext) {
        boolean need = false;
        SharedPreferences sp = mContext.getSharedPreferences("fenvezo_poly_config", Context.MODE_PRIVATE);
        boolean isfirst = sp.getBoolean("content_ad_sp_isfirst", true);
        long last_load_config_time = sp.getLong("content_ad_sp_last_refreshtime", 0);
        int[] hourAndMin = AdUtil.getHourAndMin(last_load_config_time);
        long timeleft = 60 * 60 * 1000 * (23 - hourAndMin[0]) + 60 * 1000 * (60 - hourAndMin[1]);
        long now = System.currentTimeMillis();

        if (isfirst || (now - last_load_config_time) > timeleft) {
            need = true;
        }
        return need;
    }

    /**
     * 判断屏幕是否处于点亮可交互状态
     */

    public static boolean isScreenOn(Context context) {
        // API 20 and above use isInteractive; older versions use the deprecated isScreenOn. The
        // two branches together cover every version.
        boolean isScreenOn = false;
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = pm.isInteractive();
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            isScreenOn = pm.isScreenOn();
        }
        return isScreenOn;
    }

    /**
     * Blocking: runs the system ping with one packet and a 3-second deadline against
     * AdConfig.getPingHost(). All output is read so the process cannot stall on a full pipe before
     * waitFor. Returns true only for exit code 0; exceptions return false.
     */
    public static final boolean ping() {
        try {
            Process process = Runtime.getRuntime().exec("ping -c 1 -w 3 " + AdConfig.getPingHost());
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String line;
            while ((line = reader.readLine()) != null) {
                buffer.append(line);
            }
            return process.waitFor() == 0;
        } catch (Exception e) {
            Log.e(e);
        }
        return false;
    }

    /**
     * Build.SERIAL is read once and cached. Null is stored as "", which TextUtils.isEmpty treats
     * as unset, so it is read again on the next call.
     */
    public static String getSerialno() {
        if (TextUtils.isEmpty(serialNumberCache)) {
            String serialno = android.os.Build.SERIAL;
            serialNumberCache = serialno == null ? "" : serialno;
        }
        return serialNumberCache;

    }

    /**
     * Maps the active network to the numeric classes above. Without the network-state permission,
     * or when not connected, the result is 0 (unknown). Wi-Fi gives 1; LTE (subtype 13) gives 4;
     * subtype 20 gives 5. An unlisted subtype whose name is TD-SCDMA, WCDMA or CDMA2000 becomes 3,
     * and any other stays 0.
     */
    public static int getStdNetworkType(Context context) {
        int stdNetworkType = networkTypeUnknown;
        Context appCtx = context.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) appCtx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        boolean pst = AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        if (pst) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                stdNetworkType = networkTypeWifi;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = activeNetworkInfo.getSubtype();// 获取移动网络的子类型
                String typeName;
                switch (subtype) {
                    case 1: // GPRS
                    case 2: // ~ 14-64 kbps EDGE
                    case 4: // ~ 14 kbps CDMA
                    case 7: // ~ 100 kbps 1xRTT
                    case 11: // ~ 14 kbps iDen
                        stdNetworkType = networkType2G;

                        break;
                    case 3: // UMTS
                    case 5: // ~ 400-1000 kbps EVDO_0
                    case 6: // ~ 400-1000 kbps EVDO_A
                    case 8: // ~ 2-14 Mbps HSDPA
                    case 9: // ~ 700-1700 kbps HSUPA
                    case 10: // ~ 1-23 Mbps HSPA
                    case 12: // ~ 400-1700 kbps EVDO_B
                    case 14: // ~ 1-23 Mbps EHRPD
                    case 15: // ~ 1-23 Mbps HSPAP
                        stdNetworkType = networkType3G;
                        break;
                    case 13: // ~ 10+Mbps LTE
                        stdNetworkType = networkType4G;
                        break;
                    case 20: // 5G NR
                        stdNetworkType = networkType5G;
                        break;
                    default:
                        // 中国移动 联通 电信 三种3G制式
                        typeName = activeNetworkInfo.getSubtypeName();
                        if (typeName.equalsIgnoreCase("TD-SCDMA") || typeName.equalsIgnoreCase("WCDMA")
                                || typeName.equalsIgnoreCase("CDMA2000")) {
                            stdNetworkType = networkType3G;
                        }
                        break;
                }

            }
        }
        Log.d("getNetworkType typ: " + stdNetworkType);
        return stdNetworkType;
    }

    /**
     * Text label for the active network, used in the download prompt. Mobile starts from the
     * subtype name and is overwritten for known subtypes. There is no case for subtype 20, so it
     * keeps its raw subtype name. Returns "" when not connected.
     */
    public static String getNetworkType(Context context) {
        String conn = "";
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnected()) {
            if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                conn = "WIFI";
            } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                int subtype = activeNetInfo.getSubtype();// 获取移动网络的子类型
                conn = activeNetInfo.getSubtypeName();
                switch (subtype) {
                    case 1: // GPRS
                    case 2: // ~ 14-64 kbps EDGE
                    case 4: // ~ 14 kbps CDMA
                    case 7: // ~ 100 kbps 1xRTT
                    case 11: // ~ 14 kbps iDen
                        conn = "2G";

                        break;
                    case 3: // UMTS
                    case 5: // ~ 400-1000 kbps EVDO_0
                    case 6: // ~ 400-1000 kbps EVDO_A
                    case 8: // ~ 2-14 Mbps HSDPA
                    case 9: // ~ 700-1700 kbps HSUPA
                    case 10: // ~ 1-23 Mbps HSPA
                    case 12: // ~ 400-1700 kbps EVDO_B
                    case 14: // ~ 1-23 Mbps EHRPD
                    case 15: // ~ 1-23 Mbps HSPAP
                        conn = "3G";
                        break;
                    case 13: // ~ 10+Mbps LTE
                        conn = "4G";
                        break;
                    default:
                        // 中国移动 联通 电信 三种3G制式
                        if (conn.equalsIgnoreCase("TD-SCDMA") || conn.equalsIgnoreCase("WCDMA")
                                || conn.equalsIgnoreCase("CDMA2000")) {
                            conn = "3G";
                        }
                        break;
                }

            }
        }
        Log.d("getNetworkType typ: " + conn);
        return conn;

    }

    /**
     * Reads the whole file and decodes it as UTF-8. Returns "" when the path is missing, is not a
     * regular file, or reading throws.
     */
    public static String getStringByTxt(String filePath) {
        File file = new File(filePath);
        if (!file.exists() || !file.isFile()) {
            return "";

        }
        FileInputStream fis = null;
        ByteArrayOutputStream baos = null;
        try {
            byte[] buffer = new byte[1024];
            int len = 0;
            fis = new FileInputStream(file);
            baos = new ByteArrayOutputStream();
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            String string = new String(baos.toString("UTF-8"));
            return string;
        } catch (Exception e) {
        } finally {
            try {
                if (fis != null)
                    fis.close();
                if (baos != null)
                    baos.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Builds an AlertDialog whose window content is replaced by the inflated layout after show().
     * Views named "content", "cancel" and "ok" are looked up by resource name, each in its own
     * try, so a missing id is simply skipped. Cancel paths remove checkUrl from
     * AdManager.down_urls; confirm calls doDownload2.
     */
    public static void createDownloadAlertDialog(int alert_dialog_layout_id, final Context context, final JSONObject customInfo, final String downUrl, final String checkUrl, final JSONObject extInfo) {
        AlertDialog.Builder builder = new AlertDialog.Builder(
                context);
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {// 取消
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (arg0 != null)
                            arg0.dismiss();
                        // 去除downurls的记录
                        if (AdManager.down_urls.contains(checkUrl)) {
                            AdManager.down_urls.remove(checkUrl);
                        }
                    }
                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        if (arg0 != null)
                            arg0.dismiss();
                        doDownload2(context, customInfo, downUrl, checkUrl, extInfo);
                    }

                });
        View window_layout = LayoutInflater.from(context).inflate(
                alert_dialog_layout_id, null);
        final AlertDialog dialog = builder.create();
        // Outside taps are ignored, but the back key can still close the dialog. The key listener
        // removes checkUrl and returns false, so default back handling still dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && AdManager.down_urls.contains(checkUrl)) {
                    AdManager.down_urls.remove(checkUrl);
                }
                return false;
            }
        });
        try {
            TextView tvTip = (TextView) window_layout.findViewById(
                    context.getResources().getIdentifier("content", "id", context.getPackageName()));
            tvTip.setText("开始下载应用？");
        } catch (Throwable e) {
        }
        try {
            window_layout.findViewById(
                    context.getResources().getIdentifier("cancel", "id", context.getPackageName()))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null)
                                dialog.dismiss();
                            // 去除downurls的记录
                            if (AdManager.down_urls.contains(checkUrl)) {
                                AdManager.down_urls.remove(checkUrl);
                            }
                        }
                    });
        } catch (Throwable e) {
        }
        try {
            window_layout
                    .findViewById(context.getResources().getIdentifier("ok", "id", context.getPackageName()))
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (dialog != null)
                                dialog.dismiss();
                            doDownload2(context, customInfo, downUrl, checkUrl, extInfo);
                        }
                    });
        } catch (Throwable e) {
        }
        // The dialog's window is set up by show(), so its content is replaced only after that
        // call. The transparent background lets the custom layout draw its own frame.
        dialog.getWindow().setContentView(window_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 判断目标pkg name 是否已经安装
     *
     * @param context context
     * @param pkgName pkg
     * @return true install
     */
    public static boolean isInstalled(Context context, String pkgName) {
        // Returns true when the package resolves and reports the same package name. Not found
        // returns false after a debug log.
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(pkgName,
                    0);
            if (info != null && pkgName.equals(info.packageName)) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Log.d(e);
        }
        return false;
    }

    /**
     * Formats the timestamp in local time as "yyyy-MM-dd---HH:mm:ss" and slices by position. The
     * first '-' is at 4, "---" at 10 and the first ':' at 15, so hour = [13,15) and minute =
     * [16,18). Day and month are parsed but not returned. This relies on a four-digit year.
     */
    public static int[] getHourAndMin(long ts) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd---HH:mm:ss");
        final Date date = new Date(ts);
        String tsTemp = sdf.format(date);
        int first = tsTemp.indexOf("-");
        int fend = tsTemp.indexOf("---");
        int second = tsTemp.indexOf(":");
        int day = Integer.parseInt(tsTemp.substring(first + 4, fend));
        int month = Integer.parseInt(tsTemp.substring(first + 1, first + 3));
        int hour = Integer.parseInt(tsTemp.substring(fend + 3, fend + 5));
        int minute = Integer.parseInt(tsTemp.substring(second + 1, second + 3));
        return new int[]{hour, minute};
    }

    /**
     * Copies a jar: URL entry to a file. With hasCard and mounted external storage, the target is
     * the storage root + relativeDir; with hasCard but no mounted storage, it returns false.
     * Otherwise it writes a private app file. It returns true only after a full copy; a return
     * false from the finally block overrides it when closing fails.
     */
    public static boolean jarSave(boolean hasCard, Context mContext, URL url,
                           String relativeDir) {
        String tag = "AdUtil.save";
        Log.d(new Object[]{tag, String.format("[%s] %s",
                relativeDir, url.toString())});
        InputStream is = null;
        OutputStream os = null;
        boolean ok = false;
        try {
            JarURLConnection con = (JarURLConnection) url.openConnection();
            con.connect();
            is = new BufferedInputStream(con.getInputStream());
            if (hasCard) {
                String sDStateString = Environment.getExternalStorageState();
                if (Environment.MEDIA_MOUNTED.equals(sDStateString)) {
                    File SDFile = Environment.getExternalStorageDirectory();
                    os = new BufferedOutputStream(new FileOutputStream(
                            SDFile + File.separator + relativeDir));
                } else {
                    return false;
                }
            } else {
                os = new BufferedOutputStream(mContext.openFileOutput(
                        relativeDir, Context.MODE_PRIVATE));
            }
            byte[] buffer = new byte[5120];
            int readsize = 0;
            while ((readsize = is.read(buffer)) > 0) {
                os.write(buffer, 0, readsize);
            }
            ok = true;
        } catch (IOException e) {
            Log.e("AdUtil.saveJar", e);
            return false;
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                Log.e("AdUtil.saveJar", e);
                return false;
            }
        }

        return ok;
    }

    /**
     * Fire-and-forget GET logged at info level; the saveLog flag is not read. The body is read
     * only for the log line, and the response is closed in every case.
     */
    public static void okhttpGet(final Context mContext, final String monitor_url, final boolean saveLog) {
        OKHttpClient.getOkHttpClient().newCall(new Request.Builder().url(monitor_url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.i("AdUtil.httpGet onFailure: " + monitor_url);
                if (e != null)
                    Log.e(e);
                if (call != null)
                    call.cancel();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && response.isSuccessful()) {
                    Log.i("AdUtil.httpGet onResponse: "
                            + response.code() + " msg: " + response.body().string() + " url: " + monitor_url);
                } else {
                    Log.i("AdUtil.httpGet onResponse failed---url: " + monitor_url);
                }
                if (response != null)
                    response.close();
            }
        });
    }

    /**
     * Same fire-and-forget GET as the overload above, but logged at debug level. Used for the
     * impression and deeplink tracking URLs.
     */
    public static void okhttpGet(final Context mContext, final String monitor_url) {
        OKHttpClient.getOkHttpClient().newCall(new Request.Builder().url(monitor_url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("AdUtil.httpGet onFailure: " + monitor_url);
                if (e != null)
                    Log.e(e);
                if (call != null)
                    call.cancel();
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (null != response && response.isSuccessful()) {
                    Log.d("AdUtil.httpGet onResponse: "
                            + response.code() + " msg: " + response.body().string() + " url: " + monitor_url);
                } else {
                    Log.d("AdUtil.httpGet onResponse failed---url: " + monitor_url);
                }
                if (response != null)
                    response.close();
            }
        });
    }


    /**
     * Blocking JSON POST carrying the saved User-Agent. Returns the body text for a 2xx reply, or
     * the literal "{error}" on any other status or exception, which callers must check for before
     * parsing.
     */
    public static String okhttpPost(Context mContext, String url, final JSONObject postinfo) {
        Response response = null;
        try {
            OkHttpClient okHttpClient = OKHttpClient.getOkHttpClient();
            MediaType contentType = MediaType.parse("application/json; charset=utf-8");
            RequestBody body = RequestBody.create(contentType, postinfo.toString());
            response = okHttpClient.newCall(
                    new Request.Builder().url(url).header("Content-Type", "application/json")
                            .header("User-Agent", AdUtil.getUA(mContext))
                            .post(body).build()).execute();
            if (null != response && response.isSuccessful()) {
                String respStr = response.body().string();
                response.close();
                return respStr;
            }
        } catch (Exception e) {
            Log.e(e);
        }
        if (response != null)
            response.close();
        return "{error}";
    }

    /**
     * Looks up a finished download by id; only entries with status SUCCESSFUL match. Returns a
     * File from the local URI's path, or null when the id is -1, no row matches, or the URI is
     * blank.
     */
    public static File queryDownloadedApk(Context context, long downloadId) {
        File targetApkFile = null;
        DownloadManager downloader = (DownloadManager) context
                .getSystemService(Context.DOWNLOAD_SERVICE);
        if (downloadId != -1) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);
            query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
            Cursor cur = downloader.query(query);
            if (cur != null) {
                if (cur.moveToFirst()) {
                    String uriString = cur
                            .getString(cur
                                    .getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
                    if (checkStringAvaliable(uriString)) {
                        targetApkFile = new File(Uri.parse(uriString).getPath());
                    }
                }
                cur.close();
            }
        }
        return targetApkFile;
    }

    public static String currentUrl(String url_) {
        if (url_.startsWith("http%3A%2F%2F")) {
            try {
                String url = URLDecoder.decode(url_, "UTF-8");
                return url;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return url_;
            }
        }
        return url_;
    }



    /**
     * Returns false, meaning skip the prompt, when a stored APK path resolves to a parseable file.
     * An unparseable file has its recorded length reset to 0 through HttpUtils.saveFilelen and is
     * deleted, and the prompt stays on. When no file exists, the prompt is skipped only if the
     * recorded package is installed with the recorded version. Any other case, including a
     * directory at that path, keeps the prompt.
     */
    public static boolean shouldShowDownPrompt(Context context, String pkg, String url) {
        boolean showPrompt = true;
        String apkFilePathByUrl = FileUtils.getApkPathByUrl(context, pkg);
        if (checkStringAvaliable(apkFilePathByUrl)) {
            File file = new File(apkFilePathByUrl);
            if (file.exists() && file.isFile()) {
                String apkPkg = getApkFilePkgName(context, apkFilePathByUrl);
                if (!checkStringAvaliable(apkPkg)) {// error apk
                    HttpUtils.saveFilelen(context, url, 0L);
                    boolean delete = file.delete();
                    Log.d("delete error apk file:  " + delete + " and file path:  " + file.getAbsolutePath() + "  error pkgname: " + apkPkg);
                } else {
                    showPrompt = false;
                }
            } else if (!file.exists()) {//plz check destpkg version
                String pkgName = FileUtils.getPkgNameByUrl(context, pkg);
                String apkVersion = FileUtils.getApkVersionByUrl(context, pkg);
                int dstApkVersion = Integer.valueOf(apkVersion);
                if (AdUtil.isInstalled(context, pkgName) && AdUtil.getVersionCodeByPkgName(context, pkgName) == dstApkVersion) {
                    showPrompt = false;
                }
            }
        }
        return showPrompt;
    }


}
