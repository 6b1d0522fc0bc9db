/*
 * Binding for category_sub_word_list_item_layout: a ConstraintLayout root with one TextView, which
 * bind resolves and exposes as title.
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

import com.kwad.sdk.R;

public final class CategorySubWordListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  private CategorySubWordListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubWordListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, named in full because the imported R in this file is
    // com.kwad.sdk.R. Attaching needs a non-null parent.
    View root = inflater.inflate(com.rlxs.android.reader.R.layout.category_sub_word_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubWordListItemLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The title id is read from the imported com.kwad.sdk.R, so the view in this layout must
      // carry that integer id.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        // id is assigned only here, before the break, so it is definitely set when the throw after
        // the block reads it.
        id = R.id.title;
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new CategorySubWordListItemLayoutBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
