package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for Huawei's view of a native ad's media (the Huawei ad SDK can't be had and is an ad service: not rebuilt): a plain frame that keeps its content.
 */
public class MediaView extends FrameLayout {

    private MediaContent content;

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent content) {
        // This only keeps the content; unlike Huawei's view, nothing is shown.
        this.content = content;
    }
}
