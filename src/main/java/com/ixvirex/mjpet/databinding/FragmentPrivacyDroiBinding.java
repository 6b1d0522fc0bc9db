/*
 * Binds the fragment_layout_privacy_droi layout. inflate creates the tree and bind looks up eight
 * IDs in order, stopping at the first one missing. Only btnExit, btnNext and tvContent are kept as
 * fields. The bottom image, button container, logo, shape and welcome views are required to be
 * present but are not reachable through the instance afterwards. An instance exists only when the
 * root is a ConstraintLayout and all eight views are found.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class FragmentPrivacyDroiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView tvContent;

  /**
   * Receives all eight looked-up views but stores three. The five droi* arguments are discarded
   * after construction, so callers that need them must find them again on the root.
   */
  private FragmentPrivacyDroiBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView btnExit, @NonNull final Button btnNext,
      @NonNull final ImageView droiPrivacyBottom,
      @NonNull final ConstraintLayout droiPrivacyBtnLayout,
      @NonNull final ImageView droiPrivacyLogo, @NonNull final ImageView droiPrivacyShape,
      @NonNull final TextView droiPrivacyWelcome, @NonNull final TextView tvContent) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnNext = btnNext;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyDroiBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and false, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyDroiBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach; the root is added to parent afterwards when requested, which
    // requires parent to be non-null in that case.
    final View root = inflater.inflate(R.layout.fragment_layout_privacy_droi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyDroiBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it holds the first ID
    // not found. For example, with btn_exit and btn_next present but droi_privacy_bottom absent,
    // the message names droi_privacy_bottom and the later five IDs are not checked.
    missingId: {
      id = R.id.btn_exit;
      // btn_exit is looked up as a TextView while btn_next must be a Button; the generic
      // findViewById throws ClassCastException if a view's class does not fit the declared type.
      final TextView btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_next;
      final Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.droi_privacy_bottom;
      final ImageView droiPrivacyBottom = rootView.findViewById(id);
      if (droiPrivacyBottom == null) {
        break missingId;
      }

      id = R.id.droi_privacy_btn_layout;
      // A nested ConstraintLayout is required under this ID even though it is not kept.
      final ConstraintLayout droiPrivacyBtnLayout = rootView.findViewById(id);
      if (droiPrivacyBtnLayout == null) {
        break missingId;
      }

      id = R.id.droi_privacy_logo;
      final ImageView droiPrivacyLogo = rootView.findViewById(id);
      if (droiPrivacyLogo == null) {
        break missingId;
      }

      id = R.id.droi_privacy_shape;
      final ImageView droiPrivacyShape = rootView.findViewById(id);
      if (droiPrivacyShape == null) {
        break missingId;
      }

      id = R.id.droi_privacy_welcome;
      final TextView droiPrivacyWelcome = rootView.findViewById(id);
      if (droiPrivacyWelcome == null) {
        break missingId;
      }

      id = R.id.tv_content;
      final TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentPrivacyDroiBinding((ConstraintLayout) rootView, btnExit, btnNext,
          droiPrivacyBottom, droiPrivacyBtnLayout, droiPrivacyLogo, droiPrivacyShape,
          droiPrivacyWelcome, tvContent);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
