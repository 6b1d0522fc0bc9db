/*
 * Inflates my_member_layout and holds its ivVipBg and tvOpen views with the RelativeLayout root.
 * inflate loads the layout unattached, adds it to a parent only when asked, and calls bind. bind
 * finds both ids in order and builds the binding, or throws a NullPointerException naming the
 * first missing id. The root must be a RelativeLayout for the cast in bind.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class MyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVipBg;

  @NonNull
  public final TextView tvOpen;

  /**
   * Private; both views have already passed the null checks in bind.
   */
  private MyMemberLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivVipBg,
      @NonNull TextView tvOpen) {
    this.rootView = rootView;
    this.ivVipBg = ivVipBg;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from its layout attributes without
    // attaching; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMemberLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // iv_vip_bg is checked before tv_open; if both are missing, only iv_vip_bg is reported.
    missingId: {
      id = R.id.iv_vip_bg;
      ImageView ivVipBg = rootView.findViewById(id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast is the final requirement on the root.
      return new MyMemberLayoutBinding((RelativeLayout) rootView, ivVipBg, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
