package app.novel.core.home.ui.event;

import com.baidu.searchbox.discovery.novel.tab.NovelBookShelfTab;

/**
 * Stand-in for the novel SDK's handler of shelf changes (not in the tree): it holds the bookshelf tab it serves.
 */
public class BookShelfChangeHandler {
    public final NovelBookShelfTab tab;

    public BookShelfChangeHandler(NovelBookShelfTab tab) {
        this.tab = tab;
    }
}
