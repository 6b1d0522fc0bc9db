/*
 * Binds the item_editable_type4_layout row layout. inflate builds the view tree and passes its
 * root to bind. bind looks up an icon and a title by ID and wraps them, together with the
 * RelativeLayout root, in a holder whose fields never change. A caller can inflate fresh views or
 * bind a row that is already inflated, and both paths throw if a required view is missing.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

/**
 * Instances come only from bind, so both public fields are non-null and belong to the same view
 * tree that getRoot returns.
 */
public final class EditableType4ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemBookDetailIcon;

  @NonNull
  public final TextView title;

  private EditableType4ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemBookDetailIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.itemBookDetailIcon = itemBookDetailIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableType4ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent still supplies layout params, and the addView below
    // attaches it. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_editable_type4_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableType4ItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID that was tried, so leaving this block by break reports the first view
    // that was not found.
    missingId: {
      id = R.id.item_book_detail_icon;
      ImageView itemBookDetailIcon = rootView.findViewById(id);
      if (itemBookDetailIcon == null) {
        break missingId;
      }

      // This ID comes from another package's R class, not the app's own, so the layout must
      // declare that ID on the title view.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new EditableType4ItemBinding((RelativeLayout) rootView, itemBookDetailIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
