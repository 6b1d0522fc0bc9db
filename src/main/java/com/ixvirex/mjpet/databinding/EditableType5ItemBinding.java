/*
 * Binds the item_editable_type5_layout row layout. inflate builds the tree and passes its root to
 * bind. bind resolves six child views by ID in a fixed order and wraps them with the
 * RelativeLayout root. Only the author icon, author name, description and detail icon are kept as
 * fields. The divider and the top layout still have to exist, because bind throws on the first
 * view it cannot find.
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

public final class EditableType5ItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView authorIcon;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView itemBookDetailIcon;

  private EditableType5ItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView authorIcon, @NonNull TextView authorName, @NonNull TextView desc,
      @NonNull View divider, @NonNull ImageView itemBookDetailIcon,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.authorIcon = authorIcon;
    this.authorName = authorName;
    this.desc = desc;
    this.itemBookDetailIcon = itemBookDetailIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableType5ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so parent supplies layout params, and addView attaches it
    // afterwards. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_editable_type5_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableType5ItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order. If author_name and desc were both absent, the message would
      // name author_name, because id still holds that value when the block is left.
      id = R.id.author_icon;
      ImageView authorIcon = rootView.findViewById(id);
      if (authorIcon == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // The divider only has to exist here, but it must be present for bind to succeed.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.item_book_detail_icon;
      ImageView itemBookDetailIcon = rootView.findViewById(id);
      if (itemBookDetailIcon == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new EditableType5ItemBinding((RelativeLayout) rootView, authorIcon, authorName, desc,
          divider, itemBookDetailIcon, topLayout);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
