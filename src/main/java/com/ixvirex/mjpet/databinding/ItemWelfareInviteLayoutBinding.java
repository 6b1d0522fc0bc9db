/*
 * Binds an invite task row whose root is a ConstraintLayout; only the root and the button text are
 * kept as handles. bind requires eight child views, including the app layout, the icon, the title
 * texts, the award text and icon, and the button. It throws naming the first one it cannot find.
 * The only inflate method takes three arguments, so a caller must supply a parent choice and an
 * attach flag.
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
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemWelfareInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBtn;

  private ItemWelfareInviteLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull ImageView ivIcon,
      @NonNull TextView subTaskTitle, @NonNull TextView tvBtn, @NonNull TextView tvTaskAward,
      @NonNull ImageView tvTaskAwardIcon, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.item_welfare_invite_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareInviteLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id pointing at the first
    // missing view.
    missingId: {
      id = R.id.app_layout;
      ConstraintLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sub_task_title;
      TextView subTaskTitle = rootView.findViewById(id);
      if (subTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_task_award;
      TextView tvTaskAward = rootView.findViewById(id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tv_task_award_icon;
      ImageView tvTaskAwardIcon = rootView.findViewById(id);
      if (tvTaskAwardIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView tvTaskSubTitle = rootView.findViewById(id);
      if (tvTaskSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several neighbours are TextViews, so a
      // swap would compile yet pass the wrong view.
      return new ItemWelfareInviteLayoutBinding((ConstraintLayout) rootView, appLayout, ivIcon,
          subTaskTitle, tvBtn, tvTaskAward, tvTaskAwardIcon, tvTaskSubTitle, tvTaskTitle);
    }
    // For example, if tv_btn is missing, the lookups stop there and the message names tv_btn, even
    // if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
