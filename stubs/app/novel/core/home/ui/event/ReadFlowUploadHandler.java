package app.novel.core.home.ui.event;

import com.baidu.searchbox.discovery.novel.tab.NovelBookShelfTab;

/**
 * Stand-in for the novel SDK's handler of read-flow uploads (not in the tree): it holds the bookshelf tab it serves.
 */
public class ReadFlowUploadHandler {
    public final NovelBookShelfTab tab;

    public ReadFlowUploadHandler(NovelBookShelfTab tab) {
        this.tab = tab;
    }
}
