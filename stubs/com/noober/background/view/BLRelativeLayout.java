package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.view.BLRelativeLayout} (not served by the
 * registry): a plain {@link RelativeLayout} that keeps the layout's standard attributes; the library's own
 * attributes are not read.
 */
public class BLRelativeLayout extends RelativeLayout {

    public BLRelativeLayout(Context context) {
        super(context);
    }

    public BLRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
