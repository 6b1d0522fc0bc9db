package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Ad sizes in dp derived from the screen.
 */
public class AdSizeUtils {

    /**
     * The screen width in dp less the given horizontal margin in dp.
     */
    public static float getAdWidthDp(Context context, int marginDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / metrics.density - marginDp;
    }
}
