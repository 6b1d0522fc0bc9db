package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;

/**
 * Stand-in for the novel SDK's recommend page of the novel home (see {@link NovelTab}).
 */
public class NovelRecommendTab extends NovelTab {
    public NovelRecommendTab(Context context) {
        super(context, "推荐频道");
    }
}
