package app.novel.core.common.ui.widget.pager.tab.base;

/**
 * Stand-in for the novel SDK's pager tab item (not in the tree): the title a tab shows.
 */
public class PagerTabItem {
    public String title;
}
