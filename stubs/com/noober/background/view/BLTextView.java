package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.view.BLTextView} (not served by the
 * registry): a plain {@link AppCompatTextView} that keeps the layout's standard attributes; the library's
 * own attributes are not read.
 */
public class BLTextView extends AppCompatTextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
