package com.app.hubert.guide.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Stand-in for NewbieGuide's screen helper (not served by the registry), under the obfuscated name
 * {@code com.app.hubert.guide.util.b} that the callers use: dp conversion, screen size and status bar
 * height.
 */
public class b {

    private b() {
    }

    /**
     * Converts dp to pixels with the context's display density.
     */
    public static int a(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * The screen height in pixels.
     */
    public static int b(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The screen width in pixels.
     */
    public static int c(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * The status bar height in pixels from the framework's {@code status_bar_height} dimension, 0 when
     * there is none.
     */
    public static int d(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
