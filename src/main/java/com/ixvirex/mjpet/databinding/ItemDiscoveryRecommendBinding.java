/*
 * Binds item_discovery_recommend rows: a ConstraintLayout root with a book's cover image, name,
 * author, rating, brief text and a BLTextView category label. inflate inflates the layout
 * unattached, adds the root to the parent only on request, and hands it to bind. bind walks six
 * ids in a fixed order and builds the binding only after all of them are found. The first absent
 * one aborts with a NullPointerException naming it. Only the three-argument inflate is offered, so
 * each caller supplies the parent and the attach flag.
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

import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class ItemDiscoveryRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemBookDetailBrief;

  /**
   * Declared as a BLTextView rather than a plain TextView, so the view at
   * item_book_detail_category must be that class for the typed lookup in bind to succeed.
   */
  @NonNull
  public final BLTextView itemBookDetailCategory;

  @NonNull
  public final ImageView itemBookDetailIcon;

  @NonNull
  public final TextView itemBookDetailName;

  @NonNull
  public final TextView itemBookDetailRate;

  @NonNull
  public final TextView itemDetailBookAuthor;

  private ItemDiscoveryRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemBookDetailBrief,
      @NonNull BLTextView itemBookDetailCategory, @NonNull ImageView itemBookDetailIcon,
      @NonNull TextView itemBookDetailName, @NonNull TextView itemBookDetailRate,
      @NonNull TextView itemDetailBookAuthor) {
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
  public static ItemDiscoveryRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params; attach is false, so the
    // inflater returns the row root itself.
    View root = inflater.inflate(R.layout.item_discovery_recommend, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryRecommendBinding bind(@NonNull View rootView) {
    int id;
    // The order is brief, category, icon, name, rate, author, and the author id reads
    // item_detail_book_author rather than following the item_book_detail_ prefix, so the layout
    // must use that exact spelling.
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
      ImageView itemBookDetailIcon = rootView.findViewById(id);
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

      // All six views exist; a root other than a ConstraintLayout fails the cast with
      // ClassCastException.
      return new ItemDiscoveryRecommendBinding((ConstraintLayout) rootView, itemBookDetailBrief,
          itemBookDetailCategory, itemBookDetailIcon, itemBookDetailName, itemBookDetailRate,
          itemDetailBookAuthor);
    }
    // For example, if rate and author are both missing, only item_book_detail_rate is reported,
    // because the search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
