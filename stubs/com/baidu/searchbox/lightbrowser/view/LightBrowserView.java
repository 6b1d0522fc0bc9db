package com.baidu.searchbox.lightbrowser.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Stand-in for the novel SDK's light browser view (the embedded browser is not in the tree); {@code c}
 * is its listener type (obfuscated name), whose own members nothing here calls.
 */
public class LightBrowserView extends FrameLayout {

    public interface c {
    }

    public LightBrowserView(Context context) {
        super(context);
    }
}
