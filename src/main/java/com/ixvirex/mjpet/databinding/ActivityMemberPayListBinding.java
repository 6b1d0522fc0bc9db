/*
 * Inflates the activity_member_pay_list layout and keeps typed references to its views, so callers
 * need no repeated findViewById calls. Either inflate overload loads the layout, adds it to a
 * parent only on request, and hands the root to bind. bind looks up seven ids and passes the views
 * to the private constructor. A binding object exists only if every id was found and the root is a
 * RelativeLayout; otherwise bind throws before any instance is made.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityMemberPayListBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind casts the incoming view to
   * RelativeLayout, so a layout whose top element has another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RTextView tvToPay;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private ActivityMemberPayListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull RLinearLayout rlBtn, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvList, @NonNull TextView tvBuyRecord, @NonNull TextView tvTitle,
      @NonNull RTextView tvToPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvList = rvList;
    this.tvBuyRecord = tvBuyRecord;
    this.tvTitle = tvTitle;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberPayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach request, so the root gets no layout params from a parent
    // and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, which keeps the returned view as the layout's own
    // root for bind to cast; a given parent still supplies layout params. With attachToParent
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_member_pay_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberPayListBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that came back
    // null; for example, with iv_back present and rl_btn absent, the block exits with id equal to
    // R.id.rl_btn and tv_title is never checked.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RLinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_buy_record;
      TextView tvBuyRecord = rootView.findViewById(id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      RTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      return new ActivityMemberPayListBinding((RelativeLayout) rootView, ivBack, rlBtn, rlTitle,
          rvList, tvBuyRecord, tvTitle, tvToPay);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
