/*
 * Binds search_recommend_layout. bind looks up a RecyclerView and two text views by ID, then wraps
 * the ConstraintLayout root and keeps only the RecyclerView as a field. The lookups also confirm
 * that the layout still has all three views, and a missing one stops binding with an exception
 * naming that ID. There is no inflate overload without a parent, so callers pass a parent or null
 * themselves.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

/**
 * 搜索页-搜索推荐
 */
public final class SearchRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView listview;

  private SearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listview, @NonNull TextView title,
      @NonNull TextView titleRecommend) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached by addView only when the flag is true. A true
    // flag with a null parent throws.
    View root = inflater.inflate(R.layout.search_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first failure. If listview and title_recommend were both missing, only
      // listview would be reported.
      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The title ID comes from another package's R class, so the layout's title view must use
      // that ID.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = rootView.findViewById(id);
      if (titleRecommend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new SearchRecommendBinding((ConstraintLayout) rootView, listview, title,
          titleRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
