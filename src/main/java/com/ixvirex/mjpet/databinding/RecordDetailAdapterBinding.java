/*
 * Binds record_detail_adapter rows: a RelativeLayout root with a book's icon, name, author,
 * rating, detail text and a BLTextView category label. The single inflate method takes a parent
 * and an attach flag, inflates the layout unattached, adds it to the parent only on request, and
 * then calls bind. bind looks up six ids in alphabetical order of their names. It throws a
 * NullPointerException carrying the resource name of the first one that is absent.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class RecordDetailAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bookAuthor;

  /**
   * The only field typed as a BLTextView; the view at book_category must be that class, or the
   * typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView bookCategory;

  @NonNull
  public final TextView bookDetail;

  @NonNull
  public final ImageView bookIcon;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookRate;

  private RecordDetailAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bookAuthor, @NonNull BLTextView bookCategory,
      @NonNull TextView bookDetail, @NonNull ImageView bookIcon, @NonNull TextView bookName,
      @NonNull TextView bookRate) {
    this.rootView = rootView;
    this.bookAuthor = bookAuthor;
    this.bookCategory = bookCategory;
    this.bookDetail = bookDetail;
    this.bookIcon = bookIcon;
    this.bookName = bookName;
    this.bookRate = bookRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordDetailAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attach is false, so the row root is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.record_detail_adapter, parent, false);
    if (attachToParent) {
      // addView is called on parent, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordDetailAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is author, category, detail, icon, name, rate; if more than one view is
      // missing, only the earliest in this order is named.
      id = R.id.book_author;
      TextView bookAuthor = rootView.findViewById(id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_category;
      BLTextView bookCategory = rootView.findViewById(id);
      if (bookCategory == null) {
        break missingId;
      }

      id = R.id.book_detail;
      TextView bookDetail = rootView.findViewById(id);
      if (bookDetail == null) {
        break missingId;
      }

      id = R.id.book_icon;
      ImageView bookIcon = rootView.findViewById(id);
      if (bookIcon == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_rate;
      TextView bookRate = rootView.findViewById(id);
      if (bookRate == null) {
        break missingId;
      }

      // All six views were found; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new RecordDetailAdapterBinding((RelativeLayout) rootView, bookAuthor, bookCategory,
          bookDetail, bookIcon, bookName, bookRate);
    }
    // For example, if book_icon is absent, author, category and detail are found first, id then
    // holds book_icon, and the message ends with id/book_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
