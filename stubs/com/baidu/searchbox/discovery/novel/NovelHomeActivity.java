package com.baidu.searchbox.discovery.novel;

import android.app.Activity;

import support.ui.fragment.base.HostActivity;

/**
 * Stand-in for the novel SDK's home activity (not in the tree; the callers use its obfuscated names):
 * {@code h2()} is the page id it was asked to open (none here: 0), {@code a} the novel categories.
 */
public class NovelHomeActivity extends Activity implements HostActivity {

    public enum a {
        MALE,
        FEMALE
    }

    public int h2() {
        return 0;
    }
}
