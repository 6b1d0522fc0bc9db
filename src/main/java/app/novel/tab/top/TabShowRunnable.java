/*
 * Delayed show report posted by TabPagerAdapter: when run, it passes the tab at index to
 * TabShowTracker. It returns early if onDestroy has set the list to null or the list is shorter
 * than index requires, since the post can still run after the fragment is destroyed.
 */
package app.novel.tab.top;

import com.baidu.searchbox.discovery.novel.tab.NovelTab;

import app.novel.core.home.ui.tab.TabShowTracker;

public class TabShowRunnable implements Runnable {

    public final NovelTopTabFragment owner;
    public final int index;

    public TabShowRunnable(NovelTopTabFragment owner, int tabIndex) {
        this.owner = owner;
        this.index = tabIndex;
    }

    @Override
    public void run() {
        if (NovelTopTabFragment.getTabs(owner) == null
                || NovelTopTabFragment.getTabs(owner).size() <= index) {
            return;
        }
        TabShowTracker.getInstance().onTabShown((NovelTab) NovelTopTabFragment.getTabs(owner).get(index));
    }
}
