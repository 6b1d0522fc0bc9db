package app.novel.core.home.ui.event;

import com.baidu.searchbox.discovery.novel.tab.NovelBookShelfTab;

/**
 * Stand-in for the novel SDK's handler of finished shelf syncs (not in the tree): it holds the bookshelf tab it serves.
 */
public class SyncCompleteHandler {
    public final NovelBookShelfTab tab;

    public SyncCompleteHandler(NovelBookShelfTab tab) {
        this.tab = tab;
    }
}
