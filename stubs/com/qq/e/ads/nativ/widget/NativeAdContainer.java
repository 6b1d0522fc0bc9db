package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for GDT's container of a self-rendered ad (the GDT ad SDK can't be had and is an ad service: not rebuilt): a plain frame.
 */
public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }
}
