package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for RWidgetHelper's {@code com.ruffian.library.widget.RTextView} (not served by the registry):
 * a plain {@link AppCompatTextView} that keeps the layout's standard attributes; the library's own
 * attributes are not read.
 */
public class RTextView extends AppCompatTextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
