/*
 * Builds typed access to the activity_login_off layout. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind looks up the tip TextView and the BLTextView by
 * ID and stores them, with the ConstraintLayout root, in an instance whose fields never change.
 * Lookups happen once, so later reads through the fields cost nothing.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class ActivityLoginOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loginOffTip;

  @NonNull
  public final BLTextView loginOffTv;

  private ActivityLoginOffBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextView loginOffTip, @NonNull final BLTextView loginOffTv) {
    this.rootView = rootView;
    this.loginOffTip = loginOffTip;
    this.loginOffTv = loginOffTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginOffBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // explicitly below, which means parent must be non-null whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.activity_login_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginOffBinding bind(@NonNull final View rootView) {
    int id;
    // The ID is stored before each lookup, so breaking out leaves id on the first view not found,
    // and the exception below names that view.
    missingId: {
      id = R.id.login_off_tip;
      final TextView loginOffTip = rootView.findViewById(id);
      if (loginOffTip == null) {
        break missingId;
      }

      id = R.id.login_off_tv;
      final BLTextView loginOffTv = rootView.findViewById(id);
      if (loginOffTv == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityLoginOffBinding((ConstraintLayout) rootView, loginOffTip, loginOffTv);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
