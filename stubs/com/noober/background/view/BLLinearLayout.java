package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.view.BLLinearLayout} (not served by the
 * registry): a plain {@link LinearLayout} that keeps the layout's standard attributes; the library's own
 * attributes are not read.
 */
public class BLLinearLayout extends LinearLayout {

    public BLLinearLayout(Context context) {
        super(context);
    }

    public BLLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
