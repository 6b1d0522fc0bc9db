package com.ixvirex.mjpet.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks and requests.
 */
public class PermissionUtil {

    public static boolean isPermissionDenied(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for the permissions; the answer arrives in onRequestPermissionsResult with requestCode.
     * The title names the request in the log.
     */
    public static void requestPermissions(Activity activity, String title, int requestCode, String[] permissions) {
        Log.i("PermissionUtil", title + ": " + String.join(",", permissions));
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
