/*
 * Gives typed access to the selection indicator and the title text of the
 * book_list_tabs_item_layout tree. inflate creates the tree and delegates to bind, which resolves
 * the two children in order. If either is absent, bind throws a NullPointerException naming the
 * first missing id.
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

import com.rlxs.android.reader.R;

public final class BookListTabsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View selectedIcon;

  @NonNull
  public final TextView title;

  private BookListTabsItemBinding(@NonNull ConstraintLayout rootView, @NonNull View selectedIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.selectedIcon = selectedIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookListTabsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from its layout
    // attributes while keeping the returned view as the inflated root. The real attach happens
    // only through addView.
    View root = inflater.inflate(R.layout.book_list_tabs_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookListTabsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.selected_icon;
      View selectedIcon = rootView.findViewById(R.id.selected_icon);
      if (selectedIcon == null) {
        break missingId;
      }

      // The title id comes from a separate R class, not the com.rlxs.android.reader one used for
      // the layout and selected_icon. The same constant is used for both the lookup and the error
      // message.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(com.kwad.sdk.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BookListTabsItemBinding((ConstraintLayout) rootView, selectedIcon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
