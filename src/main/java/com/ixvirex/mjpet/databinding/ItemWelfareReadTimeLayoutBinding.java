/*
 * Binds a reading-time task row, exposing a nested recycler view for the task list and the button
 * text alongside its ConstraintLayout root. bind requires six child views in a fixed order and
 * throws on the first one missing. The three-argument inflate is the only way to build the binding
 * from the layout, and it also ends in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemWelfareReadTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView taskList;

  @NonNull
  public final TextView tvBtn;

  private ItemWelfareReadTimeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appLayout, @NonNull ImageView ivIcon,
      @NonNull RecyclerView taskList, @NonNull TextView tvBtn, @NonNull TextView tvTaskSubTitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.taskList = taskList;
    this.tvBtn = tvBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareReadTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Adding the root happens in the
    // next step, and only on request.
    View root = inflater.inflate(R.layout.item_welfare_read_time_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareReadTimeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break out of this block carries the missing view's id
    // to the error below.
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

      id = R.id.task_list;
      RecyclerView taskList = rootView.findViewById(id);
      if (taskList == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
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

      // Throws ClassCastException unless the root is a ConstraintLayout. The arguments must also
      // stay in the constructor's order.
      return new ItemWelfareReadTimeLayoutBinding((ConstraintLayout) rootView, appLayout, ivIcon,
          taskList, tvBtn, tvTaskSubTitle, tvTaskTitle);
    }
    // For example, if task_list is absent, id holds R.id.task_list, and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
