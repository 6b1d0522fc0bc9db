package com.ixvirex.mjpet.young.reader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The page area of the young-mode reader (activity_young_read). That screen is not written yet; it
 * adds the members it needs.
 */
public class YoungPageView extends View {

    public YoungPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
