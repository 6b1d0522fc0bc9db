package app.novel.core.common.ui.widget.pager.tab.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the novel SDK's pager adapter base (not in the tree): it makes the page of a tab from
 * {@link #createTabView} and adds it to the pager, and takes it out again.
 */
public abstract class BasePagerAdapter {

    public abstract int getCount();

    public abstract void isViewFromObject(View view, int obj);

    public abstract View createTabView(ViewGroup group, int tabIndex);

    public Object instantiateItem(ViewGroup container, int position) {
        View page = createTabView(container, position);
        if (page != null) {
            container.addView(page);
        }
        return page;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof View) {
            container.removeView((View) object);
        }
    }
}
