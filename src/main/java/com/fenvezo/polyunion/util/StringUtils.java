package com.fenvezo.polyunion.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.fenvezo.polyunion.bean.DspInfo;
import com.fenvezo.polyunion.listener.DspInfoBack;
import com.fenvezo.union.util.AdUtil;
import com.fenvezo.union.util.OKHttpClient;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The mediation's small helpers: text checks, view ids, pictures, and its two calls to the server,
 * the channel config of a slot and the monitors.
 */
public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        // Only null and "" are empty; whitespace counts as text.
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    public static int generateViewId() {
        // Unique among ids from this call, and never one of the app's generated resource ids.
        return View.generateViewId();
    }

    /** The picture at a URL, or null when it can't be had within timeoutMs (to connect, and to read). */
    public static Bitmap loadBitmap(String url, int timeoutMs) {
        if (isEmpty(url)) {
            return null;
        }
        // A client built from the shared one, sharing its pool, with only the timeouts changed:
        // timeoutMs 3000 allows 3 s to connect and 3 s more to read.
        return AdUtil.getOkHttpBitmap(url, OKHttpClient.getOkHttpClient().newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS).readTimeout(timeoutMs, TimeUnit.MILLISECONDS).build());
    }

    /**
     * Fetches the channel config of a mediation app's slot in the background (UrlBuilder.getConfigUrl,
     * is_cache 2 for a cache fill) and answers with it, the time the call took and the network type
     * (FenveZoPolyConstant codes); or with the error, the slot, the network type, the error's number
     * (the HTTP status, the server's error code, or -1) and the time.
     */
    public static void requestDspInfo(final Context context, final String appId, final String slotId, final DspInfoBack back,
                                      final boolean isCache) {
        // Both answers reach back on the pool thread; a caller that touches views moves to the
        // main thread itself.
        ThreadHelper.runInBackground(new Runnable() {
            @Override
            public void run() {
                // Read once, before the call, so the answer and the error carry the same type.
                int networkType = AdUtil.getStdNetworkType(context);
                long start = System.currentTimeMillis();
                String url = UrlBuilder.getConfigUrl(appId, slotId) + UrlBuilder.getCommonParams(context, appId, slotId)
                        + "&is_cache=" + (isCache ? 2 : 1);
                // try-with-resources closes the response on every path, including the early
                // returns, which frees its connection.
                try (Response response = OKHttpClient.getOkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                    // Measured once the headers arrive, before the body is read.
                    long time = System.currentTimeMillis() - start;
                    if (!response.isSuccessful()) {
                        // A non-2xx status is passed on as the error's number.
                        back.onError("config request failed: HTTP " + response.code(), slotId, networkType, response.code(), time);
                        return;
                    }
                    // A body that isn't a JSON object throws and ends in the catch below with -1.
                    JSONObject config = new JSONObject(response.body().string());
                    // A missing "success" counts as false.
                    if (!config.optBoolean("success")) {
                        back.onError("config error: " + config.optString("error_msg"), slotId, networkType,
                                config.optInt("error_code", -1), time);
                        return;
                    }
                    back.onDspInfosBack(new DspInfo(appId, slotId, config), time, networkType);
                } catch (Exception e) {
                    Log.e(e);
                    back.onError("config request failed: " + e, slotId, networkType, -1, System.currentTimeMillis() - start);
                }
            }
        });
    }

    /** Sends a monitor (GET) in the background. */
    public static void sendMonitor(String type, String url) {
        Log.i("sendMonitor " + type + ": " + url);
        AdUtil.okhttpGet(null, url);
    }
}
