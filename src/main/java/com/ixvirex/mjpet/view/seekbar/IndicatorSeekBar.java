package com.ixvirex.mjpet.view.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The brightness slider of the reader settings (activity_read, activity_young_read). The reader
 * screens are not written yet; they add the members they need.
 */
public class IndicatorSeekBar extends SeekBar {

    /**
     * Layout inflation calls this two-argument constructor. Without it the view could not be
     * created from XML.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
