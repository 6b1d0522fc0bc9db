/*
 * Binds the dialog_select_pay layout and exposes two selection icons, two option layouts named
 * wxLayout and zfbLayout, a price text and an RTextView pay button. bind looks up eight children
 * in a fixed order, iv_money and rl_btn included, and requires all of them before constructing the
 * binding. Both inflate overloads go through bind, so they share its checks.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class SelectPayDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView select1Icon;

  @NonNull
  public final ImageView select2Icon;

  @NonNull
  public final LinearLayout wxLayout;

  @NonNull
  public final LinearLayout zfbLayout;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RTextView toPayText;

  /**
   * Arguments follow bind's lookup order, so adding a view means changing this signature and
   * bind's call together.
   */
  private SelectPayDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView moneyIcon,
      @NonNull ImageView select1Icon, @NonNull ImageView select2Icon, @NonNull LinearLayout wxLayout,
      @NonNull LinearLayout zfbLayout, @NonNull RLinearLayout btnLayout, @NonNull TextView priceText,
      @NonNull RTextView toPayText) {
    this.rootView = rootView;
    this.select1Icon = select1Icon;
    this.select2Icon = select2Icon;
    this.wxLayout = wxLayout;
    this.zfbLayout = zfbLayout;
    this.priceText = priceText;
    this.toPayText = toPayText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, for callers that have no container to
    // inflate into.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPayDialogBinding bind(@NonNull View rootView) {
    // On a missing view, the id of the first one not found is reported.
    int id;
    missingId: {
      // id is assigned before every lookup so that, on a break, it names the failed view. For
      // example, with iv_money and iv_select1 present but iv_select2 absent, the message reports
      // iv_select2.
      id = R.id.iv_money;
      ImageView moneyIcon = rootView.findViewById(id);
      if (moneyIcon == null) {
        break missingId;
      }

      id = R.id.iv_select1;
      ImageView select1Icon = rootView.findViewById(id);
      if (select1Icon == null) {
        break missingId;
      }

      id = R.id.iv_select2;
      ImageView select2Icon = rootView.findViewById(id);
      if (select2Icon == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wxLayout = rootView.findViewById(id);
      if (wxLayout == null) {
        break missingId;
      }

      id = R.id.ll_zfb;
      LinearLayout zfbLayout = rootView.findViewById(id);
      if (zfbLayout == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      // rl_btn must be an RLinearLayout, because findViewById's result is cast to the declared
      // type; a different widget class there throws ClassCastException instead of reaching the
      // null check.
      RLinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView priceText = rootView.findViewById(id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      RTextView toPayText = rootView.findViewById(id);
      if (toPayText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast.
      return new SelectPayDialogBinding((LinearLayout) rootView, moneyIcon, select1Icon,
          select2Icon, wxLayout, zfbLayout, btnLayout, priceText, toPayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
