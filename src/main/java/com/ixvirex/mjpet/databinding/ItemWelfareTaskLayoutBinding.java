/*
 * Binds item_welfare_task_layout, a RelativeLayout item with an icon, a nested task RecyclerView,
 * a button text and two title texts. inflate needs a parent and calls bind, which resolves all
 * five views in order and throws on the first one that is absent. The constructor stores each view
 * as a field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemWelfareTaskLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvTaskSubtitle;

  @NonNull
  public final TextView tvTaskTitle;

  private ItemWelfareTaskLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvTask, @NonNull TextView tvBtn, @NonNull TextView tvTaskSubtitle,
      @NonNull TextView tvTaskTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rvTask = rvTask;
    this.tvBtn = tvBtn;
    this.tvTaskSubtitle = tvTaskSubtitle;
    this.tvTaskTitle = tvTaskTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWelfareTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; addView attaches when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_welfare_task_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWelfareTaskLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id always holds the id of the lookup in progress, so the code after the block reports the
    // right view.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = rootView.findViewById(id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      // These ids use mixed case, tv_taskSubtitle and tv_taskTitle, and must match the layout
      // exactly.
      id = R.id.tv_taskSubtitle;
      TextView tvTaskSubtitle = rootView.findViewById(id);
      if (tvTaskSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_taskTitle;
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      // The cast requires item_welfare_task_layout's root to be a RelativeLayout.
      return new ItemWelfareTaskLayoutBinding((RelativeLayout) rootView, ivIcon, rvTask, tvBtn,
          tvTaskSubtitle, tvTaskTitle);
    }
    // For example, if rv_task is missing, the message names rv_task and the three text views are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
