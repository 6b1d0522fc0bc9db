/*
 * Binds search_book_activity, a ConstraintLayout holding the search text input, a cancel text view
 * and two RecyclerViews for content and quick words. Unlike the row bindings, it offers a
 * one-argument inflate that uses no parent. Both inflate methods pass the root to bind, which
 * looks up the four ids in a fixed order. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class SearchBookActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView searchCancel;

  /**
   * bind only locates this list and searchQuickWordRcv; setting their adapters and layout managers
   * is left to callers.
   */
  @NonNull
  public final RecyclerView searchContentRcv;

  /**
   * Typed as AppCompatEditText, so the view at search_input must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView searchQuickWordRcv;

  private SearchBookActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchCancel, @NonNull RecyclerView searchContentRcv,
      @NonNull AppCompatEditText searchInput, @NonNull RecyclerView searchQuickWordRcv) {
    this.rootView = rootView;
    this.searchCancel = searchCancel;
    this.searchContentRcv = searchContentRcv;
    this.searchInput = searchInput;
    this.searchQuickWordRcv = searchQuickWordRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved, so the root has no layout
    // params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_book_activity, parent, false);
    // Attach is always false in the inflater call above, so the manual addView here requires a
    // non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBookActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cancel, content list, input, quick-word list; the search stops at the first
      // view that is not found.
      id = R.id.search_cancel;
      TextView searchCancel = rootView.findViewById(id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_content_rcv;
      RecyclerView searchContentRcv = rootView.findViewById(id);
      if (searchContentRcv == null) {
        break missingId;
      }

      id = R.id.search_input;
      AppCompatEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_quick_word_rcv;
      RecyclerView searchQuickWordRcv = rootView.findViewById(id);
      if (searchQuickWordRcv == null) {
        break missingId;
      }

      // All four views exist here; the cast requires the root to be a ConstraintLayout.
      return new SearchBookActivityBinding((ConstraintLayout) rootView, searchCancel,
          searchContentRcv, searchInput, searchQuickWordRcv);
    }
    // For example, if only search_input is missing, the cancel view and the content list are
    // found, and the message ends with id/search_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
