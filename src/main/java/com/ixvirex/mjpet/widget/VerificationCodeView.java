package com.ixvirex.mjpet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The code entry row of the young-mode password screen (activity_young_set_pwd). That screen is
 * not written yet; it adds the members it needs.
 */
public class VerificationCodeView extends LinearLayout {

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
