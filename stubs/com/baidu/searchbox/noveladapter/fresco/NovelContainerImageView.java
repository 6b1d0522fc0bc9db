package com.baidu.searchbox.noveladapter.fresco;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for the novel SDK's image view for loaded images (not in the tree): a plain ImageView.
 */
public class NovelContainerImageView extends ImageView {
    public NovelContainerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
