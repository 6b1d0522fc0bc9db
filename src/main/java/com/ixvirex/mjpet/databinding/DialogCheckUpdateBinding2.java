/*
 * Inflates the dialog_check_update layout and exposes its cancel and ok views plus the root.
 * inflate loads the layout without attaching, adds it to the parent only on request, and calls
 * bind. bind requires cancel, check_update_img and ok to be present and the root to be a
 * BLRelativeLayout, then calls the private constructor. Any missing id aborts with a
 * NullPointerException naming it.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class DialogCheckUpdateBinding2 implements ViewBinding {
  @NonNull
  private final BLRelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Typed as BLTextView, so the view with id ok must be that class or a subclass; otherwise the
   * assignment in bind throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final BLTextView ok;

  private DialogCheckUpdateBinding2(@NonNull BLRelativeLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView checkUpdateImg, @NonNull BLTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public BLRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUpdateBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is only usable while attachToParent is false, since the attach step calls
    // addView on it.
    View root = inflater.inflate(R.layout.dialog_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUpdateBinding2 bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Checks run as cancel, check_update_img, ok; a layout lacking only check_update_img fails on
    // the second lookup, and the message names check_update_img even though cancel was found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_update_img;
      ImageView checkUpdateImg = rootView.findViewById(id);
      if (checkUpdateImg == null) {
        break missingId;
      }

      id = R.id.ok;
      BLTextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogCheckUpdateBinding2((BLRelativeLayout) rootView, cancel, checkUpdateImg, ok);
    }
    // getResourceName gives the package:type/entry form of the id that was being looked up when
    // the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
