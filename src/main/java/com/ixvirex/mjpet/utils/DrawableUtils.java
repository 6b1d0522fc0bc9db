/*
 * Tints a drawable through DrawableCompat. The wrapped drawable gets the color in SRC_ATOP mode,
 * so the color replaces its pixels but keeps its alpha. Callers must use the returned wrapper.
 */
package com.ixvirex.mjpet.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;
import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableUtils {
    public static Drawable tintDrawable(Drawable drawable, @ColorInt int color) {
        Drawable wrapDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(wrapDrawable, color);
        DrawableCompat.setTintMode(wrapDrawable, PorterDuff.Mode.SRC_ATOP);
        return wrapDrawable;
    }
}
