/*
 * Inflates item_book_detail_layout and keeps typed references to its six views under a
 * ConstraintLayout root. The three-argument inflate is the only entry point besides bind; it
 * inflates without attaching, adds the root to the parent on request, and calls bind. bind checks
 * six ids in a fixed order and passes the views to the private constructor, or throws naming the
 * first id that returned null. A root of another type fails the cast in bind.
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

import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class ItemBookDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBookDetailBrief;

  @NonNull
  public final BLTextView itemBookDetailCategory;

  /**
   * Typed as the app's ImageMarkView; the view under item_book_detail_icon must be that class,
   * otherwise bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageMarkView itemBookDetailIcon;

  @NonNull
  public final TextView itemBookDetailName;

  @NonNull
  public final TextView itemBookDetailRate;

  /**
   * Read from item_detail_book_author, whose word order differs from the other item_book_detail
   * ids; bind uses the id exactly as written.
   */
  @NonNull
  public final TextView itemDetailBookAuthor;

  /**
   * Private, so each instance comes from bind after all six lookups succeed.
   */
  private ItemBookDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBookDetailBrief, @NonNull BLTextView itemBookDetailCategory,
      @NonNull ImageMarkView itemBookDetailIcon, @NonNull TextView itemBookDetailName,
      @NonNull TextView itemBookDetailRate, @NonNull TextView itemDetailBookAuthor) {
    this.rootView = rootView;
    this.itemBookDetailBrief = itemBookDetailBrief;
    this.itemBookDetailCategory = itemBookDetailCategory;
    this.itemBookDetailIcon = itemBookDetailIcon;
    this.itemBookDetailName = itemBookDetailName;
    this.itemBookDetailRate = itemBookDetailRate;
    this.itemDetailBookAuthor = itemDetailBookAuthor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the layout's own top view; with attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_book_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Order is brief, category, icon, name, rate, author; for example, a layout lacking both the
    // icon and the rate stops at the icon, the third lookup, and never checks the rate.
    missingId: {
      id = R.id.item_book_detail_brief;
      TextView itemBookDetailBrief = rootView.findViewById(id);
      if (itemBookDetailBrief == null) {
        break missingId;
      }

      id = R.id.item_book_detail_category;
      BLTextView itemBookDetailCategory = rootView.findViewById(id);
      if (itemBookDetailCategory == null) {
        break missingId;
      }

      id = R.id.item_book_detail_icon;
      ImageMarkView itemBookDetailIcon = rootView.findViewById(id);
      if (itemBookDetailIcon == null) {
        break missingId;
      }

      id = R.id.item_book_detail_name;
      TextView itemBookDetailName = rootView.findViewById(id);
      if (itemBookDetailName == null) {
        break missingId;
      }

      id = R.id.item_book_detail_rate;
      TextView itemBookDetailRate = rootView.findViewById(id);
      if (itemBookDetailRate == null) {
        break missingId;
      }

      id = R.id.item_detail_book_author;
      TextView itemDetailBookAuthor = rootView.findViewById(id);
      if (itemDetailBookAuthor == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the root cast is the last check, so a
      // wrong root type surfaces after every id is confirmed.
      return new ItemBookDetailLayoutBinding((ConstraintLayout) rootView, itemBookDetailBrief,
          itemBookDetailCategory, itemBookDetailIcon, itemBookDetailName, itemBookDetailRate,
          itemDetailBookAuthor);
    }
    // Converts the last attempted id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
