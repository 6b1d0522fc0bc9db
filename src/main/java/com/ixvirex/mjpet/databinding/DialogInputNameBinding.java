/*
 * Gives typed access to the cancel and ok text views and the name input field of the
 * dialog_input_name layout, whose root is a BLLinearLayout. Both inflate paths end in bind. bind
 * searches the three ids in a fixed order and throws a NullPointerException carrying the resource
 * name of the first id it cannot find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rlxs.android.reader.R;

public final class DialogInputNameBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The typed assignment in bind requires the view with id input_name to be a MaterialEditText, or
   * a ClassCastException follows.
   */
  @NonNull
  public final MaterialEditText inputName;

  @NonNull
  public final TextView ok;

  private DialogInputNameBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull MaterialEditText inputName, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.inputName = inputName;
    this.ok = ok;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so the returned view is always the layout root; it is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, input_name, ok; when several are absent, only the first in this order
      // is reported.
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.input_name;
      MaterialEditText inputName = rootView.findViewById(id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // All three views exist at this point; a root that is not a BLLinearLayout fails the cast
      // with ClassCastException.
      return new DialogInputNameBinding((BLLinearLayout) rootView, cancel, inputName, ok);
    }
    // For example, with only ok missing, the first two lookups succeed and the message reads
    // "Missing required view with ID: " followed by the package:id/ok name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
