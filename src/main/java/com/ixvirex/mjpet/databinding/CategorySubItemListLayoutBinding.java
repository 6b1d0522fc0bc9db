/*
 * Binding for category_sub_item_list_layout, a ConstraintLayout holding a single RecyclerView.
 * inflate builds the tree against a parent, and bind resolves the list and stores it with the
 * root.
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

public final class CategorySubItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private CategorySubItemListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument inflate exists, so callers supply the parent whose layout params the
    // root takes; addView below needs that parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.category_sub_item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubItemListLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The field is named recyclerView, but the view is found by R.id.listview.
      RecyclerView recyclerView = rootView.findViewById(R.id.listview);
      if (recyclerView == null) {
        // id is set only on this failure path. That satisfies Java's definite assignment, because
        // the code after the block runs only after a break.
        id = R.id.listview;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CategorySubItemListLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
