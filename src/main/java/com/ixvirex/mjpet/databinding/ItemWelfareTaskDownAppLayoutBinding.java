/*
 * Binds item_welfare_task_down_app_layout, a ConstraintLayout item. bind looks up eleven views by
 * id in order and throws on the first absent one, and the constructor keeps five of them as fields
 * next to the root. inflate always takes a parent, builds the tree and defers to bind.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemWelfareTaskDownAppLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * subTaskDesc and tvTaskSubDesc are separate views, found under sub_task_desc and
   * tv_task_sub_desc.
   */
  @NonNull
  public final TextView subTaskDesc;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTaskSubDesc;

  @NonNull
  public final TextView tvTaskSubTitle;

  private ItemWelfareTaskDownAppLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull Guideline guideLine, @NonNull ImageView ivIcon,
      @NonNull TextView subTaskDesc, @NonNull TextView subTaskTitle, @NonNull TextView tvBtn,
      @NonNull TextView taskAward, @NonNull ImageView taskAwardIcon,
      @NonNull TextView tvTaskSubDesc, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.subTaskDesc = subTaskDesc;
    this.tvBtn = tvBtn;
    this.tvTaskSubDesc = tvTaskSubDesc;
    this.tvTaskSubTitle = tvTaskSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTaskDownAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // There is no parentless inflate here. attachToRoot is false, so parent only supplies layout
    // params, and addView needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_welfare_task_down_app_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTaskDownAppLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.app_layout;
      ConstraintLayout appLayout = rootView.findViewById(id);
      if (appLayout == null) {
        break missingId;
      }

      id = R.id.guide_line;
      // A Guideline is a view too, so it must exist in the tree like the visible views, or bind
      // throws.
      Guideline guideLine = rootView.findViewById(id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sub_task_desc;
      TextView subTaskDesc = rootView.findViewById(id);
      if (subTaskDesc == null) {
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
      // The parameter taskAward is resolved from tv_task_award; parameter names and ids do not
      // match one-to-one here.
      TextView taskAward = rootView.findViewById(id);
      if (taskAward == null) {
        break missingId;
      }

      id = R.id.tv_task_award_icon;
      // An ImageView is expected under tv_task_award_icon; any other view class there throws
      // ClassCastException at this assignment.
      ImageView taskAwardIcon = rootView.findViewById(id);
      if (taskAwardIcon == null) {
        break missingId;
      }

      id = R.id.tv_task_sub_desc;
      TextView tvTaskSubDesc = rootView.findViewById(id);
      if (tvTaskSubDesc == null) {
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

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemWelfareTaskDownAppLayoutBinding((ConstraintLayout) rootView, appLayout,
          guideLine, ivIcon, subTaskDesc, subTaskTitle, tvBtn, taskAward, taskAwardIcon,
          tvTaskSubDesc, tvTaskSubTitle, tvTaskTitle);
    }
    // Example: a missing tv_btn leaves id at R.id.tv_btn and the thrown message names it; the
    // award and title views are then not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
