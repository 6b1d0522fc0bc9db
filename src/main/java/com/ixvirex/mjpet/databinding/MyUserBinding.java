/*
 * Gives typed access to my_user_layout: a ConstraintLayout root with a background image, a
 * circular image and a text view. inflate builds the tree and bind resolves iv_photo_bg, my_icon
 * and my_name in that order. bind throws on the first of these that is missing, so the message
 * always names exactly one ID.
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

import com.rlxs.android.reader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MyUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoBg;

  /**
   * Holds the view found under my_icon; name below holds the view found under my_name.
   */
  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  private MyUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoBg,
      @NonNull CircleImageView myIcon, @NonNull TextView myName) {
    this.rootView = rootView;
    this.photoBg = photoBg;
    this.icon = myIcon;
    this.name = myName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false returns the layout root that bind needs; attaching happens separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.my_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_photo_bg;
      ImageView photoBg = rootView.findViewById(id);
      if (photoBg == null) {
        break missingId;
      }

      id = R.id.my_icon;
      CircleImageView myIcon = rootView.findViewById(id);
      if (myIcon == null) {
        break missingId;
      }

      id = R.id.my_name;
      TextView myName = rootView.findViewById(id);
      if (myName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout or the
      // cast throws.
      return new MyUserBinding((ConstraintLayout) rootView, photoBg, myIcon, myName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
