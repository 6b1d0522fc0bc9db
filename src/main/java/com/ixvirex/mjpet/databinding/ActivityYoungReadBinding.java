/*
 * Wraps the views of the activity_young_read layout in typed public final fields, so callers reach
 * them without their own findViewById calls. Callers get an instance from one of the inflate
 * methods, which inflate the layout and pass the root to bind, or by calling bind directly on a
 * view tree they already hold. bind looks up every required child by id and passes the views to
 * the private constructor, which keeps most of them as fields. The DrawerLayout root serves both
 * as getRoot() and as drawerLayout. If any required child is missing, bind throws instead of
 * returning a partly filled binding.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.view.seekbar.IndicatorSeekBar;
import com.ixvirex.mjpet.young.reader.widget.YoungPageView;
import com.rlxs.android.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the single view
 * tree it was built from; each inflate or bind call produces a separate instance over its own
 * tree.
 */
public final class ActivityYoungReadBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot(). It is the same object as drawerLayout because
   * bind casts the root itself instead of searching below it.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final FrameLayout chapterAdContainer;

  @NonNull
  public final RelativeLayout noNetLayout;

  @NonNull
  public final RelativeLayout readAblTopMenu;

  @NonNull
  public final TextView readCategoryContent;

  @NonNull
  public final TextView readCategoryOrder;

  @NonNull
  public final TextView readCategoryTitle;

  /**
   * Same reference as rootView, so calling DrawerLayout methods through this field or through
   * getRoot() acts on one view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout readFrontLayout;

  @NonNull
  public final RelativeLayout readLayout;

  @NonNull
  public final RLinearLayout readLlBottomMenu;

  @NonNull
  public final LinearLayout readLlSlide;

  @NonNull
  public final ListView readLvCategory;

  @NonNull
  public final YoungPageView readPvPage;

  @NonNull
  public final TextView readSettingBackground;

  @NonNull
  public final TextView readSettingBrightness;

  @NonNull
  public final TextView readSettingFontsize;

  @NonNull
  public final ImageView readSettingIvBrightness;

  @NonNull
  public final RecyclerView readSettingRvBg;

  @NonNull
  public final IndicatorSeekBar readSettingSbBrightness;

  @NonNull
  public final TextView readSettingTvFont;

  @NonNull
  public final TextView readSettingTvFontMinus;

  @NonNull
  public final TextView readSettingTvFontPlus;

  @NonNull
  public final RTextView readTopMenuAddBookshelf;

  @NonNull
  public final ImageView readTopMenuBack;

  @NonNull
  public final ImageView readTopMenuShare;

  @NonNull
  public final RRelativeLayout readTopRlMenuBack;

  @NonNull
  public final RRelativeLayout readTopRlMenuShare;

  @NonNull
  public final TextView readTvCategory;

  @NonNull
  public final TextView readTvNextChapter;

  @NonNull
  public final TextView readTvPageTip;

  @NonNull
  public final TextView readTvPreChapter;

  @NonNull
  public final TextView retry;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is a non-null view from one tree; the constructor itself does no checks.
   */
  private ActivityYoungReadBinding(@NonNull DrawerLayout rootView, @NonNull TextView back,
      @NonNull FrameLayout chapterAdContainer, @NonNull RelativeLayout noNetLayout,
      @NonNull TextView noNetMessage, @NonNull RelativeLayout readAblTopMenu,
      @NonNull TextView readCategoryContent, @NonNull TextView readCategoryOrder,
      @NonNull TextView readCategoryTitle, @NonNull View readDividerCategory,
      @NonNull DrawerLayout drawerLayout, @NonNull RelativeLayout readFrontLayout,
      @NonNull RelativeLayout readLayout,
      @NonNull RLinearLayout readLlBottomMenu, @NonNull LinearLayout readLlSlide,
      @NonNull ListView readLvCategory, @NonNull YoungPageView readPvPage,
      @NonNull RelativeLayout readRlCategory, @NonNull RelativeLayout readRlCategoryNext,
      @NonNull RelativeLayout readRlCategoryPre, @NonNull TextView readSettingBackground,
      @NonNull TextView readSettingBrightness, @NonNull TextView readSettingFontsize,
      @NonNull ImageView readSettingIvBrightness, @NonNull RecyclerView readSettingRvBg,
      @NonNull IndicatorSeekBar readSettingSbBrightness, @NonNull TextView readSettingTvFont,
      @NonNull TextView readSettingTvFontMinus, @NonNull TextView readSettingTvFontPlus,
      @NonNull RTextView readTopMenuAddBookshelf, @NonNull ImageView readTopMenuBack,
      @NonNull ImageView readTopMenuShare, @NonNull RRelativeLayout readTopRlMenuBack,
      @NonNull RRelativeLayout readTopRlMenuShare, @NonNull TextView readTvCategory,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvPageTip,
      @NonNull TextView readTvPreChapter, @NonNull TextView retry) {
    // Each view is stored as passed, so the fields alias the live views in the tree rather than
    // holding copies.
    this.rootView = rootView;
    this.back = back;
    this.chapterAdContainer = chapterAdContainer;
    this.noNetLayout = noNetLayout;
    this.readAblTopMenu = readAblTopMenu;
    this.readCategoryContent = readCategoryContent;
    this.readCategoryOrder = readCategoryOrder;
    this.readCategoryTitle = readCategoryTitle;
    this.drawerLayout = drawerLayout;
    this.readFrontLayout = readFrontLayout;
    this.readLayout = readLayout;
    this.readLlBottomMenu = readLlBottomMenu;
    this.readLlSlide = readLlSlide;
    this.readLvCategory = readLvCategory;
    this.readPvPage = readPvPage;
    this.readSettingBackground = readSettingBackground;
    this.readSettingBrightness = readSettingBrightness;
    this.readSettingFontsize = readSettingFontsize;
    this.readSettingIvBrightness = readSettingIvBrightness;
    this.readSettingRvBg = readSettingRvBg;
    this.readSettingSbBrightness = readSettingSbBrightness;
    this.readSettingTvFont = readSettingTvFont;
    this.readSettingTvFontMinus = readSettingTvFontMinus;
    this.readSettingTvFontPlus = readSettingTvFontPlus;
    this.readTopMenuAddBookshelf = readTopMenuAddBookshelf;
    this.readTopMenuBack = readTopMenuBack;
    this.readTopMenuShare = readTopMenuShare;
    this.readTopRlMenuBack = readTopRlMenuBack;
    this.readTopRlMenuShare = readTopRlMenuShare;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.retry = retry;
  }

  /**
   * Returns the DrawerLayout type instead of plain View, narrowing ViewBinding.getRoot() so
   * callers need no cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoungReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated detached and has no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoungReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. LayoutInflater returns
    // the parent instead of the layout root when it attaches, so attaching is done by the explicit
    // addView below, and bind always receives the layout root. The parent, if given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_young_read, parent, false);
    // attachToParent true requires a non-null parent; with parent null, addView is called on null
    // and a NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as any tree passed to bind directly.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a DrawerLayout holding every required id. findViewById
   * searches rootView and its descendants, and each result is cast to the declared local type. A
   * view with the right id but the wrong class therefore fails with ClassCastException, not with
   * the missing-id message.
   */
  @NonNull
  public static ActivityYoungReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks to the code after the
    // block and skips the return. At that point id still holds the id that was last tried.
    missingId: {
      // id is assigned before each lookup so the failure path knows which view was absent; each
      // later step overwrites it.
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chapter_ad_container;
      FrameLayout chapterAdContainer = rootView.findViewById(id);
      if (chapterAdContainer == null) {
        break missingId;
      }

      id = R.id.no_net_layout;
      RelativeLayout noNetLayout = rootView.findViewById(id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = R.id.no_net_message;
      TextView noNetMessage = rootView.findViewById(id);
      if (noNetMessage == null) {
        break missingId;
      }

      id = R.id.read_abl_top_menu;
      RelativeLayout readAblTopMenu = rootView.findViewById(id);
      if (readAblTopMenu == null) {
        break missingId;
      }

      id = R.id.read_category_content;
      TextView readCategoryContent = rootView.findViewById(id);
      if (readCategoryContent == null) {
        break missingId;
      }

      id = R.id.read_category_order;
      TextView readCategoryOrder = rootView.findViewById(id);
      if (readCategoryOrder == null) {
        break missingId;
      }

      id = R.id.read_category_title;
      TextView readCategoryTitle = rootView.findViewById(id);
      if (readCategoryTitle == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any class with this id passes.
      id = R.id.read_divider_category;
      View readDividerCategory = rootView.findViewById(id);
      if (readDividerCategory == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a DrawerLayout throws
      // ClassCastException here, but only after the first nine lookups have succeeded; a missing
      // child among those nine is reported first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.read_front_layout;
      RelativeLayout readFrontLayout = rootView.findViewById(id);
      if (readFrontLayout == null) {
        break missingId;
      }

      id = R.id.read_layout;
      RelativeLayout readLayout = rootView.findViewById(id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.read_ll_bottom_menu;
      RLinearLayout readLlBottomMenu = rootView.findViewById(id);
      if (readLlBottomMenu == null) {
        break missingId;
      }

      id = R.id.read_ll_slide;
      LinearLayout readLlSlide = rootView.findViewById(id);
      if (readLlSlide == null) {
        break missingId;
      }

      id = R.id.read_lv_category;
      ListView readLvCategory = rootView.findViewById(id);
      if (readLvCategory == null) {
        break missingId;
      }

      // Example: if read_pv_page is absent, the block is left with id equal to R.id.read_pv_page,
      // and the exception message names that resource. Lookups after it are never attempted.
      id = R.id.read_pv_page;
      YoungPageView readPvPage = rootView.findViewById(id);
      if (readPvPage == null) {
        break missingId;
      }

      id = R.id.read_rl_category;
      RelativeLayout readRlCategory = rootView.findViewById(id);
      if (readRlCategory == null) {
        break missingId;
      }

      id = R.id.read_rl_category_next;
      RelativeLayout readRlCategoryNext = rootView.findViewById(id);
      if (readRlCategoryNext == null) {
        break missingId;
      }

      id = R.id.read_rl_category_pre;
      RelativeLayout readRlCategoryPre = rootView.findViewById(id);
      if (readRlCategoryPre == null) {
        break missingId;
      }

      id = R.id.read_setting_background;
      TextView readSettingBackground = rootView.findViewById(id);
      if (readSettingBackground == null) {
        break missingId;
      }

      id = R.id.read_setting_brightness;
      TextView readSettingBrightness = rootView.findViewById(id);
      if (readSettingBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_fontsize;
      TextView readSettingFontsize = rootView.findViewById(id);
      if (readSettingFontsize == null) {
        break missingId;
      }

      id = R.id.read_setting_iv_brightness;
      ImageView readSettingIvBrightness = rootView.findViewById(id);
      if (readSettingIvBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_rv_bg;
      RecyclerView readSettingRvBg = rootView.findViewById(id);
      if (readSettingRvBg == null) {
        break missingId;
      }

      id = R.id.read_setting_sb_brightness;
      IndicatorSeekBar readSettingSbBrightness = rootView.findViewById(id);
      if (readSettingSbBrightness == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font;
      TextView readSettingTvFont = rootView.findViewById(id);
      if (readSettingTvFont == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_minus;
      TextView readSettingTvFontMinus = rootView.findViewById(id);
      if (readSettingTvFontMinus == null) {
        break missingId;
      }

      id = R.id.read_setting_tv_font_plus;
      TextView readSettingTvFontPlus = rootView.findViewById(id);
      if (readSettingTvFontPlus == null) {
        break missingId;
      }

      id = R.id.read_top_menu_add_bookshelf;
      RTextView readTopMenuAddBookshelf = rootView.findViewById(id);
      if (readTopMenuAddBookshelf == null) {
        break missingId;
      }

      id = R.id.read_top_menu_back;
      ImageView readTopMenuBack = rootView.findViewById(id);
      if (readTopMenuBack == null) {
        break missingId;
      }

      id = R.id.read_top_menu_share;
      ImageView readTopMenuShare = rootView.findViewById(id);
      if (readTopMenuShare == null) {
        break missingId;
      }

      id = R.id.read_top_rl_menu_back;
      RRelativeLayout readTopRlMenuBack = rootView.findViewById(id);
      if (readTopRlMenuBack == null) {
        break missingId;
      }

      id = R.id.read_top_rl_menu_share;
      RRelativeLayout readTopRlMenuShare = rootView.findViewById(id);
      if (readTopRlMenuShare == null) {
        break missingId;
      }

      id = R.id.read_tv_category;
      TextView readTvCategory = rootView.findViewById(id);
      if (readTvCategory == null) {
        break missingId;
      }

      id = R.id.read_tv_next_chapter;
      TextView readTvNextChapter = rootView.findViewById(id);
      if (readTvNextChapter == null) {
        break missingId;
      }

      id = R.id.read_tv_page_tip;
      TextView readTvPageTip = rootView.findViewById(id);
      if (readTvPageTip == null) {
        break missingId;
      }

      id = R.id.read_tv_pre_chapter;
      TextView readTvPreChapter = rootView.findViewById(id);
      if (readTvPreChapter == null) {
        break missingId;
      }

      // This is the last lookup. Control reaches the return only when it and all earlier lookups
      // succeed.
      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // drawerLayout is passed twice, once as the root and once for the drawerLayout field, so
      // both refer to the same view.
      return new ActivityYoungReadBinding(drawerLayout, back, chapterAdContainer,
          noNetLayout, noNetMessage, readAblTopMenu, readCategoryContent, readCategoryOrder,
          readCategoryTitle, readDividerCategory, drawerLayout, readFrontLayout, readLayout,
          readLlBottomMenu,
          readLlSlide, readLvCategory, readPvPage, readRlCategory, readRlCategoryNext,
          readRlCategoryPre, readSettingBackground, readSettingBrightness, readSettingFontsize,
          readSettingIvBrightness, readSettingRvBg, readSettingSbBrightness, readSettingTvFont,
          readSettingTvFontMinus, readSettingTvFontPlus, readTopMenuAddBookshelf, readTopMenuBack,
          readTopMenuShare, readTopRlMenuBack, readTopRlMenuShare, readTvCategory, readTvNextChapter,
          readTvPageTip, readTvPreChapter, retry);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message, and it throws Resources.NotFoundException itself if
    // the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time as a NullPointerException, so a wrong layout or a partial
    // tree is caught before any field could be null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
