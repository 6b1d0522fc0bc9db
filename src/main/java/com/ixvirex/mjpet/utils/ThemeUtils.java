package com.ixvirex.mjpet.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Whether the app currently shows its night (dark) theme.
 */
public class ThemeUtils {

    public static boolean isDarkMode(Context context) {
        // The mask keeps only the night bits of uiMode. UNDEFINED counts as not dark, just like
        // NO.
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    public static boolean isNightMode(Context context) {
        return isDarkMode(context);
    }
}
