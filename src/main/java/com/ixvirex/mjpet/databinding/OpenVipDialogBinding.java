/*
 * Binds the dialog_open_vip layout, whose LinearLayout root holds a title row and a text view
 * exposed as tvGetVip. The one-argument inflate supplies no parent. The three-argument form lets a
 * container provide layout params. Both end in bind, which throws if either view is absent.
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

public final class OpenVipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetVip;

  private OpenVipDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvGetVip) {
    this.rootView = rootView;
    this.tvGetVip = tvGetVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so its XML layout_
    // attributes have no effect until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and addView attaches it only when asked. A true flag with a
    // null parent throws here.
    View root = inflater.inflate(R.layout.dialog_open_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenVipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ll_title must exist for bind to succeed, although the binding exposes only tvGetVip.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_vip;
      TextView tvGetVip = rootView.findViewById(id);
      if (tvGetVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new OpenVipDialogBinding((LinearLayout) rootView, llTitle, tvGetVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
