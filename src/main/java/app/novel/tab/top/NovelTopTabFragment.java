/*
 * Hosts a pager with three fixed tabs (recommend, male, female) and forwards fragment lifecycle
 * calls to each tab. onCreateView builds the tab host and tab list once, then setupTabs styles the
 * bar, attaches a TabPagerAdapter and picks the starting tab from the host activity or from the
 * intent's "param" JSON. Tab changes arrive through g(), which reports statistics and moves the
 * selection by calling q() on the old tab and p() on the new one, keeping selectedIndex in step.
 * applyTheme restyles the bar and passes the night flag to the tabs.
 */
package app.novel.tab.top;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.discovery.novel.NovelHomeActivity;
import com.baidu.searchbox.discovery.novel.tab.NovelRecommendTab;
import com.baidu.searchbox.discovery.novel.tab.NovelTab;
import com.baidu.searchbox.novel.common.ui.bdview.customs.viewpager.BdPagerTabHost;
import com.example.novelaarmerge.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.novel.core.common.ui.res.ColorUtils;
import app.novel.core.common.ui.widget.pager.tab.base.PagerTabItem;
import app.novel.core.common.util.helper.NovelStatistics;
import app.novel.core.home.ui.Logger2;
import app.novel.core.home.ui.NovelTabStats;
import app.novel.core.home.ui.tab.NovelCategoryTab;
import app.novel.core.skin.util.ThemeUtils;

import support.ui.fragment.base.BaseMenuFragment;
import support.ui.fragment.base.HostActivity;

