package com.baidu.searchbox.novel.common.ui.bdview.customs.viewpager;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.novel.core.common.ui.widget.pager.tab.base.BasePagerAdapter;
import app.novel.core.common.ui.widget.pager.tab.base.PagerTabItem;

/**
 * Stand-in for the novel SDK's pager tab host (not in the tree; the callers use its obfuscated names):
 * a bar of tab titles over the page of the selected tab. c adds a tab, h sets the adapter and the first
 * page, m selects a tab (a tap on a title does too) and tells the listener (b.g); e is the initially
 * selected tab, f the indicator's colour and height, i has no effect here, d redraws the bar.
 */
public class BdPagerTabHost extends LinearLayout {

    /** Tab changes: g gets the newly selected index; f is not called here. */
    public interface b {
        void g(int index);

        void f(int index);
    }

    private final LinearLayout tabBar;
    private final View divider;
    private final FrameLayout pages;
    private final List<TextView> titles = new ArrayList<>();
    private final List<View> indicators = new ArrayList<>();
    private final SparseArray<Object> pageItems = new SparseArray<>();
    private BasePagerAdapter adapter;
    private b listener;
    private int selected = -1;
    private boolean boldWhenSelect;
    private int indicatorColor;
    private int indicatorHeight;
    private int indicatorDrawable;

    public BdPagerTabHost(Context context, boolean a, boolean b, boolean c) {
        super(context);
        setOrientation(VERTICAL);
        tabBar = new LinearLayout(context);
        addView(tabBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        divider = new View(context);
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        pages = new FrameLayout(context);
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    public void c(PagerTabItem item) {
        final int index = titles.size();
        LinearLayout cell = new LinearLayout(getContext());
        cell.setOrientation(VERTICAL);
        cell.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView title = new TextView(getContext());
        title.setText(item.title);
        title.setGravity(Gravity.CENTER);
        title.setOnClickListener(v -> m(index));
        cell.addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        View indicator = new View(getContext());
        cell.addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tabBar.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        titles.add(title);
        indicators.add(indicator);
    }

    public int getTabCount() {
        return titles.size();
    }

    public void e(int index) {
        selected = index;
    }

    public void h(BasePagerAdapter adapter, int index) {
        this.adapter = adapter;
        show(index);
    }

    public void m(int index) {
        boolean changed = index != selected;
        show(index);
        if (changed && listener != null) {
            listener.g(index);
        }
    }

    private void show(int index) {
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        selected = index;
        if (adapter != null && index < adapter.getCount() && pageItems.get(index) == null) {
            pageItems.put(index, adapter.instantiateItem(pages, index));
        }
        for (int i = 0; i < pageItems.size(); i++) {
            Object page = pageItems.valueAt(i);
            if (page instanceof View) {
                ((View) page).setVisibility(pageItems.keyAt(i) == index ? VISIBLE : GONE);
            }
        }
        d();
    }

    public void d() {
        for (int i = 0; i < titles.size(); i++) {
            boolean on = i == selected;
            titles.get(i).setSelected(on);
            titles.get(i).setTypeface(on && boldWhenSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            View indicator = indicators.get(i);
            indicator.getLayoutParams().height = indicatorHeight;
            if (indicatorDrawable != 0) {
                indicator.setBackgroundResource(indicatorDrawable);
            } else {
                indicator.setBackgroundColor(indicatorColor);
            }
            indicator.setVisibility(on ? VISIBLE : INVISIBLE);
        }
        tabBar.requestLayout();
    }

    public void f(int color, float widthRatio, float height) {
        indicatorColor = color;
        indicatorHeight = Math.round(height);
    }

    public void i(boolean on) {
    }

    public void setPageIndicatorDrawable(int resId) {
        indicatorDrawable = resId;
    }

    public void setDividerBackground(int color) {
        divider.setBackgroundColor(color);
    }

    public void setBoldWhenSelect(boolean bold) {
        boldWhenSelect = bold;
    }

    public void setTabBarHeight(int height) {
        tabBar.getLayoutParams().height = height;
    }

    public void setTabTextColor(ColorStateList colors) {
        for (TextView title : titles) {
            title.setTextColor(colors);
        }
    }

    public void setTabTextSize(int px) {
        for (TextView title : titles) {
            title.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, px);
        }
    }

    public void setTabBarBackground(Drawable drawable) {
        tabBar.setBackground(drawable);
    }

    public void setTabBarBackgroundColor(int color) {
        tabBar.setBackgroundColor(color);
    }

    public void setTabChangeListener(b listener) {
        this.listener = listener;
    }
}
