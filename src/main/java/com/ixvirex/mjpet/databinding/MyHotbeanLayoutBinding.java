/*
 * Binds the my_hotbean_layout layout, showing a count and an exchange image in a ConstraintLayout.
 * inflate is three-argument only and passes the detached or attached root to bind. bind checks
 * four IDs, including a Guideline and an icon that are not kept. An instance therefore proves all
 * four exist but exposes only hotbeanNum, ivHotBeanExchange and the root.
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

public final class MyHotbeanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hotbeanNum;

  @NonNull
  public final ImageView ivHotBeanExchange;

  /**
   * guideline1 and hotbeanIcon are accepted only to keep the argument list aligned with bind's
   * lookups; neither is stored.
   */
  private MyHotbeanLayoutBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guideline1, @NonNull final ImageView hotbeanIcon,
      @NonNull final TextView hotbeanNum, @NonNull final ImageView ivHotBeanExchange) {
    this.rootView = rootView;
    this.hotbeanNum = hotbeanNum;
    this.ivHotBeanExchange = ivHotBeanExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHotbeanLayoutBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater never attaches the root; when attachToParent is true it is added to parent
    // afterwards, so parent must be non-null in that case.
    final View root = inflater.inflate(R.layout.my_hotbean_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyHotbeanLayoutBinding bind(@NonNull final View rootView) {
    int id;
    // id is updated before every lookup, so the error path names the first absent view. For
    // example, a missing guideline1 is reported immediately, before the icon and count are
    // searched.
    missingId: {
      id = R.id.guideline1;
      // The Guideline must be present even though it is only a positioning aid for constraints and
      // is not kept.
      final Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.hotbean_icon;
      final ImageView hotbeanIcon = rootView.findViewById(id);
      if (hotbeanIcon == null) {
        break missingId;
      }

      id = R.id.hotbean_num;
      final TextView hotbeanNum = rootView.findViewById(id);
      if (hotbeanNum == null) {
        break missingId;
      }

      id = R.id.iv_hot_bean_exchange;
      final ImageView ivHotBeanExchange = rootView.findViewById(id);
      if (ivHotBeanExchange == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null; the root cast requires a
      // ConstraintLayout.
      return new MyHotbeanLayoutBinding((ConstraintLayout) rootView, guideline1, hotbeanIcon,
          hotbeanNum, ivHotBeanExchange);
    }
    // getResourceName gives the ID's full package:type/entry name for the NullPointerException
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
