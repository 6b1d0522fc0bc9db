package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for RWidgetHelper's {@code com.ruffian.library.widget.RLinearLayout} (not served by the
 * registry): a plain {@link LinearLayout} that keeps the layout's standard attributes; the library's own
 * attributes are not read.
 */
public class RLinearLayout extends LinearLayout {

    public RLinearLayout(Context context) {
        super(context);
    }

    public RLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
