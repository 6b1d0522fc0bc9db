package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for RWidgetHelper's {@code com.ruffian.library.widget.RRelativeLayout} (not served by the
 * registry): a plain {@link RelativeLayout} that keeps the layout's standard attributes; the library's own
 * attributes are not read.
 */
public class RRelativeLayout extends RelativeLayout {

    public RRelativeLayout(Context context) {
        super(context);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
