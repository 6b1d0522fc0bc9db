/*
 * Holds typed references to the member-centre screen built from the activity_member_centre layout.
 * inflate creates the view tree and hands it to bind. bind looks up seventeen IDs in a fixed order
 * and stops at the first one that is absent. Only when every lookup succeeds is an instance built
 * around the RelativeLayout root. Thirteen of the found views are kept as public final fields; the
 * other four are looked up only to confirm that the layout contains them.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityMemberCentreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout llXy;

  @NonNull
  public final LinearLayout llZc;

  @NonNull
  public final RelativeLayout rlMemberRaiders;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RTextView tvToPay;

  /**
   * Takes all seventeen looked-up views but stores only thirteen. llMenu, rlBtn, rlTitle and
   * tvTip2 are dropped once bind has confirmed they exist, so code that needs them has to find
   * them again on the root.
   */
  private ActivityMemberCentreBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivBack, @NonNull final ImageView ivBg,
      @NonNull final CircleImageView ivPhoto, @NonNull final LinearLayout llAd,
      @NonNull final LinearLayout llBook, @NonNull final LinearLayout llMenu,
      @NonNull final LinearLayout llTag, @NonNull final LinearLayout llXy,
      @NonNull final LinearLayout llZc, @NonNull final RLinearLayout rlBtn,
      @NonNull final RelativeLayout rlMemberRaiders, @NonNull final RelativeLayout rlTitle,
      @NonNull final TextView tvBuyRecord, @NonNull final TextView tvName,
      @NonNull final TextView tvTip, @NonNull final TextView tvTip2,
      @NonNull final RTextView tvToPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivPhoto = ivPhoto;
    this.llAd = llAd;
    this.llBook = llBook;
    this.llTag = llTag;
    this.llXy = llXy;
    this.llZc = llZc;
    this.rlMemberRaiders = rlMemberRaiders;
    this.tvBuyRecord = tvBuyRecord;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull final LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root carries no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberCentreBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The tree is never attached during inflation; when attachToParent is true the root is added
    // afterwards, so parent must not be null in that case.
    final View root = inflater.inflate(R.layout.activity_member_centre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberCentreBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is
    // reassigned before each findViewById, it names the first missing view. For example, if
    // ll_menu is absent the block exits there and the message names ll_menu, even though ll_tag
    // and the later IDs were never checked.
    missingId: {
      id = R.id.iv_back;
      final ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      final ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // findViewById is generic, so a view that has this ID but a different class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      final CircleImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      final LinearLayout llAd = rootView.findViewById(id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_book;
      final LinearLayout llBook = rootView.findViewById(id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      final LinearLayout llMenu = rootView.findViewById(id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      final LinearLayout llTag = rootView.findViewById(id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_xy;
      final LinearLayout llXy = rootView.findViewById(id);
      if (llXy == null) {
        break missingId;
      }

      id = R.id.ll_zc;
      final LinearLayout llZc = rootView.findViewById(id);
      if (llZc == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      // rl_btn must resolve to an RLinearLayout even though it is not kept as a field; a missing
      // or differently typed view here still stops bind.
      final RLinearLayout rlBtn = rootView.findViewById(id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_member_raiders;
      final RelativeLayout rlMemberRaiders = rootView.findViewById(id);
      if (rlMemberRaiders == null) {
        break missingId;
      }

      id = R.id.rl_title;
      final RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_buy_record;
      final TextView tvBuyRecord = rootView.findViewById(id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_name;
      final TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      final TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      final TextView tvTip2 = rootView.findViewById(id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      final RTextView tvToPay = rootView.findViewById(id);
      if (tvToPay == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups return non-null. The cast requires the root to be
      // a RelativeLayout.
      return new ActivityMemberCentreBinding((RelativeLayout) rootView, ivBack, ivBg, ivPhoto,
          llAd, llBook, llMenu, llTag, llXy, llZc, rlBtn, rlMemberRaiders, rlTitle, tvBuyRecord,
          tvName, tvTip, tvTip2, tvToPay);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if the ID cannot be resolved.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
