/*
 * Wraps the category_sub_words_layout tree and exposes its RecyclerView as content. The only
 * inflate takes three arguments, so callers always choose a parent and whether to attach. bind
 * then finds the list and, if it is absent, fails with the name of the missing ID.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class CategorySubWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView content;

  private CategorySubWordsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategorySubWordsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(com.rlxs.android.reader.R.layout.category_sub_words_layout,
        parent, false);
    // Attaching is done here rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategorySubWordsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // Setting id first lets the error path report this ID if no RecyclerView is found under it.
      id = R.id.content;
      final RecyclerView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root is cast, so it must be a ConstraintLayout or bind throws ClassCastException.
      return new CategorySubWordsBinding((ConstraintLayout) rootView, content);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
