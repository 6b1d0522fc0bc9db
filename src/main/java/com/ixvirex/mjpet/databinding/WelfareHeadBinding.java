/*
 * Binds the my_welfare_head_layout layout, a RelativeLayout root with income text views, a
 * withdraw view and icons. inflate builds the tree and bind looks up seven IDs in a fixed order.
 * bind either returns a binding whose public fields point at four of those views or throws naming
 * the first ID not found. Field names differ from the IDs, so the mapping below matters when
 * changing the layout.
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

public final class WelfareHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under iv_hot_bean_detail, not the one under iv_hot_bean_desc.
   */
  @NonNull
  public final ImageView detailIcon;

  /**
   * rIncome, vIncome and withdraw hold the views under tv_r_income, tv_v_income and tv_withdraw.
   */
  @NonNull
  public final TextView rIncome;

  @NonNull
  public final TextView vIncome;

  @NonNull
  public final TextView withdraw;

  private WelfareHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotBeanDescIcon,
      @NonNull ImageView headIcon, @NonNull RelativeLayout headBackground, @NonNull TextView rIncome,
      @NonNull ImageView btn, @NonNull TextView vIncome, @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.detailIcon = headIcon;
    this.rIncome = rIncome;
    this.vIncome = vIncome;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.my_welfare_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming the missing view. For
    // example, if rl_income is absent, the message names rl_income and the lookups after it are
    // never run.
    missingId: {
      id = R.id.iv_hot_bean_desc;
      ImageView hotBeanDescIcon = rootView.findViewById(id);
      if (hotBeanDescIcon == null) {
        break missingId;
      }

      id = R.id.iv_hot_bean_detail;
      ImageView headIcon = rootView.findViewById(id);
      if (headIcon == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.tv_r_income;
      TextView rIncome = rootView.findViewById(id);
      if (rIncome == null) {
        break missingId;
      }

      id = R.id.tv_title;
      ImageView btn = rootView.findViewById(id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.tv_v_income;
      TextView vIncome = rootView.findViewById(id);
      if (vIncome == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      TextView withdraw = rootView.findViewById(id);
      if (withdraw == null) {
        break missingId;
      }

      // Reached only when all seven views exist; the root must be a RelativeLayout or the cast
      // throws.
      return new WelfareHeadBinding((RelativeLayout) rootView, hotBeanDescIcon, headIcon,
          headBackground, rIncome, btn, vIncome, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
