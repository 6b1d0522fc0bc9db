package com.ixvirex.mjpet.widget.page;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page area of the reader (activity_read). The reader screen is not written yet; it adds the
 * members it needs.
 */
public class PageView extends View {

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
