package app.novel.core.home.ui.tab;

import com.baidu.searchbox.discovery.novel.tab.NovelTab;

/**
 * Stand-in for the novel SDK's tab-shown statistics (not in the tree): there is no statistics service,
 * so nothing is sent.
 */
public class TabShowTracker {
    private static final TabShowTracker INSTANCE = new TabShowTracker();

    public static TabShowTracker getInstance() {
        return INSTANCE;
    }

    public void onTabShown(NovelTab tab) {
    }
}
