/*
 * Gives typed access to the children of activity_young_set_pwd. inflate builds the tree and calls
 * bind; bind finds eight required children by id, and the private constructor stores them beside
 * the ConstraintLayout root. Field names differ from the XML ids (backButton comes from iv_back
 * and verificationCodeView from vcv_code), so searching the layout for a field name will not find
 * its entry. A missing child makes bind throw a NullPointerException that names that id.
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

import com.ixvirex.mjpet.widget.VerificationCodeView;
import com.rlxs.android.reader.R;

public final class ActivityYoungSetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView forgetPwdText;

  @NonNull
  public final TextView showText1;

  @NonNull
  public final TextView showText2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VerificationCodeView verificationCodeView;

  /**
   * Called only from bind after all eight lookups succeed; every argument is stored unchanged.
   */
  private ActivityYoungSetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull TextView button, @NonNull TextView button2,
      @NonNull TextView forgetPwdText, @NonNull TextView showText1, @NonNull TextView showText2,
      @NonNull TextView titleText, @NonNull VerificationCodeView verificationCodeView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.button = button;
    this.button2 = button2;
    this.forgetPwdText = forgetPwdText;
    this.showText1 = showText1;
    this.showText2 = showText2;
    this.titleText = titleText;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent only supplies
    // layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_young_set_pwd, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoungSetPwdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // id is set before each lookup so a failed lookup leaves the right id for the message. For
      // example, without tv_forget_pwd, id ends as R.id.tv_forget_pwd and the later ids are not
      // checked.
      id = R.id.iv_back;
      ImageView backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView forgetPwdText = rootView.findViewById(id);
      if (forgetPwdText == null) {
        break missingId;
      }

      id = R.id.tv_show1;
      TextView showText1 = rootView.findViewById(id);
      if (showText1 == null) {
        break missingId;
      }

      id = R.id.tv_show2;
      TextView showText2 = rootView.findViewById(id);
      if (showText2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vcv_code;
      VerificationCodeView verificationCodeView = rootView.findViewById(id);
      if (verificationCodeView == null) {
        break missingId;
      }

      return new ActivityYoungSetPwdBinding((ConstraintLayout) rootView, backButton, button, button2,
          forgetPwdText, showText1, showText2, titleText, verificationCodeView);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
