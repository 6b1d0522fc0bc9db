/*
 * Binds the dialog_ad_remove layout, whose LinearLayout root holds a single required TextView
 * exposed as ok. inflate produces the tree and passes it to bind. bind checks for ok and, when the
 * layout lacks it, throws a NullPointerException that names the missing ID.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class DialogAdRemoveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ok;

  private DialogAdRemoveBinding(@NonNull final LinearLayout rootView, @NonNull final TextView ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdRemoveBinding inflate(@NonNull final LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdRemoveBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so parent must be non-null
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.dialog_ad_remove, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdRemoveBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the exception message can name ok if it is missing.
      id = R.id.ok;
      final TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root class makes this cast throw.
      return new DialogAdRemoveBinding((LinearLayout) rootView, ok);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
