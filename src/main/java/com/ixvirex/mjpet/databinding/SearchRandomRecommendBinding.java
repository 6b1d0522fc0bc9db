/*
 * Binds search_random_recommend_layout. inflate builds the tree detached from parent and adds it
 * only when asked. bind then checks for the one RecyclerView with ID listview and wraps it with
 * the ConstraintLayout root. A missing listview stops binding with an exception naming that ID.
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

/**
 * 搜索页-随机推荐
 */
public final class SearchRandomRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listview;

  private SearchRandomRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRandomRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // addView controls attachment. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.search_random_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRandomRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      // id still holds R.id.listview here, so the message names it.
      if (listview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SearchRandomRecommendBinding((ConstraintLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
