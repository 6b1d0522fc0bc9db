/*
 * Binds the activity_comment_list layout, exposing its app bar, collapsing toolbar, back and like
 * images, menu row, like container, content RecyclerView and release and title texts as final
 * fields. inflate creates the tree, optionally attaches it, and hands the root to bind. bind looks
 * up eighteen child views in a fixed order and throws with the first missing id's resource name.
 * The binding is built only if every one of them is present, including those without a field here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rlxs.android.reader.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommentListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The field keeps the layout's spelling collspingToolbar; renaming it changes the public name
   * that callers reference.
   */
  @NonNull
  public final CollapsingToolbarLayout collspingToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLike2;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvRelease;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives every view that bind verified, but only ten of them are assigned to fields. The
   * toolbar, idea photo, idea and title containers, idea texts, like count and time views are
   * checked for presence and then not kept.
   */
  private CommentListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar commentToolbar,
      @NonNull CollapsingToolbarLayout collspingToolbar, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivIdeaPhoto, @NonNull ImageView ivLike, @NonNull ImageView ivLike2,
      @NonNull LinearLayout llMenu, @NonNull RelativeLayout rlIdea, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvContent,
      @NonNull TextView tvIdeaContent, @NonNull TextView tvIdeaName, @NonNull TextView tvLikeNum,
      @NonNull TextView tvRelease, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collspingToolbar = collspingToolbar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.llMenu = llMenu;
    this.rlLike = rlLike;
    this.rvContent = rvContent;
    this.tvRelease = tvRelease;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied. Since attach is false, the addView branch is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the root returned is the inflated LinearLayout that bind
    // expects, not the parent.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order decides which id is reported: with both iv_like and tv_time absent, the
    // error names iv_like because it is checked first.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(R.id.appbar_layout);
      if (appBarLayout == null) {
        break missingId;
      }

      // The Toolbar is found by the catalog_toolbar id even though the local and parameter are
      // named commentToolbar.
      id = R.id.catalog_toolbar;
      Toolbar commentToolbar = rootView.findViewById(R.id.catalog_toolbar);
      if (commentToolbar == null) {
        break missingId;
      }

      id = R.id.collsping_toolbar;
      CollapsingToolbarLayout collspingToolbar = rootView.findViewById(R.id.collsping_toolbar);
      if (collspingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_idea_photo;
      CircleImageView ivIdeaPhoto = rootView.findViewById(R.id.iv_idea_photo);
      if (ivIdeaPhoto == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(R.id.iv_like);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_like2;
      ImageView ivLike2 = rootView.findViewById(R.id.iv_like2);
      if (ivLike2 == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = rootView.findViewById(R.id.ll_menu);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.rl_idea;
      RelativeLayout rlIdea = rootView.findViewById(R.id.rl_idea);
      if (rlIdea == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(R.id.rl_like);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = rootView.findViewById(R.id.rv_content);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_idea_content;
      TextView tvIdeaContent = rootView.findViewById(R.id.tv_idea_content);
      if (tvIdeaContent == null) {
        break missingId;
      }

      id = R.id.tv_idea_name;
      TextView tvIdeaName = rootView.findViewById(R.id.tv_idea_name);
      if (tvIdeaName == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(R.id.tv_like_num);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(R.id.tv_release);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type,
      // such as the three RelativeLayouts and six TextViews, so a swap would still compile but
      // wire the wrong view.
      return new CommentListActivityBinding((LinearLayout) rootView, appBarLayout, commentToolbar,
          collspingToolbar, ivBack, ivIdeaPhoto, ivLike, ivLike2, llMenu, rlIdea, rlLike, rlTitle,
          rvContent, tvIdeaContent, tvIdeaName, tvLikeNum, tvRelease, tvTime, tvTitle);
    }
    // The numeric id from the failed step is resolved to a readable resource name before being put
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
