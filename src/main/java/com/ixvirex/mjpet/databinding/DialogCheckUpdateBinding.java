/*
 * Binds the dialog_check_udpate_dialog layout, whose BLLinearLayout root contains one
 * SVGAImageView exposed as checkUpdateSvga. inflate builds the tree and bind resolves the
 * animation view by ID. If that view is missing, bind throws with the ID's resource name instead
 * of returning a partly filled holder.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.rlxs.android.reader.R;

public final class DialogCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final SVGAImageView checkUpdateSvga;

  private DialogCheckUpdateBinding(@NonNull final BLLinearLayout rootView,
      @NonNull final SVGAImageView checkUpdateSvga) {
    this.rootView = rootView;
    this.checkUpdateSvga = checkUpdateSvga;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout resource name is spelled dialog_check_udpate_dialog; the ID passed to the
    // inflater has to keep that spelling to match the resource. Attaching, if requested, happens
    // afterwards through parent.
    final View root = inflater.inflate(R.layout.dialog_check_udpate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckUpdateBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // If no view carries this ID, id still holds it when the block is left, so the message names
      // check_update_svga.
      id = R.id.check_update_svga;
      final SVGAImageView checkUpdateSvga = rootView.findViewById(id);
      if (checkUpdateSvga == null) {
        break missingId;
      }

      // The root must be a BLLinearLayout, and the found view must be an SVGAImageView; a mismatch
      // in either fails with ClassCastException rather than a missing-ID error.
      return new DialogCheckUpdateBinding((BLLinearLayout) rootView, checkUpdateSvga);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
