/*
 * Binds the item_column layout. inflate builds the tree and passes its root to bind. bind requires
 * one gv_type view of type MyGridView and wraps it together with the RelativeLayout root; if
 * gv_type is absent it throws with that ID's resource name.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.ui.view.MyGridView;
import com.rlxs.android.reader.R;

public final class ColumnItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyGridView gvType;

  private ColumnItemBinding(@NonNull RelativeLayout rootView, @NonNull MyGridView gvType) {
    this.rootView = rootView;
    this.gvType = gvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the layout root, not the parent, the value passed to bind;
    // attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gv_type;
      MyGridView gvType = rootView.findViewById(id);
      if (gvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ColumnItemBinding((RelativeLayout) rootView, gvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
