/*
 * Binds item_foot_layout2, whose only public child is the TextView txt. bind still requires two
 * divider views and a ConstraintLayout root before it builds the binding. The three-argument
 * inflate delegates to bind, and bind throws a NullPointerException that names the first missing
 * id.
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

public final class ItemFootLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txt;

  /**
   * Called only from bind once all three lookups succeed; only the root and txt become fields.
   */
  private ItemFootLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull View footDividerLeft, @NonNull View footDividerRight, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFootLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_foot_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFootLayout2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // The id is spelled foot_divder_left, as in R. It is looked up as plain View, so any view
      // class passes, and a missing divider fails bind before txt is checked.
      id = R.id.foot_divder_left;
      View footDividerLeft = rootView.findViewById(id);
      if (footDividerLeft == null) {
        break missingId;
      }

      id = R.id.foot_divder_right;
      View footDividerRight = rootView.findViewById(id);
      if (footDividerRight == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups succeed.
      return new ItemFootLayout2Binding((ConstraintLayout) rootView, footDividerLeft,
          footDividerRight, txt);
    }
    // Reached only through a break; the last tried id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
