package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * Stand-in for the shadow card view library's {@code com.zyp.cardview.YcCardView} (not served by the
 * registry): a plain {@link CardView} that keeps the layout's standard and CardView attributes; the
 * library's own attributes are not read.
 */
public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
