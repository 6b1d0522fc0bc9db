/*
 * Binds the item_welfare_fillin_layout tree, exposing only the button and task-sub-valid text
 * views. inflate creates the tree and hands it to bind. bind requires ten children in a fixed
 * order and throws with the first missing id's name. It overlaps heavily with the adv item's
 * lookups, but needs tv_task_sub_valid and its label instead of sub_task_desc.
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

public final class WelfareFillinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView taskSubValid;

  /**
   * Ten looked-up views arrive here but only button and taskSubValid are stored with the root. The
   * other eight are required by bind to exist, yet cannot be reached afterwards.
   */
  private WelfareFillinItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull ImageView icon,
      @NonNull TextView subTaskTitle, @NonNull TextView button, @NonNull TextView award,
      @NonNull ImageView awardIcon, @NonNull TextView subTitle, @NonNull TextView taskSubValid,
      @NonNull TextView subValidLabel, @NonNull TextView taskTitle) {
    this.rootView = rootView;
    this.button = button;
    this.taskSubValid = taskSubValid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareFillinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_welfare_fillin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareFillinItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step writes id before searching, so a break leaves id naming the view that was not
      // found; the order below decides which one is reported when several are absent.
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

      // tv_task_sub_valid and tv_task_sub_valid_label are separate required views; a layout with
      // only the value but no label still fails at the label step.
      id = R.id.tv_task_sub_valid;
      TextView taskSubValid = rootView.findViewById(R.id.tv_task_sub_valid);
      if (taskSubValid == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_valid_label;
      TextView subValidLabel = rootView.findViewById(R.id.tv_task_sub_valid_label);
      if (subValidLabel == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      TextView taskTitle = rootView.findViewById(R.id.tv_task_title);
      if (taskTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null. The root must be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new WelfareFillinItemBinding((ConstraintLayout) rootView, appLayout, icon,
          subTaskTitle, button, award, awardIcon, subTitle, taskSubValid, subValidLabel, taskTitle);
    }
    // The failed step's id is turned into a readable resource name, which the message then carries
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
