package app.novel.tab.top;

/**
 * Stand-in for the novel SDK's tab arguments (not in the tree): the files only hand them on.
 */
public class TabParams {
}
