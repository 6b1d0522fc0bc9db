/*
 * Gives typed access to the author, icon, info, name, type, score and score-unit views of the
 * book_info_reco_item layout, so callers use final fields instead of repeated findViewById calls.
 * inflate builds the view tree and passes its root to bind. bind looks up the seven children by id
 * in a fixed order, then either constructs the binding or throws with the resource name of the
 * first id it could not find. The only state is the view references captured at construction.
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
import com.rlxs.android.reader.R;

/**
 * Holds references into one inflated view tree, so a single instance belongs to exactly one item
 * view and its root.
 */
public final class BookInfoRecoItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageMarkView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreUnit;

  private BookInfoRecoItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView author,
      @NonNull ImageMarkView icon, @NonNull TextView info, @NonNull TextView name,
      @NonNull TextView type, @NonNull TextView score, @NonNull TextView scoreUnit) {
    this.rootView = rootView;
    this.author = author;
    this.icon = icon;
    this.info = info;
    this.name = name;
    this.type = type;
    this.score = score;
    this.scoreUnit = scoreUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookInfoRecoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the returned view is always the layout's own root,
    // never the parent. Attaching, when requested, is done by the explicit addView below, and bind
    // then receives the right root either way.
    View root = inflater.inflate(R.layout.book_info_reco_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookInfoRecoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before the null check, so a break leaves the labeled block with id still
    // naming the failed lookup. For example, if book_author and book_icon exist but book_info does
    // not, the third check breaks with id equal to R.id.book_info.
    missingId: {
      id = R.id.book_author;
      TextView author = rootView.findViewById(R.id.book_author);
      if (author == null) {
        break missingId;
      }

      id = R.id.book_icon;
      ImageMarkView icon = rootView.findViewById(R.id.book_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.book_info;
      TextView info = rootView.findViewById(R.id.book_info);
      if (info == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView name = rootView.findViewById(R.id.book_name);
      if (name == null) {
        break missingId;
      }

      id = R.id.book_type;
      TextView type = rootView.findViewById(R.id.book_type);
      if (type == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(R.id.score);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_unit;
      TextView scoreUnit = rootView.findViewById(R.id.score_unit);
      if (scoreUnit == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new BookInfoRecoItemBinding((RelativeLayout) rootView, author, icon, info, name, type,
          score, scoreUnit);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example ending in id/book_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
