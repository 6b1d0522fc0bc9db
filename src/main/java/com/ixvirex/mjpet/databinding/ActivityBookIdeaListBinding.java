/*
 * Binds the views of the activity_book_idea_list layout, rooted in a RelativeLayout, to typed
 * fields. The one-argument inflate passes a null parent to the three-argument version. That
 * version inflates without attaching, adds the root to the parent only on request, and hands it to
 * bind. bind looks up twelve ids in order and throws a NullPointerException naming the first
 * absent one, so a binding is created only when all of them exist.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rlxs.android.reader.R;

public final class ActivityBookIdeaListBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind obtains it by casting its argument to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRelease;

  /**
   * Called only from bind, after every argument has been checked against null.
   */
  private ActivityBookIdeaListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Toolbar catalogToolbar,
      @NonNull CollapsingToolbarLayout collspingToolbar, @NonNull ImageView ivBack,
      @NonNull ImageView ivBookBg, @NonNull ImageView ivBookIcon,
      @NonNull RelativeLayout rlIdea, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvContent, @NonNull TextView tvBookName, @NonNull TextView tvRelease,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.collspingToolbar = collspingToolbar;
    this.ivBack = ivBack;
    this.rvContent = rvContent;
    this.tvRelease = tvRelease;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookIdeaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the call returns the layout root itself, not the parent,
    // which matches what bind casts.
    View root = inflater.inflate(R.layout.activity_book_idea_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passing a view that is not a RelativeLayout fails the cast at the end with ClassCastException,
   * and only after all twelve lookups have succeeded.
   */
  @NonNull
  public static ActivityBookIdeaListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup jumps past the return to the error lines. For example, if rv_content
    // is absent, ids after it such as tv_book_name are never searched.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.catalog_toolbar;
      Toolbar catalogToolbar = rootView.findViewById(id);
      if (catalogToolbar == null) {
        break missingId;
      }

      id = R.id.collsping_toolbar;
      CollapsingToolbarLayout collspingToolbar = rootView.findViewById(id);
      if (collspingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_book_bg;
      ImageView ivBookBg = rootView.findViewById(id);
      if (ivBookBg == null) {
        break missingId;
      }

      id = R.id.iv_book_icon;
      ImageView ivBookIcon = rootView.findViewById(id);
      if (ivBookIcon == null) {
        break missingId;
      }

      id = R.id.rl_idea;
      RelativeLayout rlIdea = rootView.findViewById(id);
      if (rlIdea == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all twelve lookups above have found a view.
      return new ActivityBookIdeaListBinding((RelativeLayout) rootView, appbarLayout, catalogToolbar,
          collspingToolbar, ivBack, ivBookBg, ivBookIcon, rlIdea, rlTitle, rvContent, tvBookName,
          tvRelease, tvTitle);
    }
    // Resolves the int id to its full resource name, so the exception text states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
