package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for GDT's view that plays a native ad's video (the GDT ad SDK can't be had and is an ad service: not rebuilt): a plain frame.
 */
public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }
}
