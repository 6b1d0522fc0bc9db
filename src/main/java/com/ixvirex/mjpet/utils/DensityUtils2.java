package com.ixvirex.mjpet.utils;

import android.content.Context;

/**
 * dp to pixel conversion with the given context's display metrics.
 */
public class DensityUtils2 {

    public static int dp2px(Context context, int dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
