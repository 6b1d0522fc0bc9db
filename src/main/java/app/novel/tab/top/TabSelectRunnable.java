/*
 * Deferred selection that calls m() on the owner's tab host with the group's ordinal, for example
 * 2 for FEMALE; it does nothing if the host or the group is null.
 */
package app.novel.tab.top;

public class TabSelectRunnable implements Runnable {

    public final NovelTopTabFragment owner;
    public final TabGroup group;

    public TabSelectRunnable(NovelTopTabFragment owner, TabGroup group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void run() {
        if (NovelTopTabFragment.getTabHost(owner) != null && group != null) {
            NovelTopTabFragment.getTabHost(owner).m(group.ordinal());
        }
    }
}
