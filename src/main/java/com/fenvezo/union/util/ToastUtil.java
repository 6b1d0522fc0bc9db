/*
 * Shows at most one toast at a time from any thread by posting work to the main looper. The toast
 * last shown is kept in a static field, so a new toast or cancelToast replaces or cancels it.
 */
package com.fenvezo.union.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Handler bound to the main looper; currentToast is read and written only inside runnables
     * posted here, so it is touched only on the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Toast currentToast;

    public static final int SHORT_TIME = 0;
    public static final int LENGTH_TIME = 1;

    public static void cancelToast(){
        try {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentToast != null)
                        currentToast.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(final Context context, final String message, final int duration) {
        // Any other duration is silently ignored; the two constants have the values 0 and 1 and
        // are passed straight to Toast.makeText as its duration.
        if(duration != LENGTH_TIME && duration != SHORT_TIME){
            return;
        }
        try {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentToast != null)
                        currentToast.cancel();
                    // Uses the application context, so the static field never holds on to an
                    // Activity.
                    currentToast = Toast.makeText(context.getApplicationContext(), message, duration);
                    currentToast.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
