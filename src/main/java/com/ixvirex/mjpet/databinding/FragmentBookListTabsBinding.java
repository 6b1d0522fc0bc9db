/*
 * Binding for fragment_book_list_tabs. bind finds two RecyclerViews, recycle_view and then
 * tab_list, and keeps them with the ConstraintLayout root. Both inflate overloads end in bind.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class FragmentBookListTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView tabList;

  private FragmentBookListTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView tabList) {
    this.rootView = rootView;
    this.recycleView = recycleView;
    this.tabList = tabList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookListTabsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params. The explicit addView
    // then attaches only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_list_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListTabsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id tracks the view being looked up, so a break names exactly that view. If recycle_view is
    // absent, tab_list is never checked.
    missingId: {
      id = R.id.recycle_view;
      RecyclerView recycleView = rootView.findViewById(id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tab_list;
      RecyclerView tabList = rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      // Both lists are RecyclerViews, so swapping their ids in the layout would still bind without
      // error.
      return new FragmentBookListTabsBinding((ConstraintLayout) rootView, recycleView, tabList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
