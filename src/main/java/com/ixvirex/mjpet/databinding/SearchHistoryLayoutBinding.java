/*
 * Binds the search-history layout, a ConstraintLayout root that wraps one AutoWrapLinearLayout.
 * The imported R here is com.kwad.sdk.R, so the layout name uses the app's R class by full name,
 * while the content id uses the imported class. bind throws if the content view is absent.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.widget.AutoWrapLinearLayout;
import com.kwad.sdk.R;

public final class SearchHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoWrapLinearLayout content;

  /**
   * Only bind constructs this, after content has been found non-null.
   */
  private SearchHistoryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoWrapLinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fully qualified because the R imported in this file is com.kwad.sdk.R.
    View root = inflater.inflate(com.rlxs.android.reader.R.layout.search_history_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The id resolves through the imported com.kwad.sdk.R, so the layout's content view must
      // carry that id value.
      id = R.id.content;
      AutoWrapLinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a ConstraintLayout.
      return new SearchHistoryLayoutBinding((ConstraintLayout) rootView, content);
    }
    // The message names the missing content view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
