/*
 * Screen size queries and dp/px conversions, all based on the platform DisplayMetrics, plus a
 * helper that detaches a view from its parent.
 */
package com.fenvezo.polyunion.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

public class UIUtils {

    /**
     * 获取屏幕的真实尺寸
     * @return int[]{width, height}
     */
    public static int[] getScreenRealSizeInPx(Context context) {
        // A null context gives {0, 0} instead of throwing.
        int[] widthAndHeight = {0, 0};
        if (context == null) {
            return widthAndHeight;
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics ds = new DisplayMetrics();
        // Real metrics include the system bars; before API 17 only getMetrics exists, and it may
        // leave out system decoration.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            display.getRealMetrics(ds);
        } else {
            display.getMetrics(ds);
        }
        widthAndHeight[0] = ds.widthPixels;                // 屏幕宽度（像素）
        widthAndHeight[1] = ds.heightPixels;               // 屏幕高度（像素）
        return widthAndHeight;
    }

    /**
     * 获取屏幕的尺寸，包括statusBar但是不包括navigationBar，并且如果是横屏，返回的尺寸width是横向的最大宽度
     * @return 屏幕大小,单位是dp
     */
    public static int[] getScreenSizeInDp(Context context) {
        // Each side goes through px2dp and is rounded to the nearest dp, e.g. 1080 px at density 3
        // gives 360.
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int[] widthAndHeight = {0, 0};
        widthAndHeight[0] = px2dp(context, displayMetrics.widthPixels);
        widthAndHeight[1] = px2dp(context, displayMetrics.heightPixels);

        return widthAndHeight;
    }

    /**
     * 获取屏幕的尺寸，包括statusBar但是不包括navigationBar，并且如果是横屏，返回的尺寸width是横向的最大宽度
     * @return 屏幕大小,单位是px
     */
    public static int[] getScreenSizeInPx(Context context) {
        DisplayMetrics displayMetrics = context.getApplicationContext().getResources().getDisplayMetrics();
        int[] widthAndHeight = {0, 0};
        widthAndHeight[0] = displayMetrics.widthPixels;
        widthAndHeight[1] = displayMetrics.heightPixels;
        return widthAndHeight;
    }

    /**
     * dp转像素px
     * @param dp dp
     * @return px
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // A density that is not positive is treated as 1; adding 0.5 before the int cast rounds to
        // the nearest value, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * (scale <= 0 ? 1 : scale) + 0.5f);
    }

    /**
     * 像素px转dp
     * @param px px
     * @return dp
     */
    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Uses the same guard and rounding in reverse: 100 px at density 3 gives 33.33 + 0.5,
        // which is truncated to 33 dp.
        return (int) (px / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup, and any error thrown
     * during removal is swallowed.
     */
    public static void removeFromParent(View child) {

        if (child == null) {
            return;
        }

        try {
            ViewParent parent = child.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup)parent;
                viewGroup.removeView(child);
            }
        } catch (Throwable ignore) {

        }
    }
    
}
