/*
 * Inflates the dialog_clean_cache layout and holds four TextViews from it, cancel, dialogContent,
 * dialogTitle and ok, under a BLLinearLayout root. Both inflate overloads end in bind, which finds
 * each id in turn and constructs the binding only when all four are present. If one is absent,
 * bind throws a NullPointerException carrying the resource name of the first missing id. The root
 * must be a BLLinearLayout for the cast in bind to succeed.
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
import com.rlxs.android.reader.R;

public final class DialogCleanCacheBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView ok;

  /**
   * Private; every argument has already been checked for null in bind, which is what makes the
   * NonNull markings on the fields hold.
   */
  private DialogCleanCacheBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.ok = ok;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller is left to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCleanCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching happens by hand below,
    // and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_clean_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCleanCacheBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Ids are checked as cancel, dialog_content, dialog_title, ok; a layout lacking only ok passes
    // three lookups and then leaves the block with id set to R.id.ok.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      return new DialogCleanCacheBinding((BLLinearLayout) rootView, cancel, dialogContent,
          dialogTitle, ok);
    }
    // Only reachable through a break, so id always holds a looked-up id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
