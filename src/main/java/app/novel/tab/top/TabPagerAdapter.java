/*
 * Pager adapter for NovelTopTabFragment that builds each page from the fragment's tab list,
 * reached through its static accessors. The page count comes from the tab host while views come
 * from tabs, so both must hold the same three entries. Each created view triggers a show report:
 * at once for the selected index, and after 100 ms through TabShowRunnable for any other.
 * destroyItem calls k() on the page's tab after the base removal.
 */
package app.novel.tab.top;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.discovery.novel.tab.NovelTab;

import app.novel.core.common.ui.widget.pager.tab.base.BasePagerAdapter;
import app.novel.core.common.util.helper.NovelStatistics;
import app.novel.core.home.ui.tab.TabShowTracker;

public class TabPagerAdapter extends BasePagerAdapter {

    public final NovelTopTabFragment fragment;

    public TabPagerAdapter(NovelTopTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        return NovelTopTabFragment.getTabHost(fragment).getTabCount();
    }

    @Override
    public void isViewFromObject(View view, int obj) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public View createTabView(ViewGroup group, int tabIndex) {
        if (tabIndex < 0 || tabIndex >= NovelTopTabFragment.getTabs(fragment).size()) {
            return null;
        }
        NovelTab tab = (NovelTab) NovelTopTabFragment.getTabs(fragment).get(tabIndex);
        if (tab == null) {
            return null;
        }
        tab.f(fragment.getActivity());
        View v = tab.c(LayoutInflater
                .from(fragment.getContext()), group, null);
        // Example: with selectedIndex 0, building page 2 posts a TabShowRunnable for index 2
        // instead of reporting at once.
        if (fragment.tabs != null && fragment.tabs.size() > 0) {
            if (tabIndex == fragment.selectedIndex) {
                TabShowTracker.getInstance().onTabShown(fragment.tabs.get(fragment.selectedIndex));
            } else {
                NovelStatistics.postDelayed(new TabShowRunnable(fragment, tabIndex), 100);
            }
        }
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        // The bounds check comes after super.destroyItem, so the base cleanup happens even for an
        // index outside the list.
        if (position < 0 || position >= NovelTopTabFragment.getTabs(fragment).size()) {
            return;
        }
        NovelTab tab = (NovelTab) NovelTopTabFragment.getTabs(fragment).get(position);
        if (tab == null) {
            return;
        }
        tab.k();
    }
}
