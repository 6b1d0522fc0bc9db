package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks over ConnectivityManager.
 */
public class NetworkUtils {

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when the active network is available; the same check as CommonUtils.isNetworkAvailable.
     */
    public static boolean isNetworkAvailable(Context context) {
        return CommonUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = context == null ? null : getActiveNetworkInfo(context);
        return info != null && info.isConnected();
    }
}
