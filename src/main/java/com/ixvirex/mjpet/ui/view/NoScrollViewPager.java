package com.ixvirex.mjpet.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A ViewPager that is never swiped; its page is changed in code (for example by its tabs).
 */
public class NoScrollViewPager extends MyViewPager {

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScanScroll(false);
    }
}
