package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;

import app.novel.tab.top.TabParams;

/**
 * Stand-in for the novel SDK's web page tab (see {@link NovelTab}); no page is loaded.
 */
public class NovelCommonWebTab extends NovelTab {
    public final TabParams params;

    public NovelCommonWebTab(Context context, TabParams params) {
        super(context, "网页频道");
        this.params = params;
    }
}
