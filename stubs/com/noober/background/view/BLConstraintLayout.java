package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Stand-in for BackgroundLibrary's {@code com.noober.background.view.BLConstraintLayout} (not served by
 * the registry): a plain {@link ConstraintLayout} that keeps the layout's standard attributes; the
 * library's own attributes are not read.
 */
public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
