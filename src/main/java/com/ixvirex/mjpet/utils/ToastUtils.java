/*
 * Shows at most one toast at a time. Each call posts to the main looper, cancels the previous
 * toast and shows a new one built with the application context. Durations other than LENGTH_SHORT
 * and LENGTH_LONG are ignored. currentToast is read and written only on the main thread.
 */
package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static Toast currentToast;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final Context context, final String message, final int duration) {
        if (duration == Toast.LENGTH_SHORT || duration == Toast.LENGTH_LONG) {
            try {
                mainHandler.post(() -> {
                    if (currentToast != null) {
                        currentToast.cancel();
                    }
                    currentToast = Toast.makeText(context.getApplicationContext(), message, duration);
                    currentToast.show();
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
