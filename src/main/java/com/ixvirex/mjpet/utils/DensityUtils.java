package com.ixvirex.mjpet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

/**
 * dp to pixel conversion. The methods without a Context use the system display metrics.
 */
public class DensityUtils {

    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(int dp) {
        return dpToPx(dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A width for an ad container: 0 or less fills the parent, a larger width is capped at the
     * screen width.
     */
    public static int adjustWidth(int width, Activity activity) {
        if (width <= 0) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.min(width, activity.getResources().getDisplayMetrics().widthPixels);
    }
}
