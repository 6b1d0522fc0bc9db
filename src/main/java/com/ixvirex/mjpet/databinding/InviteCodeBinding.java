/*
 * Binds activity_invite_code, whose root is a LinearLayout. bind checks thirteen views in a fixed
 * order, and the constructor keeps five of them as public fields along with the root. The five
 * container layouts and the three tip images are also required by bind, so removing any of them
 * from the layout makes bind throw. inflate creates the tree and passes it to bind, so every path
 * applies the same lookup.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class InviteCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnInviteSubmit;

  @NonNull
  public final AppCompatEditText editInviteCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvInvite;

  private InviteCodeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnInviteSubmit,
      @NonNull ConstraintLayout clInviteEdit, @NonNull ConstraintLayout clInviteFill,
      @NonNull ConstraintLayout clInviteTip, @NonNull ConstraintLayout clInviteValidity,
      @NonNull ConstraintLayout clTipDialog, @NonNull AppCompatEditText editInviteCode,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivTip1,
      @NonNull AppCompatImageView ivTip2, @NonNull AppCompatImageView ivTip3,
      @NonNull NestedScrollView scrollView, @NonNull AppCompatTextView tvInvite) {
    this.rootView = rootView;
    this.btnInviteSubmit = btnInviteSubmit;
    this.editInviteCode = editInviteCode;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout is activity_invite_code, not one named after this class. attachToRoot is
    // false, and addView attaches later only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup stores its id before checking, so a failed check leaves id naming the missing
    // view, and the lookups after it are skipped.
    missingId: {
      id = R.id.btn_invite_submit;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      AppCompatButton btnInviteSubmit = rootView.findViewById(id);
      if (btnInviteSubmit == null) {
        break missingId;
      }

      id = R.id.cl_invite_edit;
      ConstraintLayout clInviteEdit = rootView.findViewById(id);
      if (clInviteEdit == null) {
        break missingId;
      }

      id = R.id.cl_invite_fill;
      ConstraintLayout clInviteFill = rootView.findViewById(id);
      if (clInviteFill == null) {
        break missingId;
      }

      id = R.id.cl_invite_tip;
      ConstraintLayout clInviteTip = rootView.findViewById(id);
      if (clInviteTip == null) {
        break missingId;
      }

      id = R.id.cl_invite_validity;
      ConstraintLayout clInviteValidity = rootView.findViewById(id);
      if (clInviteValidity == null) {
        break missingId;
      }

      id = R.id.cl_tip_dialog;
      ConstraintLayout clTipDialog = rootView.findViewById(id);
      if (clTipDialog == null) {
        break missingId;
      }

      id = R.id.edit_invite_code;
      AppCompatEditText editInviteCode = rootView.findViewById(id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tip_1;
      AppCompatImageView ivTip1 = rootView.findViewById(id);
      if (ivTip1 == null) {
        break missingId;
      }

      id = R.id.iv_tip_2;
      AppCompatImageView ivTip2 = rootView.findViewById(id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_tip_3;
      AppCompatImageView ivTip3 = rootView.findViewById(id);
      if (ivTip3 == null) {
        break missingId;
      }

      // The scroll view's id comes from com.kwad.sdk.R rather than the app's R; the lookup matches
      // whatever view here carries that integer.
      id = com.kwad.sdk.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      AppCompatTextView tvInvite = rootView.findViewById(id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new InviteCodeBinding((LinearLayout) rootView, btnInviteSubmit, clInviteEdit,
          clInviteFill, clInviteTip, clInviteValidity, clTipDialog, editInviteCode, ivBack,
          ivTip1, ivTip2, ivTip3, scrollView, tvInvite);
    }
    // Example: if iv_tip_2 is absent, id holds R.id.iv_tip_2, the message ends with its name, and
    // scrollView and tv_invite are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
