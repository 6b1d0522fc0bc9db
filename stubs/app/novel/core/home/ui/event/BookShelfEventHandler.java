package app.novel.core.home.ui.event;

import com.baidu.searchbox.discovery.novel.tab.NovelBookShelfTab;

/**
 * Stand-in for the novel SDK's handler of shelf events (not in the tree): it holds the bookshelf tab it serves.
 */
public class BookShelfEventHandler {
    public final NovelBookShelfTab tab;

    public BookShelfEventHandler(NovelBookShelfTab tab) {
        this.tab = tab;
    }
}
