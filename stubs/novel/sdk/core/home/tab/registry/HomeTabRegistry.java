package novel.sdk.core.home.tab.registry;

import com.baidu.searchbox.discovery.novel.tab.NovelUnionHomeTab;

/**
 * Stand-in for the novel SDK's registry of the home tab that the host embeds (not in the tree): the
 * latest one.
 */
public class HomeTabRegistry {
    private static final HomeTabRegistry INSTANCE = new HomeTabRegistry();
    public NovelUnionHomeTab homeTab;

    public static HomeTabRegistry getInstance() {
        return INSTANCE;
    }

    public void register(NovelUnionHomeTab tab) {
        homeTab = tab;
    }
}
