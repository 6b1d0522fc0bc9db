/*
 * Binds the book discovery screen, whose NestedScrollView root holds a back button, title and
 * description texts, an author block, a change control with text and icon, and a recycler view.
 * bind looks up seventeen ids in a fixed order and builds the binding only when all of them are
 * found. The first missing id stops the search and is reported in a NullPointerException. Both
 * inflate methods go through bind, so the same checks apply however the binding is made.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class DiscoveryBookActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView authorDesc;

  @NonNull
  public final ImageView authorImage;

  @NonNull
  public final RelativeLayout authorInfoLayout;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemBookTitleTv;

  @NonNull
  public final TextView itemChange;

  @NonNull
  public final ImageView itemChangeIcon;

  @NonNull
  public final LinearLayout itemChangeLl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Stores the views it is given without checking them, relying on bind to have rejected any null
   * first.
   */
  private DiscoveryBookActivityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView authorDesc, @NonNull ImageView authorImage,
      @NonNull RelativeLayout authorInfoLayout, @NonNull LinearLayout authorInfoTopLayout,
      @NonNull TextView authorName, @NonNull TextView desc, @NonNull ImageView icon,
      @NonNull TextView itemBookTitleTv, @NonNull TextView itemChange,
      @NonNull ImageView itemChangeIcon, @NonNull LinearLayout itemChangeLl,
      @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull TextView title, @NonNull RelativeLayout titleLayout1) {
    this.rootView = rootView;
    this.authorDesc = authorDesc;
    this.authorImage = authorImage;
    this.authorInfoLayout = authorInfoLayout;
    this.authorName = authorName;
    this.desc = desc;
    this.icon = icon;
    this.itemBookTitleTv = itemBookTitleTv;
    this.itemChange = itemChange;
    this.itemChangeIcon = itemChangeIcon;
    this.itemChangeLl = itemChangeLl;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryBookActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryBookActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params that suit that
    // parent, even when it is never added.
    View root = inflater.inflate(R.layout.discovery_book_activity, parent, false);
    // When attachToParent is true, the parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryBookActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out of this block carries the id of the view that
    // was not found to the error path below.
    missingId: {
      id = R.id.author_desc;
      TextView authorDesc = rootView.findViewById(id);
      if (authorDesc == null) {
        break missingId;
      }

      id = R.id.author_image;
      ImageView authorImage = rootView.findViewById(id);
      if (authorImage == null) {
        break missingId;
      }

      id = R.id.author_info_layout;
      RelativeLayout authorInfoLayout = rootView.findViewById(id);
      if (authorInfoLayout == null) {
        break missingId;
      }

      id = R.id.author_info_top_layout;
      LinearLayout authorInfoTopLayout = rootView.findViewById(id);
      if (authorInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      // This id, and the one used for title, comes from another library's resource class rather
      // than the app's own. The lookup succeeds only if the view in the layout carries that same
      // integer id.
      id = com.kwad.sdk.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.item_book_title_tv;
      TextView itemBookTitleTv = rootView.findViewById(id);
      if (itemBookTitleTv == null) {
        break missingId;
      }

      id = R.id.item_change;
      TextView itemChange = rootView.findViewById(id);
      if (itemChange == null) {
        break missingId;
      }

      id = R.id.item_change_icon;
      ImageView itemChangeIcon = rootView.findViewById(id);
      if (itemChangeIcon == null) {
        break missingId;
      }

      id = R.id.item_change_ll;
      LinearLayout itemChangeLl = rootView.findViewById(id);
      if (itemChangeLl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // A view whose id matches is found anywhere in the tree under rootView, so nesting depth
      // does not matter.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout_1;
      RelativeLayout titleLayout1 = rootView.findViewById(id);
      if (titleLayout1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several adjacent parameters share
      // a type, such as the TextViews, so a swap would still compile but bind the wrong view.
      return new DiscoveryBookActivityBinding((NestedScrollView) rootView, authorDesc, authorImage,
          authorInfoLayout, authorInfoTopLayout, authorName, desc, icon, itemBookTitleTv, itemChange,
          itemChangeIcon, itemChangeLl, ivBack, recyclerView, rl1, rl2, title, titleLayout1);
    }
    // For example, if every id up to iv_back is found and iv_back is not, id holds R.id.iv_back
    // and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
