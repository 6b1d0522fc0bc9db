/*
 * Gives typed references to the views of the item_book_layout layout, so callers don't look them
 * up by ID. inflate builds the layout and hands its root to bind. bind resolves seven required IDs
 * in a fixed order and returns a binding whose fields point at those views, or throws naming the
 * first ID it could not find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class BookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under item_book_rcl; the other public fields hold the views for
   * item_book_title, item_book_title_tv, item_change, item_change_icon and item_change_ll.
   */
  @NonNull
  public final RecyclerView bookList;

  @NonNull
  public final ImageView bookTitle;

  @NonNull
  public final TextView bookTitleText;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView changeIcon;

  @NonNull
  public final LinearLayout changeLayout;

  private BookItemBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bookList,
      @NonNull ImageView bookTitle, @NonNull RelativeLayout itemBookTitleRl,
      @NonNull TextView bookTitleText, @NonNull TextView change, @NonNull ImageView changeIcon,
      @NonNull LinearLayout changeLayout) {
    this.rootView = rootView;
    this.bookList = bookList;
    this.bookTitle = bookTitle;
    this.bookTitleText = bookTitleText;
    this.change = change;
    this.changeIcon = changeIcon;
    this.changeLayout = changeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs, rather
    // than the parent; the parent still supplies layout params. A true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_book_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was missing. Example:
    // if item_book_rcl is found but item_book_title is not, the block exits with id equal to
    // R.id.item_book_title and the message ends with that ID's resource name.
    int id;
    missingId: {
      id = R.id.item_book_rcl;
      RecyclerView bookList = rootView.findViewById(id);
      if (bookList == null) {
        break missingId;
      }

      id = R.id.item_book_title;
      ImageView bookTitle = rootView.findViewById(id);
      if (bookTitle == null) {
        break missingId;
      }

      id = R.id.item_book_title_rl;
      RelativeLayout itemBookTitleRl = rootView.findViewById(id);
      if (itemBookTitleRl == null) {
        break missingId;
      }

      id = R.id.item_book_title_tv;
      TextView bookTitleText = rootView.findViewById(id);
      if (bookTitleText == null) {
        break missingId;
      }

      id = R.id.item_change;
      TextView change = rootView.findViewById(id);
      if (change == null) {
        break missingId;
      }

      id = R.id.item_change_icon;
      ImageView changeIcon = rootView.findViewById(id);
      if (changeIcon == null) {
        break missingId;
      }

      id = R.id.item_change_ll;
      LinearLayout changeLayout = rootView.findViewById(id);
      if (changeLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new BookItemBinding((RelativeLayout) rootView, bookList, bookTitle, itemBookTitleRl,
          bookTitleText, change, changeIcon, changeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
