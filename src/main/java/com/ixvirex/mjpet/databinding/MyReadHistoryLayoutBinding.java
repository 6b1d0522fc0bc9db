/*
 * Inflates my_read_history_layout and keeps typed references to two TextViews and two nested
 * ConstraintLayouts under a ConstraintLayout root. inflate loads the layout unattached, adds it to
 * the parent on request, and calls bind. bind requires a guideline and four more ids, in order,
 * and either calls the private constructor or throws naming the first missing id. The root must
 * itself be a ConstraintLayout for the cast in bind.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class MyReadHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView readBookCount;

  /**
   * Nested layouts found by id under the root; findViewById also tests the view it is called on,
   * so an id placed on the root itself would return the root here.
   */
  @NonNull
  public final ConstraintLayout readLeftLayout;

  @NonNull
  public final ConstraintLayout readRightLayout;

  @NonNull
  public final TextView readTime;

  /**
   * Private; all arguments have passed the null checks in bind.
   */
  private MyReadHistoryLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull TextView readBookCount, @NonNull ConstraintLayout readLeftLayout,
      @NonNull ConstraintLayout readRightLayout, @NonNull TextView readTime) {
    this.rootView = rootView;
    this.readBookCount = readBookCount;
    this.readLeftLayout = readLeftLayout;
    this.readRightLayout = readRightLayout;
    this.readTime = readTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReadHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.my_read_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyReadHistoryLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // guideline is looked up first, so a layout without it fails before any text or layout view is
    // checked; a layout lacking only read_time passes four lookups and fails on the fifth.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.read_book_count;
      TextView readBookCount = rootView.findViewById(id);
      if (readBookCount == null) {
        break missingId;
      }

      id = R.id.read_left_layout;
      ConstraintLayout readLeftLayout = rootView.findViewById(id);
      if (readLeftLayout == null) {
        break missingId;
      }

      id = R.id.read_right_layout;
      ConstraintLayout readRightLayout = rootView.findViewById(id);
      if (readRightLayout == null) {
        break missingId;
      }

      id = R.id.read_time;
      TextView readTime = rootView.findViewById(id);
      if (readTime == null) {
        break missingId;
      }

      // Reached only with all five views found; the cast to ConstraintLayout is the last
      // requirement.
      return new MyReadHistoryLayoutBinding((ConstraintLayout) rootView, guideline, readBookCount,
          readLeftLayout, readRightLayout, readTime);
    }
    // getResourceName gives the package:type/entry name of the id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
