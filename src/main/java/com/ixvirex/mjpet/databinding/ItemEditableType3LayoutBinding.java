/*
 * Binds an item layout that shows an entry's icon, name, author, rating, short description and
 * category under a title. Inflate builds the tree from R.layout.item_editable_type3_layout and
 * passes it to bind. bind finds seven required children by id, casts each to its declared type and
 * throws on the first one missing.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class ItemEditableType3LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final BLTextView category;

  @NonNull
  public final ImageMarkView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, so every public field is non-null.
   */
  private ItemEditableType3LayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView brief,
      @NonNull BLTextView category, @NonNull ImageMarkView icon, @NonNull TextView name,
      @NonNull TextView rate, @NonNull TextView author, @NonNull TextView title) {
    this.rootView = rootView;
    this.brief = brief;
    this.category = category;
    this.icon = icon;
    this.name = name;
    this.rate = rate;
    this.author = author;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableType3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView after inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_editable_type3_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableType3LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The item_book_detail ids map to shorter field names; the author view's id is
    // item_detail_book_author, with the words in a different order.
    missingId: {
      id = R.id.item_book_detail_brief;
      TextView brief = rootView.findViewById(id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.item_book_detail_category;
      // The generic findViewById result is cast on assignment, so a view with this id that is not
      // a BLTextView throws ClassCastException.
      BLTextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.item_book_detail_icon;
      ImageMarkView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_book_detail_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_book_detail_rate;
      TextView rate = rootView.findViewById(id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.item_detail_book_author;
      TextView author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      // The title id is taken from com.kwad.sdk.R, so the layout's title view must have that id
      // value.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout.
      return new ItemEditableType3LayoutBinding((RelativeLayout) rootView, brief, category, icon,
          name, rate, author, title);
    }
    // Converts the last id tried into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
