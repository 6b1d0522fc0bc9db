package org.geometerplus.zlibrary.ui.android.view;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the reader engine's page widget (the engine and its renderer are not in the tree; the
 * callers use the obfuscated names): g(true) on its bitmap manager drops the cached pages, g0 and a
 * redraw it.
 */
public class ZLAndroidWidget extends View {

    public static class BitmapManager {
        public boolean cleared;

        public void g(boolean clear) {
            cleared = clear;
        }
    }

    private final BitmapManager bitmapManager = new BitmapManager();

    public ZLAndroidWidget(Context context) {
        super(context);
    }

    public BitmapManager getBitmapManager() {
        return bitmapManager;
    }

    public void g0() {
        invalidate();
    }

    public void a() {
        postInvalidate();
    }
}
