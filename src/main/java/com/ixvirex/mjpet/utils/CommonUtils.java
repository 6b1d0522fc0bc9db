/*
 * Static helpers for pixel conversion, a shared preferences file, provider authority lookup,
 * stack-trace text, a blocking HTTP GET and a view rotation. httpGet checks for status 200 and
 * passes the body stream to readStream, which buffers and decodes it. putBooleanPref,
 * putStringPref and getBookPref share the private "BOOKS" file, so a key written by one is read by
 * the others.
 */
package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class CommonUtils {
    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28.0, so 28. Negative results are truncated toward zero
     * instead, so -1 dp at density 2.0 gives -1.5 and then -1.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The chained assignment gives baseUrl the same starting value as defaultBaseUrl. baseUrl is
     * declared below with no initializer, so it keeps that value and can be reassigned later while
     * defaultBaseUrl stays fixed.
     */
    public static final String defaultBaseUrl = baseUrl = ApiConfig.baseUrl;
    public static String baseUrl;
    public static String shareDetailUrl = "https://reader.example/share/detail.html?custom=8&sex=0&id=";
    public static String booksProviderSuffix = "";

    public static void reportEvent(Object value, Context context) {
    }

    /**
     * A non-empty booksProviderSuffix is returned as the whole authority, not appended to
     * anything; otherwise the package-based default is used.
     */
    public static String getAuthority(Context context) {
        if (!TextUtils.isEmpty(booksProviderSuffix)) {
            return booksProviderSuffix;
        } else {
            return getDefaultAuthority(context);
        }
    }

    /**
     * A null context falls back to a fixed authority string, so the result is never null.
     */
    public static String getDefaultAuthority(Context context) {
        if (context == null) {
            return "com.rlxs.android.reader.booksprovider";
        } else {
            return context.getPackageName() + ".booksprovider";
        }
    }

    public static void logDebug(String title, String message) {
    }

    public static void logInfo(String message) {
    }

    public static void logWarn(String message) {
    }


    public static void logError(String title, String message) {
    }


    /**
     * commit() writes synchronously on the calling thread, and its boolean result is ignored.
     */
    public static void putBooleanPref(Context context, boolean prefValue, String name) {
        SharedPreferences sp = context.getSharedPreferences("BOOKS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(name, prefValue);
        editor.commit();
    }

    public static void putStringPref(Context context, String prefValue, String name) {
        SharedPreferences sp = context.getSharedPreferences("BOOKS", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(name, prefValue);
        editor.commit();
    }

    /**
     * Returns "" for null. Otherwise the text holds the throwable's trace, then one more trace for
     * each cause found by walking getCause() until null. An exception while printing is swallowed,
     * and the result is then empty.
     */
    public static String getStackTraceString(Throwable t) {
        StringBuilder builder = new StringBuilder();
        try {
            if (t == null) return "";
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            t.printStackTrace(pw);
            for (Throwable cause = t.getCause(); cause != null; cause = cause.getCause()) {
                cause.printStackTrace(pw);
            }
            pw.close();
            builder.append(sw.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * The whole stream is collected in memory in 1024-byte chunks and decoded once at the end, so
     * multi-byte characters split across chunks still decode correctly. A null stream or an
     * IOException, including an unknown encoding name, yields "". The finally block closes the
     * input stream as well as the buffer.
     */
    private static String readStream(InputStream inputStream, String encodeType) {
        String result = "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] content = new byte[1024];
        int length;
        if (inputStream != null) {
            try {
                while ((length = inputStream.read(content)) != -1) {
                    bos.write(content, 0, length);
                }
                result = new String(bos.toByteArray(), encodeType);
                return result;
            } catch (IOException e) {
                e.printStackTrace();
                Log.e("txhlog", "http_zr :  IOException err: " + e.toString());
            } finally {
                try {
                    bos.close();
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e("txhlog", "http_zr :  IOException err: " + e.toString());
                }
            }
        }
        return "";
    }

    /**
     * Returns "3" when the key has never been written.
     */
    public static String getBookPref(Context context, String name) {
        SharedPreferences info = context.getSharedPreferences("BOOKS", Context.MODE_PRIVATE);
        return info.getString(name, "3");
    }

    /**
     * Returns false for a null context or when there is no active network; otherwise isAvailable()
     * on the active network decides.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Synchronized on the class, so concurrent callers queue and only one request runs at a time.
     * The body is returned only for status 200; any other status, a malformed URL or an
     * IOException gives null. A 200 whose stream fails to read gives "" from readStream, which
     * GetDataAsyncTask passes on as a success.
     */
    public static synchronized String httpGet(String uriStr) {

        final int timeout = 30000;
        URL url;
        HttpURLConnection connection = null;
        String body = null;

        try {
            url = new URL(uriStr);
            connection = (HttpURLConnection) url.openConnection();
            // A blocking read that waits longer than 30 seconds throws an IOException, which ends
            // the request with null.
            connection.setReadTimeout(timeout);
            connection.setRequestMethod("GET");
            connection.setDoInput(true);

            int code = connection.getResponseCode();

            if (200 == code) {
                InputStream input = connection.getInputStream();
                body = readStream(input, "UTF-8");
            } else {
                Log.e("txhlog", "http_zr : Connection failed: " + connection.getResponseCode());
            }
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("txhlog", "http err: " + e.toString());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return body;
    }

    public static String bookPath = "book/";
    public static String relatedBookPath = "book/related/";
    public static String chapterListPath = "book/chapter/list/";
    public static String bookrackRecommendPath = "book/bookrack/recommend/";
    public static String searchPath = "random/search";
    public static String historyKey = "bookself_history_key";
    public static String shortEssayPath = "book/shortessay/";
    public static String modulePath = "module/list/";

    // 开始旋转
    public static void startRotateAnimation(View v) {
        // Turns the view from 0 to 180 degrees about its centre over 350 ms at constant speed. A
        // repeat count of 1 plays the turn twice, each time restarting from 0, for 700 ms in all.
        // fillAfter leaves the view drawn at 180 degrees.
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(350);
        rotate.setFillAfter(true);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(1);
        v.startAnimation(rotate);
    }
}
