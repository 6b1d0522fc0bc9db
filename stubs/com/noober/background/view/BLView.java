package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.view.BLView} (not served by the registry):
 * a plain {@link View} that keeps the layout's standard attributes; the library's own attributes are not
 * read.
 */
public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
