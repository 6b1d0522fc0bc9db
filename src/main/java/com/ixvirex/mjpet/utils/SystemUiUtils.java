/*
 * Adjusts an activity's system bars by reading the decor view's system UI visibility bits and
 * OR-ing flags in or masking them out. The named flag helpers all go through addSystemUiFlags or
 * clearSystemUiFlags. Both do nothing below API 19 and keep every bit they aren't asked to change.
 * setTransparentStatusBar picks its path by API level. From API 21 it sets layout-fullscreen plus
 * a transparent status bar color. On API 19–20 it adds a translucent-status window flag, and below
 * that it does nothing.
 */
package com.ixvirex.mjpet.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class SystemUiUtils {
    /**
     * 清除指定的 SystemUI 标志（仅 API >= 19）。
     */
    public static void clearSystemUiFlags(Activity activity, int flagsToClear) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View view = activity.getWindow().getDecorView();
            int flags = view.getSystemUiVisibility();
            // Only the requested bits are masked off. For example, flags 0x1302 with flagsToClear
            // 0x0002 become 0x1300.
            flags &= ~flagsToClear;
            view.setSystemUiVisibility(flags);
        }
    }

    /**
     * 设置布局全屏。
     */
    public static void setLayoutFullscreen(Activity activity) {
        // Content is laid out behind the status bar with stable insets, while the bars stay
        // visible.
        addSystemUiFlags(activity,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 0x00000100
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 0x00000400
        );
    }

    /**
     * 设置沉浸式粘性模式，隐藏导航栏。
     */
    public static void setImmersiveStickyNav(Activity activity) {
        // IMMERSIVE_STICKY takes effect together with HIDE_NAVIGATION, set in the same call, so a
        // swipe shows the navigation bar only for a moment.
        addSystemUiFlags(activity,
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 0x00000002
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 0x00000100
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 0x00000200
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 0x00001000
        );
    }

    /**
     * 设置沉浸式粘性模式，隐藏状态栏
     */
    public static void setStickyFullscreen(Activity activity) {
        addSystemUiFlags(activity,
                View.SYSTEM_UI_FLAG_FULLSCREEN // 0x00000004
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY // 0x00001000
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 0x00000100
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN // 0x00000400
        );
    }

    /**
     * 添加指定的 SystemUI 标志（仅 API >= 19）。
     */
    public static void addSystemUiFlags(Activity activity, int flagsToAdd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final View view = activity.getWindow().getDecorView();
            int flags = view.getSystemUiVisibility();
            // Bits are merged, so repeating a call with the same flags changes nothing. For
            // example, 0x0100 | 0x0402 gives 0x0502.
            flags |= flagsToAdd;
            view.setSystemUiVisibility(flags);
        }
    }

    /**
     * 清除沉浸式标志。
     */
    public static void clearImmersiveFlags(Activity activity) {
        // Clears exactly the bits setImmersiveStickyNav adds. This also removes LAYOUT_STABLE set
        // by the other helpers, but leaves FULLSCREEN and LAYOUT_FULLSCREEN.
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 0x00000002
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE // 0x00000100
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION // 0x00000200
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); // 0x00001000
    }

    /**
     * 清除隐藏导航标志。
     */
    public static void clearHideNavigation(Activity activity) {
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION); // 0x00000002
    }

    /**
     * 清除全屏标志
     */
    public static void clearFullscreenFlag(Activity activity) {
        clearSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN); // 0x00000004
    }

    /**
     * 设置透明状态栏。
     */
    public static void setTransparentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置内容到状态栏
            setLayoutFullscreen(activity);
            // setStatusBarColor needs API 21, which this branch guarantees. The color comes from
            // the platform's transparent color resource.
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            final Window window = activity.getWindow();
            WindowManager.LayoutParams winParams = window.getAttributes();
            // On API 19–20 there is no status bar color setter, so the translucent-status flag is
            // OR-ed into the existing window attributes and written back.
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }
    }


}
