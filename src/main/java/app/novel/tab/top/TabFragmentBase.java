/*
 * Base fragment that wraps a single NovelTab built by a subclass and relays fragment lifecycle
 * events to it. onAttach creates the tab from tabArgs through createTab, onCreateView builds the
 * tab's view once and reuses it, and onDestroy releases the tab and detaches its view.
 * onViewCreated runs p() or q() if pendingShow or pendingHide was set beforehand. Every callback
 * checks for a null tab, so a subclass that returns none behaves as a plain fragment. Each
 * instance is added to TabRegistry in onCreate and removed in onDestroy.
 */
package app.novel.tab.top;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.searchbox.discovery.novel.tab.NovelTab;

import java.util.List;

import app.novel.core.home.ui.Logger2;
import app.novel.core.skin.util.ThemeUtils;

import support.ui.fragment.base.BaseMenuFragment;

public abstract class TabFragmentBase extends BaseMenuFragment {

  public boolean pendingShow;
  public boolean pendingHide;
  public boolean viewCreated;
  /**
   * Must be set before onAttach, because createTab receives it there.
   */
  public TabParams tabArgs;
  public NovelTab tab;
  /**
   * Kept across view destruction so onCreateView can return the same view; it is cleared only in
   * onDestroy.
   */
  public View tabView;

  public abstract NovelTab createTab(Context context, TabParams arg);

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
  }

  @Override
  public void setMenuVisibility(final boolean enable) {
    super.setMenuVisibility(enable);
  }

  @Override
  public void onResume() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onResume");
    if (tab != null) {
      tab.n();
    }
    boolean isNight = ThemeUtils.isNightMode();
    if (tab != null) {
      tab.d(isNight);
    }
  }

  @Override
  public void onStart() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onStart");
  }

  @Override
  public void onStop() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onStop");
    if (tab != null) {
      tab.o();
    }
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Logger2.log("NovelTabBaseFragment", "onViewCreated");
    viewCreated = true;
    if (pendingShow) {
      pendingShow = false;
      if (tab != null) {
        tab.p();
      }
    }
    // viewCreated is already true at this point, so only pendingHide decides; when both flags were
    // set, show runs before hide.
    if (pendingHide && viewCreated) {
      pendingHide = false;
      if (tab != null) {
        tab.q();
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    Logger2.log("NovelTabBaseFragment", "onAttach");
    // createTab runs on every attach; e(2) and f(activity) are applied only when a tab comes back.
    tab = createTab(context, tabArgs);
    if (tab != null) {
      tab.e(2);
      tab.f(getActivity());
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger2.log("NovelTabBaseFragment", "onCreate");
    TabRegistry.getInstance().add(this);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    Logger2.log("NovelTabBaseFragment", "onCreateView");
    if (tab != null) {
      // c() and l() run only for the first view; later calls reuse tabView after detaching it from
      // any old parent, since a view that has a parent cannot be added again.
      if (tabView == null) {
        tabView = tab.c(inflater, parent, savedInstanceState);
        tab.l();
      }
      try {
        ViewGroup parentView = (ViewGroup)tabView.getParent();
        if (parentView != null) {
          parentView.removeView(tabView);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      return tabView;
    }
    // Without a tab the fragment falls back to contentLayoutId, and returns null when that id is
    // 0.
    return contentLayoutId != 0 ? inflater.inflate(contentLayoutId, parent, false) : null;
  }

  @Override
  public void onPause() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onPause");
    if (tab != null) {
      tab.m();
    }
  }

  @Override
  public void onDetach() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onDetach");
    if (tab != null) {
      tab.k();
    }
  }

  @Override
  public void onDestroyView() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onDestroyView");
    // Only the flag resets here; tabView is kept for the next onCreateView.
    viewCreated = false;
  }

  @Override
  public void onDestroy() {
    called = true;
    Logger2.log("NovelTabBaseFragment", "onDestroy");
    TabRegistry registry = TabRegistry.getInstance();
    List<BaseMenuFragment> fragments = registry.fragments;
    if (fragments != null && fragments.size() > 0) {
      registry.fragments.remove(this);
    }
    // The tab gets j() and is dropped before its view is detached and nulled, so nothing from this
    // instance is reused afterwards.
    if (tab != null) {
      tab.j();
      tab = null;
    }
    if (tabView != null) {
      try {
        ViewGroup parentView = (ViewGroup) tabView.getParent();
        if (parentView != null) {
          parentView.removeView(tabView);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
      tabView = null;
    }
  }
}
