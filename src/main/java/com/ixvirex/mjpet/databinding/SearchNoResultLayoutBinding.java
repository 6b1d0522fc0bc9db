/*
 * Binds the no-result search layout, a ConstraintLayout root that must contain a refresh TextView.
 * Inflate builds the tree and calls bind. bind checks for the refresh view and throws if it is
 * absent; callers reach the layout only through getRoot.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class SearchNoResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Called only from bind, once the refresh view has been found.
   */
  private SearchNoResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView refresh) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNoResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes the parent's layout params but is attached only by addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_no_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNoResultLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // There is a single lookup, so any throw below names the refresh id.
    missingId: {
      id = R.id.refresh;
      TextView refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root cast fails unless the layout's top view is a ConstraintLayout.
      return new SearchNoResultLayoutBinding((ConstraintLayout) rootView, refresh);
    }
    // getResourceName turns the failed id into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
