/*
 * Holds typed references to the six child views of an inflated item_editable_type6_layout tree,
 * sparing callers repeated findViewById lookups. inflate builds the tree and hands it to bind.
 * bind looks up each child by id in a fixed order, then either constructs the binding or throws
 * naming the first id it could not find.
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

public final class EditableType6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightTitle;

  private EditableType6Binding(@NonNull RelativeLayout rootView, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout leftLayout, @NonNull TextView leftTitle,
      @NonNull ImageView rightIcon, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftTitle = leftTitle;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableType6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // separately below, so bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_editable_type6_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableType6Binding bind(@NonNull View rootView) {
    // On a missing view, the id of the first one not found is reported.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the failed one. For
    // example, if left_icon is found but left_layout is not, the message names left_layout and the
    // remaining lookups are skipped.
    missingId: {
      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a RelativeLayout; otherwise a
      // ClassCastException is thrown even when every child was found.
      return new EditableType6Binding((RelativeLayout) rootView, leftIcon, leftLayout, leftTitle,
          rightIcon, rightLayout, rightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
