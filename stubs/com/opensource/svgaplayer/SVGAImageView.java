package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for SVGAPlayer's {@code com.opensource.svgaplayer.SVGAImageView} (not served by the registry):
 * a plain {@link ImageView} that keeps the layout's standard attributes; the library's own attributes are
 * not read.
 */
public class SVGAImageView extends ImageView {

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