public class NovelTopTabFragment extends BaseMenuFragment implements
        BdPagerTabHost.b {

    /**
     * Index order matches the TabGroup ordinals and the titles added in setupTabs; TabPagerAdapter
     * and TabShowRunnable read it through getTabs. It is null before onCreateView and after
     * onDestroy.
     */
    public ArrayList<NovelTab> tabs;
    public BdPagerTabHost tabHost;
    /**
     * Index into tabs of the current page; g() updates it only after its range check passes, and
     * onResume calls p() only on this tab.
     */
    public int selectedIndex = 0;
    public View contentView;
    /**
     * Source tag sent with tab statistics; it is static, so a value parsed by one instance stays
     * for later instances until it is overwritten.
     */
    public static String fromAction = "novel";

    /**
     * onCreateView sets this before setupTabs, so g() calls made after that report the page id
     * computed from the tab index instead of re-reading the intent.
     */
    public boolean paramParsed;

    @Override
    public void onResume() {
        called = true;
        if (tabs != null && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                NovelTab tab = tabs.get(i);
                if (tab != null && tab.i()) {
                    tab.n();
                    if (i == selectedIndex) {
                        tab.p();
                    }
                }
            }
        }
        // The theme is read again on every resume, so a night-mode change made while the fragment
        // was paused takes effect here.
        applyTheme(ThemeUtils.isNightMode());
        NovelStatistics.statEvent("all", "show", "shelf", "book_store", null, null, null);
    }

    @Override
    public void onPause() {
        if (tabs != null && tabs.size() > 0) {
            for (NovelTab tab : tabs) {
                if (tab != null) {
                    tab.m();
                }
            }
        }
        called = true;
    }

    @Override
    public void onStop() {
        called = true;
        if (tabs != null && tabs.size() > 0) {
            for (NovelTab tab : tabs) {
                if (tab != null) {
                    tab.o();
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        called = true;
        if (tabs != null && tabs.size() > 0) {
            for (NovelTab tab : tabs) {
                if (tab != null) {
                    tab.j();
                }
            }
            // The list is cleared and then nulled after j() runs on each tab, so later getTabs
            // callers such as TabShowRunnable see null and return early.
            tabs.clear();
        }
        tabs = null;
    }

    @Override
    public void onDestroyView() {
        called = true;
        TabRegistry registry = TabRegistry.getInstance();
        List<BaseMenuFragment> fragments = registry.fragments;
        if (fragments != null && fragments.size() > 0) {
            // Undoes the add that onCreateView performs on each call.
            registry.fragments.remove(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Logger2.log("NovelTopTabWebFragment", "onCreateView");
        // Tab host, tab list and styling are built only once; later calls reuse contentView, which
        // survives view destruction because onDestroyView does not clear it.
        if (tabHost == null) {
            tabHost = new BdPagerTabHost(getContext(), true, true, true);

            tabs = new ArrayList<NovelTab>();
            // Order must match the TabGroup ordinals and the three PagerTabItems added in
            // setupTabs: index 0 recommend, 1 male, 2 female.
            tabs.add(new NovelRecommendTab(getContext()));
            tabs.add(new NovelCategoryTab(getContext(), NovelHomeActivity.a.MALE, tabHost));
            tabs.add(new NovelCategoryTab(getContext(), NovelHomeActivity.a.FEMALE, tabHost));

            // Set before setupTabs so the g() callbacks it may trigger do not parse the intent a
            // second time.
            paramParsed = true;
            setupTabs();
            applyTheme(ThemeUtils.isNightMode());
            contentView = tabHost;
        }
        // The reused view may still be attached to its old container; detaching it first avoids
        // adding a child that already has a parent.
        try {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NovelStatistics.prepareView(contentView);
        TabRegistry.getInstance().add(this);
        return contentView;
    }

    @SuppressLint("PrivateResource")
    public final void setupTabs() {

        tabHost.setDividerBackground(ColorUtils.getColor(R.color.novel_color_e6e6e6));

        PagerTabItem recommendItem = new PagerTabItem();
        recommendItem.title = getResources().getString(R.string.novel_recommend);
        tabHost.c(recommendItem);

        PagerTabItem maleItem = new PagerTabItem();
        maleItem.title = getResources().getString(R.string.novel_male);
        tabHost.c(maleItem);

        PagerTabItem femaleItem = new PagerTabItem();
        femaleItem.title = getResources().getString(R.string.novel_female);
        tabHost.c(femaleItem);
        tabHost.setBoldWhenSelect(true);
        tabHost.e(TabGroup.RECOMMEND.ordinal());

        tabHost.setTabBarHeight(requireContext().getResources().getDimensionPixelOffset(
                R.dimen.novel_home_tab_height));
        tabHost.f(ColorUtils.getColor(R.color.NC1),0.16f,requireContext().getResources().getDimension(R.dimen.novel_dimens_4dp));
        tabHost.setPageIndicatorDrawable(R.drawable.novel_bg_shelf_recom_tab);
        tabHost.i(true);
        // Selected tabs use NC1 and all others GC4; a ColorStateList takes the first matching
        // state set, so the empty set that matches everything has to come last.
        int[] colors = new int[] {ColorUtils.getColor(R.color.NC1),
                ColorUtils.getColor(R.color.GC4)
        };
        int[][] states = new int[][]{{android.R.attr.state_selected}, new int[0]};
        ColorStateList colorStateList = new ColorStateList(states, colors);
        tabHost.setTabTextColor(colorStateList);
        tabHost.setTabTextSize((int) requireContext().getResources().getDimension(
                R.dimen.pager_tab_item_textsize));

        StateListDrawable drawable = (StateListDrawable)ColorUtils.getDrawable(R.drawable.novel_private_tab_selector_new);
        // The GC86 fallback is added with an empty state set, so it is used whenever no earlier
        // state in the selector matches.
        drawable.addState(new int[0],ColorUtils.getDrawable(R.color.GC86));
        tabHost.setTabBarBackground(drawable);
        tabHost.i(false);
        tabHost.d();
        tabHost.invalidate();

        tabHost.setTabChangeListener(this);

        final TabPagerAdapter adapter = new TabPagerAdapter(this);

        // The start page defaults to recommend. A host-activity index above zero wins; otherwise
        // the intent's param JSON may set the tab and fromAction, e.g. {"tab":1002} gives FEMALE,
        // ordinal 2. If parsing fails, the exception is only logged and recommend stays.
        int tab = TabGroup.RECOMMEND.ordinal();
        Intent intent = getActivity().getIntent();
        HostActivity activity = getActivity();
        if (activity instanceof NovelHomeActivity) {
            int index = ((NovelHomeActivity)activity).h2();
            // 只有大于0的下标才有意义
            if (index > 0) {
                tab = pageIdToCategoryIndex(index);
            } else {
                try {
                    JSONObject param = new JSONObject(intent.getStringExtra("param"));
                    if (param.has("fromaction")) {
                        fromAction = param.getString("fromaction");
                    }
                    if (param.has("tab")) {
                        tab = pageIdToCategoryIndex(param.getInt("tab"));
                    }
                } catch (Exception e) {
                    Log.d("stat error", e.toString());
                }
            }
        } else {
            try {
                JSONObject param = new JSONObject(intent.getStringExtra("param"));
                if (param.has("fromaction")) {
                    fromAction = param.getString("fromaction");
                }
                if (param.has("tab")) {
                    tab = pageIdToCategoryIndex(param.getInt("tab"));
                }
            } catch (Exception e) {
                Log.d("stat error", e.toString());
            }
        }
        tabHost.h(adapter, tab);

        if (tabs.get(selectedIndex) != null) {
            tabs.get(selectedIndex).p();
        }
        tabHost.m(selectedIndex);
    }

    @Override
    public void g(int tabIndex) {

        Intent intent = getActivity().getIntent();
        // page ids are the tab index plus 1000
        int pageId = tabIndex + 1000;
        if (!paramParsed) {
            paramParsed = true;
            try {
                JSONObject param = new JSONObject(intent.getStringExtra("param"));
                if (param.has("fromaction")) {
                    fromAction = param.getString("fromaction");
                }
                if (param.has("tab")) {
                    pageId = param.getInt("tab");
                }
            } catch (Exception e) {
                Log.d("stat error", e.toString());
            }
        }
        NovelTabStats.reportSelect(fromAction, pageId);
        NovelTabStats.reportShow(fromAction, pageId);

        if (tabs == null || tabIndex < 0 || tabIndex >= tabs.size()) {
            return;
        }
        // The old tab gets q() before the new one gets p(), and selectedIndex moves last, so
        // re-selecting the same index calls q() then p() on one tab.
        if (selectedIndex >= 0) {
            NovelTab tab = tabs.get(selectedIndex);
            if (tab != null) {
                tab.q();
            }
        }
        NovelTab tab = tabs.get(tabIndex);
        if (tab != null) {
            tab.p();
        }
        selectedIndex = tabIndex;
    }

    @Override
    public void f(int position) {

    }

    /**
     * MALE gives 1001, FEMALE 1002 and RECOMMEND 0, matching the ids that pageIdToCategoryIndex
     * accepts for the two gendered groups.
     */
    public static int categoryToPageId(TabGroup category) {
        return category == TabGroup.MALE ? 1001 : category == TabGroup.FEMALE ? 1002 : 0;
    }

    /**
     * Page ids 1001 and 1002 map to the MALE (1) and FEMALE (2) ordinals; every other id,
     * including 0 and 1000, falls back to RECOMMEND (0).
     */
    public final int pageIdToCategoryIndex(int pageId) {
        switch (pageId) {
            case 1001:
                return TabGroup.MALE.ordinal();
            case 1002:
                return TabGroup.FEMALE.ordinal();
            default:
                return TabGroup.RECOMMEND.ordinal();
        }
    }

    @SuppressLint("PrivateResource")
    public void applyTheme(boolean isNight) {
        if (tabHost != null) {
            if (isNight) {
                tabHost.setTabTextColor(ColorUtils
                        .getColorStateList(R.color.novel_tab_item_color_night));
            } else {
                int[] colors = new int[] {ColorUtils.getColor(R.color.NC1),
                        ColorUtils.getColor(R.color.GC4)
                };
                int[][] states = new int[][]{{android.R.attr.state_selected}, new int[0]};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                tabHost.setTabTextColor(colorStateList);

            }
            StateListDrawable drawable = (StateListDrawable)ColorUtils.getDrawable(R.drawable.novel_private_tab_selector_new);
            drawable.addState(new int[0],ColorUtils.getDrawable(R.color.GC86));
            tabHost.setTabBarBackground(drawable);
            tabHost.setTabBarBackgroundColor(ColorUtils.getColor(R.color.GC86));
            tabHost.f(ColorUtils.getColor(R.color.NC1),0.16f,requireContext().getResources().getDimension(R.dimen.novel_dimens_4dp));
            tabHost.setPageIndicatorDrawable(R.drawable.novel_bg_shelf_recom_tab);
            tabHost.setDividerBackground(ColorUtils.getColor(R.color.novel_color_e6e6e6));
            tabHost.d();
        }
        if (tabs != null && tabs.size() > 0) {
            for (int i = 0; i < tabs.size(); i++) {
                NovelTab tab = tabs.get(i);
                // Uses the same i() filter that onResume applies before calling n().
                if (tab != null && tab.i()) {
                    tab.d(isNight);
                }
            }
        }
    }

    /**
     * Static accessors used by the adapter and the runnables; getTabs hands back the fragment's
     * own list reference, which is null after onDestroy.
     */
    public static BdPagerTabHost getTabHost(NovelTopTabFragment fragment) {
        return fragment.tabHost;
    }

    public static ArrayList getTabs(NovelTopTabFragment fragment) {
        return fragment.tabs;
    }
}
