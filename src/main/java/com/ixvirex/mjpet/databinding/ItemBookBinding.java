/*
 * Binds a book item view, giving typed handles to its cover image and name text. There is no
 * inflate method here, so the caller inflates the layout itself and passes the root to bind. That
 * root must be a ConstraintLayout holding both views.
 */
package com.ixvirex.mjpet.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bookImage;

  @NonNull
  public final TextView bookName;

  private ItemBookBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bookImage,
      @NonNull TextView bookName) {
    this.rootView = rootView;
    this.bookImage = bookImage;
    this.bookName = bookName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the name, so when both are missing the error names the image
    // id.
    missingId: {
      id = R.id.book_img;
      ImageView bookImage = rootView.findViewById(id);
      if (bookImage == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemBookBinding((ConstraintLayout) rootView, bookImage, bookName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
