/*
 * Two groups of helpers. One reads a redirect target without following it. The rest keep per-URL
 * video download state in the private "FENVEZO_VIDEO_INFO" preferences. Each value is stored under
 * the URL plus a suffix ("_breakpoint", "_filepath", "_complete", "_isDowning", "_len"), so a
 * getter and its saver must receive the identical URL string. Writes use commit(), which stores
 * synchronously before returning; unset values read as 0, "" or false.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpUtils {

    /**
     * With redirects off, getHeaderField sends the request and returns the "Location" header, or
     * null when the response has none. An IOException also returns null. Only the connect timeout
     * is set.
     */
    public static String getRedirectUrl(String url) {
        HttpURLConnection conn;
        try {
            String urlStr = url;

            URL bUrl = new URL(urlStr);
            conn = (HttpURLConnection) bUrl.openConnection();
            conn.setInstanceFollowRedirects(false);
            conn.setConnectTimeout(5000);
            String redirectUrl = conn.getHeaderField("Location");
            conn.disconnect();
            return redirectUrl;

        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static long getFileBreakpoint(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);

        return prep.getLong(url + "_breakpoint", 0);
    }

    public static String getVideoFilePath(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);

        return prep.getString(url + "_filepath", "");
    }

    public static void saveVideoFilePath(Context context, String url, String savePath, String key) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prep.edit();
        // The stored value joins savePath, a separator, the URL and key; for example "/d", "u" and
        // ".mp4" give "/d/u.mp4".
        editor.putString(url + "_filepath", savePath + File.separator + url + key);
        editor.commit();
    }

    public static boolean isFileComplete(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);

        // The flag counts only when stored as 1, and saveFileComplete is the one writer and only
        // writes 1.
        return prep.getInt(url + "_complete", 0) == 1;
    }

    public static boolean isFileDowning(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);


        // Any value other than 1 passed to saveFileIsDowning reads back as not downloading.
        return prep.getInt(url + "_isDowning", 0) == 1;
    }

    public static long getFileLen(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);

        return prep.getLong(url + "_len", 0);
    }

    public static void saveFileBreakpoint(Context context, String url, long breakpoint) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prep.edit();
        editor.putLong(url + "_breakpoint", breakpoint);
        editor.commit();
    }

    public static void saveFileComplete(Context context, String url) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prep.edit();
        editor.putInt(url + "_complete", 1);
        editor.commit();
    }

    public static void saveFileIsDowning(Context context, String url, int isDowning) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prep.edit();
        editor.putInt(url + "_isDowning", isDowning);
        editor.commit();
    }

    public static void saveFilelen(Context context, String url, long len) {
        SharedPreferences prep = context.getSharedPreferences("FENVEZO_VIDEO_INFO", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prep.edit();
        editor.putLong(url + "_len", len);
        editor.commit();
    }
}
