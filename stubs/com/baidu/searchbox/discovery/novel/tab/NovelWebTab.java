package com.baidu.searchbox.discovery.novel.tab;

import android.content.Context;

/**
 * Stand-in for the novel SDK's web tab base, which its host releases through {@link #destroy()}.
 */
public class NovelWebTab extends NovelTab {
    public NovelWebTab(Context context, String label) {
        super(context, label);
    }

    public void destroy() {
        j();
    }
}
