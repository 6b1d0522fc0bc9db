/*
 * Binds the read-time list screen's layout to typed view fields. Either inflate overload builds
 * the tree from R.layout.activity_read_time_list and passes its root to bind. bind looks up each
 * required child by id and gives the found views to the private constructor. The result is an
 * immutable holder whose getRoot returns the top ConstraintLayout. If any child is absent, bind
 * throws instead of returning a partly filled binding.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ActivityReadTimeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLastMonth;

  @NonNull
  public final TextView tvNowMonth;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; each
   * public field is final and assigned once here.
   */
  private ActivityReadTimeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvAll, @NonNull TextView tvLastMonth,
      @NonNull TextView tvNowMonth, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvAll = tvAll;
    this.tvLastMonth = tvLastMonth;
    this.tvNowMonth = tvNowMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadTimeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadTimeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the root gets layout params from parent without
    // being added; the addView below then attaches it. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_read_time_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadTimeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A null lookup breaks out of this labeled block and skips the return, so id still holds the
    // id that was not found.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      TextView tvLastMonth = rootView.findViewById(id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_now_month;
      TextView tvNowMonth = rootView.findViewById(id);
      if (tvNowMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityReadTimeListBinding((ConstraintLayout) rootView, ivBack, nsvContent,
          rvList, tvAll, tvLastMonth, tvNowMonth, tvTitle);
    }
    // getResourceName returns a package:type/entry string, so a missing tv_all view gives a
    // message ending in id/tv_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
