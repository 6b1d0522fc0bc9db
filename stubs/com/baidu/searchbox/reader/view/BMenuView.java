package com.baidu.searchbox.reader.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the reader's menu view base (the reader is not in the tree) and its day or night look.
 */
public class BMenuView extends FrameLayout {

    public enum AlphaMode {
        Day,
        Night
    }

    public BMenuView(Context context) {
        super(context);
    }
}
