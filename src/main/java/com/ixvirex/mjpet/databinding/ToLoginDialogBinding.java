/*
 * Wraps the dialog_to_login layout, which has a RelativeLayout root. bind requires three
 * TextViews, tv_login, tv_tip and tv_title, before it constructs the binding, and callers reach
 * the tree only through getRoot.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ToLoginDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ToLoginDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLogin,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToLoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so bind receives the new root. addView attaches it afterwards when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToLoginDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the id of the first one not found is reported.
    int id;
    missingId: {
      // The three ids are tried in order, and the first one whose lookup returns null is the one
      // named in the exception.
      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws.
      return new ToLoginDialogBinding((RelativeLayout) rootView, tvLogin, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
