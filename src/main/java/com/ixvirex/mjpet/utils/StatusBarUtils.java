package com.ixvirex.mjpet.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.graphics.ColorUtils;

/**
 * Status bar colour, transparency and icon tone. A coloured bar keeps the content below it; a
 * transparent bar lets the content draw behind it.
 */
public class StatusBarUtils {

    /**
     * The start state of the main screen: a white bar with dark icons.
     */
    public static void initStatusBar(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
    }

    /**
     * Colours the bar and lays the content out below it. Icons turn dark on a light colour.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while FLAG_TRANSLUCENT_STATUS is set or
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is missing, so both flags are fixed first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        // Removing the two layout flags moves content back below the bar after
        // setTransparentStatusBar has set them. Other visibility flags are kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE));
        // A luminance above 0.5 counts as a light bar and gets dark icons. For example, white
        // (1.0) gives dark icons and black (0.0) gives light ones.
        setLightMode(activity, ColorUtils.calculateLuminance(color) > 0.5);
    }

    /**
     * Same as setStatusBarColor.
     */
    public static void setColor(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void setColorCompat(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    public static void setColorNoTranslucent(Activity activity, int color) {
        setStatusBarColor(activity, color);
    }

    /**
     * Makes the bar transparent and lets the content draw behind it.
     */
    public static void setTransparentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The flags are ORed onto the current ones, so the icon tone set by setLightMode survives.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setStatusBarTransparent(Activity activity) {
        setTransparentStatusBar(activity);
    }

    /**
     * A transparent bar over the given header view, which keeps its content clear of the bar.
     */
    public static void setTransparentForView(Activity activity, View view) {
        setTransparentStatusBar(activity);
        if (view != null) {
            // fitsSystemWindows makes the view pad itself by the bar's inset. requestApplyInsets
            // makes a view that is already attached pick the change up.
            view.setFitsSystemWindows(true);
            view.requestApplyInsets();
        }
    }

    /**
     * dark true gives dark icons for a light bar (Android M and later).
     */
    public static void setLightMode(Activity activity, boolean dark) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M). Before that the icon tone stays
        // as it is.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // This is a read-modify-write, so the layout flags set by the other methods are kept.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setLightMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimen is looked up by name. When it is not found the method returns 0
        // rather than throwing.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }
}
