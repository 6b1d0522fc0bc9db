package com.ixvirex.mjpet.young.reader.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvirex.mjpet.widget.page.PageView;

/**
 * The page area of the young-mode reader (activity_young_read): the reader's page view, which
 * lays out and turns the pages.
 */
public class YoungPageView extends PageView {

    /**
     * The constructor the layout inflater calls with the XML attributes.
     */
    public YoungPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
