/*
 * Binds the quick-word row layout, a ConstraintLayout root with a left ImageView and a title
 * TextView. Only the title is exposed as a field. Inflate builds the tree from
 * R.layout.search_quick_word_layout and calls bind. bind requires both children and throws on the
 * first one missing.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class SearchQuickWordLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, once both views have been found non-null.
   */
  private SearchQuickWordLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchQuickWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView after inflation, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_quick_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuickWordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // left_icon is checked first, so it is reported even if title is also missing.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // The title id comes from com.kwad.sdk.R, not the app R class, so the layout's view must
      // have that id value.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a ConstraintLayout.
      return new SearchQuickWordLayoutBinding((ConstraintLayout) rootView, leftIcon, title);
    }
    // id still holds the id whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
