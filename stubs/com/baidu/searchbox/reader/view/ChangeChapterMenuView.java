package com.baidu.searchbox.reader.view;

import android.content.Context;

/**
 * Stand-in for the reader's chapter menu (the reader is not in the tree): it keeps its day or night look,
 * day at first.
 */
public class ChangeChapterMenuView extends BMenuView {
    private AlphaMode alphaMode = AlphaMode.Day;

    public ChangeChapterMenuView(Context context) {
        super(context);
    }

    public AlphaMode getAlphaMode() {
        return alphaMode;
    }

    public void toggleAlphaMode() {
        alphaMode = alphaMode == AlphaMode.Day ? AlphaMode.Night : AlphaMode.Day;
    }
}
