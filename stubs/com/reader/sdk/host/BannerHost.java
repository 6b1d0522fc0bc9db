package com.reader.sdk.host;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for the reader's banner slot (the reader is not in the tree): a container that shows the
 * banner view it was last given (none after an empty update), and that view's ad type.
 */
public class BannerHost {
    private static BannerHost instance;
    public final FrameLayout container;
    public View view;
    public String type = "";

    private BannerHost(Context context) {
        container = new FrameLayout(context);
    }

    public static synchronized BannerHost getInstance(Context context) {
        if (instance == null) {
            instance = new BannerHost(context);
        }
        return instance;
    }

    public void updateBanner(View view, String type) {
        container.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
        }
        this.view = view;
        this.type = type;
    }
}
