package app.novel.core.common.ui.res;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the novel SDK's resource helper (not in the tree): colours, colour lists and drawables
 * of the application's resources; each drawable is its own mutable copy.
 */
public class ColorUtils {

    public static int getColor(int resId) {
        return NovelRuntime.getAppContext().getResources().getColor(resId);
    }

    public static ColorStateList getColorStateList(int resId) {
        return NovelRuntime.getAppContext().getResources().getColorStateList(resId);
    }

    public static Drawable getDrawable(int resId) {
        return NovelRuntime.getAppContext().getResources().getDrawable(resId).mutate();
    }
}
