/*
 * Contract a toolbar queries for title, scroll, edit and loading state and tab data, plus
 * callbacks for refresh and tab clicks.
 */
package app.browser.listener;

import android.view.View;

import java.util.HashMap;
import java.util.List;

import u141d.u141d.u37a.u1d62.TabItem;

public interface ToolbarListener {
    String getTitle();
    boolean isScrollable();
    boolean isEditable();
    boolean isLoading();
    void refresh();
    List<TabItem> getTabs();
    HashMap<String, String> getTabParams(TabItem i);
    boolean onTabClick(View v, TabItem current);
}
