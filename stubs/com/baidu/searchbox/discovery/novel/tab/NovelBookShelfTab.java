package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;

/**
 * Stand-in for the novel SDK's bookshelf page (see {@link NovelTab}).
 */
public class NovelBookShelfTab extends NovelTab {
    public NovelBookShelfTab(Context context) {
        super(context, "书架频道");
    }
}
