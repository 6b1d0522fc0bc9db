package app.novel.tab.top;

import java.util.ArrayList;
import java.util.List;

import support.ui.fragment.base.BaseMenuFragment;

/**
 * Stand-in for the novel SDK's registry of the novel home's tab fragments (not in the tree): the
 * fragments that are shown, and the arguments of a tab that was given none.
 */
public class TabRegistry {
    private static final TabRegistry INSTANCE = new TabRegistry();

    public final List<BaseMenuFragment> fragments = new ArrayList<>();
    private final TabParams defaultParams = new TabParams();

    public static TabRegistry getInstance() {
        return INSTANCE;
    }

    public void add(BaseMenuFragment fragment) {
        if (!fragments.contains(fragment)) {
            fragments.add(fragment);
        }
    }

    public TabParams getDefaultParams() {
        return defaultParams;
    }
}
