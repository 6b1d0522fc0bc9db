/*
 * Binds the activity_login layout. bind resolves eleven views by id in a fixed order, and the
 * constructor keeps eight of them as public fields beside the ConstraintLayout root. Both inflate
 * overloads build the tree and then call bind, so every path applies the same lookup and the same
 * failure rule.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rlxs.android.reader.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox agreementCheck;

  @NonNull
  public final MaterialEditText inputPhone;

  @NonNull
  public final MaterialEditText inputSms;

  @NonNull
  public final TextView inputSmsValidBtn;

  @NonNull
  public final BLTextView loginBtn;

  @NonNull
  public final TextView loginPrivacy;

  @NonNull
  public final ImageView loginQq;

  @NonNull
  public final ImageView loginWechat;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox agreementCheck, @NonNull MaterialEditText inputPhone,
      @NonNull MaterialEditText inputSms, @NonNull TextView inputSmsValidBtn,
      @NonNull BLTextView loginBtn, @NonNull TextView loginPrivacy, @NonNull ImageView loginQq,
      @NonNull ImageView loginWechat, @NonNull View otherLoginDivider, @NonNull TextView title,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.agreementCheck = agreementCheck;
    this.inputPhone = inputPhone;
    this.inputSms = inputSms;
    this.inputSmsValidBtn = inputSmsValidBtn;
    this.loginBtn = loginBtn;
    this.loginPrivacy = loginPrivacy;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only lends layout params; attaching happens through addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so when a check fails and breaks out of missingId,
    // the code after the block knows which view was absent.
    missingId: {
      id = R.id.agreement_check;
      // findViewById casts to the declared type, so a view of another class under this id throws
      // ClassCastException at this assignment instead of breaking out.
      AppCompatCheckBox agreementCheck = rootView.findViewById(id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.id.input_phone;
      MaterialEditText inputPhone = rootView.findViewById(id);
      if (inputPhone == null) {
        break missingId;
      }

      id = R.id.input_sms;
      MaterialEditText inputSms = rootView.findViewById(id);
      if (inputSms == null) {
        break missingId;
      }

      id = R.id.input_sms_valid_btn;
      TextView inputSmsValidBtn = rootView.findViewById(id);
      if (inputSmsValidBtn == null) {
        break missingId;
      }

      id = R.id.login_btn;
      BLTextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.login_privacy;
      TextView loginPrivacy = rootView.findViewById(id);
      if (loginPrivacy == null) {
        break missingId;
      }

      id = R.id.login_qq;
      ImageView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      ImageView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so a view of any class with this id passes.
      id = R.id.other_login_divider;
      View otherLoginDivider = rootView.findViewById(id);
      if (otherLoginDivider == null) {
        break missingId;
      }

      // This id constant comes from com.kwad.sdk.R rather than the app's R class; the lookup still
      // matches whichever view in this tree carries that integer id.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      // The cast requires activity_login's top element to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, agreementCheck, inputPhone,
          inputSms, inputSmsValidBtn, loginBtn, loginPrivacy, loginQq, loginWechat, otherLoginDivider,
          title, title2);
    }
    // Example: if login_qq is absent, id holds R.id.login_qq and the message ends with its
    // resource name; later views such as login_wechat are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
