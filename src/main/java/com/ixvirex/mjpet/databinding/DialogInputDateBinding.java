/*
 * Binds the dialog_input_date layout to typed views: inflate builds the tree and calls bind, which
 * checks every required id in a labeled block and throws on the first one missing. Only the cancel
 * and ok views and the DatePicker are kept as public fields, next to the BLConstraintLayout root
 * that getRoot returns.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.rlxs.android.reader.R;

public final class DialogInputDateBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final DatePicker date;

  @NonNull
  public final TextView ok;

  private DialogInputDateBinding(@NonNull BLConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView cancel, @NonNull DatePicker date,
      @NonNull TextView ok, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.date = date;
    this.ok = ok;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false, so the layout's own root is returned;
    // attaching is done below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_input_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so after a break id names the first absent view, and the
    // views after it are never searched.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.date;
      DatePicker date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogInputDateBinding((BLConstraintLayout) rootView, bottomLayout, cancel, date,
          ok, title);
    }
    // Turns the numeric id into its resource name for the exception message, the same way the
    // reading-screen binding reports a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
