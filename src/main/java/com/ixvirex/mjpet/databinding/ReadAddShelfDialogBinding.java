/*
 * Binds the dialog_read_add_shelf layout, whose root is an RLinearLayout from a widget library.
 * bind checks that two dividers and four text views (cancel, content, submit, title) exist, then
 * wraps the root. None of these children are kept as fields, so callers reach them through
 * getRoot. The one-argument inflate and the parent-taking inflate both end in bind.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ReadAddShelfDialogBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  private ReadAddShelfDialogBinding(@NonNull RLinearLayout rootView,
      @NonNull View bookDialogHorizontalDivider, @NonNull View bookDialogVerticalDivider,
      @NonNull TextView cancel, @NonNull TextView content, @NonNull TextView submit,
      @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadAddShelfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadAddShelfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can supply layout params, and addView attaches it
    // when the flag is set. A true flag with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_read_add_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadAddShelfDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checks run in this order. The first absent ID is the one named in the exception,
      // because id still holds it when the block is left.
      id = R.id.book_dialog_horizontal_divider;
      View bookDialogHorizontalDivider = rootView.findViewById(id);
      if (bookDialogHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.book_dialog_vertical_divider;
      View bookDialogVerticalDivider = rootView.findViewById(id);
      if (bookDialogVerticalDivider == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The content and title IDs come from another package's R class, not the app's, so the
      // layout must declare those exact IDs for these lookups to match.
      id = com.kwad.sdk.R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RLinearLayout. Each child lookup
      // also throws if the view with that ID has a different widget type.
      return new ReadAddShelfDialogBinding((RLinearLayout) rootView, bookDialogHorizontalDivider,
          bookDialogVerticalDivider, cancel, content, submit, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
