/*
 * Binds the item_welfare_adv_layout tree, exposing its icon, sub-task description and title,
 * button, award and subtitle views. inflate creates the tree and passes its root to bind. bind
 * requires nine children, found in a fixed order, and throws with the first missing id's name. It
 * shares most ids with the fill-in item binding, but additionally requires sub_task_desc, so a
 * tree that satisfies one binding may fail the other.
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

public final class WelfareAdvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subTaskDesc;

  @NonNull
  public final TextView subTaskTitle;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView award;

  @NonNull
  public final TextView subTitle;

  /**
   * All nine views bind found are passed in, but only six are stored. appLayout, awardIcon and
   * taskTitle must exist in the tree yet are not reachable through this object.
   */
  private WelfareAdvItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull ImageView icon,
      @NonNull TextView subTaskDesc, @NonNull TextView subTaskTitle, @NonNull TextView button,
      @NonNull TextView award, @NonNull ImageView awardIcon, @NonNull TextView subTitle,
      @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.subTaskDesc = subTaskDesc;
    this.subTaskTitle = subTaskTitle;
    this.button = button;
    this.award = award;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareAdvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_adv_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareAdvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // app_layout is checked first, so a tree missing every child reports app_layout in the
      // exception.
      id = R.id.app_layout;
      ConstraintLayout appLayout = rootView.findViewById(R.id.app_layout);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = rootView.findViewById(R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.sub_task_desc;
      TextView subTaskDesc = rootView.findViewById(R.id.sub_task_desc);
      if (subTaskDesc == null) {
        break missingId;
      }

      id = R.id.sub_task_title;
      TextView subTaskTitle = rootView.findViewById(R.id.sub_task_title);
      if (subTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView button = rootView.findViewById(R.id.tv_btn);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_task_award;
      TextView award = rootView.findViewById(R.id.tv_task_award);
      if (award == null) {
        break missingId;
      }

      // The id tv_task_award_icon names an ImageView here, so the lookup's target type is
      // ImageView even though the id carries a tv prefix.
      id = R.id.tv_task_award_icon;
      ImageView awardIcon = rootView.findViewById(R.id.tv_task_award_icon);
      if (awardIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_title;
      TextView subTitle = rootView.findViewById(R.id.tv_task_sub_title);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView taskTitle = rootView.findViewById(R.id.tv_task_title);
      if (taskTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The six TextViews and two ImageViews share
      // types, so a swapped argument would still compile but bind the wrong view.
      return new WelfareAdvItemBinding((ConstraintLayout) rootView, appLayout, icon,
          subTaskDesc, subTaskTitle, button, award, awardIcon, subTitle, taskTitle);
    }
    // Resolves the last id set before the break into a resource name for the message; the cast
    // above is never reached on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
