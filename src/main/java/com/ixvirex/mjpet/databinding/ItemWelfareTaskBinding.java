/*
 * Binds the item_welfare_task_list layout, whose ConstraintLayout root shows a task title,
 * description, award text and award icon. Only the three-argument inflate exists, so callers
 * always pass a parent (possibly null) and the attach flag. bind checks four IDs and keeps the
 * three TextViews as fields. The icon must exist but is not stored.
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

public final class ItemWelfareTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subTaskDesc;

  @NonNull
  public final TextView subTaskTitle;

  @NonNull
  public final TextView tvTaskAward;

  /**
   * tvTaskAwardIcon is required by bind but discarded here, so the icon has to be found on the
   * root if it must change.
   */
  private ItemWelfareTaskBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView subTaskDesc, @NonNull final TextView subTaskTitle,
      @NonNull final TextView tvTaskAward, @NonNull final ImageView tvTaskAwardIcon) {
    this.rootView = rootView;
    this.subTaskDesc = subTaskDesc;
    this.subTaskTitle = subTaskTitle;
    this.tvTaskAward = tvTaskAward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTaskBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The root is inflated detached and only added to parent when attachToParent is true, in which
    // case parent must be non-null.
    final View root = inflater.inflate(R.layout.item_welfare_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTaskBinding bind(@NonNull final View rootView) {
    int id;
    // On a failed lookup the block is left with id naming that view. For example, if
    // sub_task_title is missing the message names sub_task_title, and tv_task_award and the icon
    // are never searched.
    missingId: {
      id = R.id.sub_task_desc;
      final TextView subTaskDesc = rootView.findViewById(id);
      if (subTaskDesc == null) {
        break missingId;
      }

      id = R.id.sub_task_title;
      final TextView subTaskTitle = rootView.findViewById(id);
      if (subTaskTitle == null) {
        break missingId;
      }

      id = R.id.tv_task_award;
      final TextView tvTaskAward = rootView.findViewById(id);
      if (tvTaskAward == null) {
        break missingId;
      }

      id = R.id.tv_task_award_icon;
      // The icon ID carries a tv_ prefix but must resolve to an ImageView; another view class
      // fails the assignment with ClassCastException.
      final ImageView tvTaskAwardIcon = rootView.findViewById(id);
      if (tvTaskAwardIcon == null) {
        break missingId;
      }

      // Constructed only after all four lookups succeed; the root must be a ConstraintLayout.
      return new ItemWelfareTaskBinding((ConstraintLayout) rootView, subTaskDesc, subTaskTitle,
          tvTaskAward, tvTaskAwardIcon);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
