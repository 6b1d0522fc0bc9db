/*
 * Binds the reading screen's layout to typed view references. inflate turns the activity_read
 * layout into a view tree and hands its root to bind. bind looks up each required child by id,
 * stops at the first one that is missing, and otherwise passes them all to the private
 * constructor. The resulting object keeps the root and a fixed set of those views as public final
 * fields, and getRoot returns the root. Callers must go through inflate or bind, since the
 * constructor is private, and the tree's root must be a DrawerLayout because bind casts it.
 * Nothing is cached: each successful bind call builds a new instance over the same views.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.ixvirex.mjpet.ui.view.MyGridView;
import com.ixvirex.mjpet.view.seekbar.IndicatorSeekBar;
import com.ixvirex.mjpet.widget.page.PageView;
import com.rlxs.android.reader.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Holds references into one inflated view tree; it neither creates views nor changes their state,
 * so all behaviour comes from whoever reads these fields.
 */
public final class ActivityReadBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
   * type is DrawerLayout because bind casts the passed root to that class before storing it.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Every public field is final and set once in the constructor. bind calls that constructor only
   * after each of its lookups has returned a non-null view, so callers can use these fields
   * without null checks.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final ImageMarkView bookIcon;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final RelativeLayout bottomBannerAdContainer;

  @NonNull
  public final RelativeLayout bottomBannerLayout;

  @NonNull
  public final TextView bottomBannerTv;

  @NonNull
  public final Button btnAutoTurnPage;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final Button btnProtectEyes;

  @NonNull
  public final FrameLayout chapterAdContainer;

  @NonNull
  public final MyGridView gridViewTurnPage;

  @NonNull
  public final LinearLayoutCompat llReadTopRlMenuBack;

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
   * Refers to the very same object as rootView: bind takes it from a cast of the root rather than
   * from a findViewById lookup. Changes made through either reference affect the one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout readDrawerLayout;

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
  public final PageView readPvPage;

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
  public final TextView readSettingTvFontSwitch;

  @NonNull
  public final RRelativeLayout readTopLlMenuBack;

  @NonNull
  public final RTextView readTopMenuAddBookshelf;

  @NonNull
  public final ImageView readTopMenuBack;

  @NonNull
  public final ImageView readTopMenuShare;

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

  @NonNull
  public final RelativeLayout rlBookDetail;

  @NonNull
  public final TextView tvLabelTurnPage;

  /**
   * Reachable only from bind, which passes the views in the same order it looks them up. It only
   * copies references into fields and does no validation of its own, so the non-null guarantee
   * rests entirely on bind.
   */
  private ActivityReadBinding(@NonNull DrawerLayout rootView, @NonNull TextView back,
      @NonNull TextView bookAuthor, @NonNull ImageMarkView bookIcon, @NonNull TextView bookName,
      @NonNull RelativeLayout bottomBannerAdContainer, @NonNull RelativeLayout bottomBannerLayout,
      @NonNull TextView bottomBannerTv, @NonNull Button btnAutoTurnPage, @NonNull Button btnMore,
      @NonNull Button btnProtectEyes, @NonNull FrameLayout chapterAdContainer,
      @NonNull MyGridView gridViewTurnPage, @NonNull ImageView ivBookDetail,
      @NonNull LinearLayoutCompat llReadTopRlMenuBack, @NonNull RelativeLayout noNetLayout,
      @NonNull TextView noNetMessage, @NonNull RelativeLayout readAblTopMenu,
      @NonNull TextView readCategoryContent, @NonNull TextView readCategoryOrder,
      @NonNull TextView readCategoryTitle, @NonNull View readDividerCategory,
      @NonNull DrawerLayout readDrawerLayout, @NonNull RelativeLayout readFrontLayout,
      @NonNull RelativeLayout readLayout, @NonNull RLinearLayout readLlBottomMenu,
      @NonNull LinearLayout readLlSlide, @NonNull ListView readLvCategory,
      @NonNull PageView readPvPage, @NonNull RelativeLayout readRlCategory,
      @NonNull RelativeLayout readRlCategoryNext, @NonNull RelativeLayout readRlCategoryPre,
      @NonNull TextView readSettingBackground, @NonNull TextView readSettingBrightness,
      @NonNull TextView readSettingFontsize, @NonNull ImageView readSettingIvBrightness,
      @NonNull RecyclerView readSettingRvBg, @NonNull IndicatorSeekBar readSettingSbBrightness,
      @NonNull TextView readSettingTvFont, @NonNull TextView readSettingTvFontMinus,
      @NonNull TextView readSettingTvFontPlus, @NonNull TextView readSettingTvFontSwitch,
      @NonNull RRelativeLayout readTopLlMenuBack, @NonNull RTextView readTopMenuAddBookshelf,
      @NonNull ImageView readTopMenuBack, @NonNull ImageView readTopMenuShare,
      @NonNull RRelativeLayout readTopRlMenuShare, @NonNull TextView readTvCategory,
      @NonNull TextView readTvNextChapter, @NonNull TextView readTvPageTip,
      @NonNull TextView readTvPreChapter, @NonNull TextView retry,
      @NonNull RelativeLayout rlBookDetail, @NonNull TextView tvLabelTurnPage) {
    this.rootView = rootView;
    this.back = back;
    this.bookAuthor = bookAuthor;
    this.bookIcon = bookIcon;
    this.bookName = bookName;
    this.bottomBannerAdContainer = bottomBannerAdContainer;
    this.bottomBannerLayout = bottomBannerLayout;
    this.bottomBannerTv = bottomBannerTv;
    this.btnAutoTurnPage = btnAutoTurnPage;
    this.btnMore = btnMore;
    this.btnProtectEyes = btnProtectEyes;
    this.chapterAdContainer = chapterAdContainer;
    this.gridViewTurnPage = gridViewTurnPage;
    this.llReadTopRlMenuBack = llReadTopRlMenuBack;
    this.noNetLayout = noNetLayout;
    this.readAblTopMenu = readAblTopMenu;
    this.readCategoryContent = readCategoryContent;
    this.readCategoryOrder = readCategoryOrder;
    this.readCategoryTitle = readCategoryTitle;
    this.readDrawerLayout = readDrawerLayout;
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
    this.readSettingTvFontSwitch = readSettingTvFontSwitch;
    this.readTopLlMenuBack = readTopLlMenuBack;
    this.readTopMenuAddBookshelf = readTopMenuAddBookshelf;
    this.readTopMenuBack = readTopMenuBack;
    this.readTopMenuShare = readTopMenuShare;
    this.readTopRlMenuShare = readTopRlMenuShare;
    this.readTvCategory = readTvCategory;
    this.readTvNextChapter = readTvNextChapter;
    this.readTvPageTip = readTvPageTip;
    this.readTvPreChapter = readTvPreChapter;
    this.retry = retry;
    this.rlBookDetail = rlBookDetail;
    this.tvLabelTurnPage = tvLabelTurnPage;
  }

  /**
   * Returns the DrawerLayout at the top of the bound tree, the view an activity would pass to
   * setContentView.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached anywhere nor given layout parameters
   * from a parent; the caller must attach it, for example as the activity content.
   */
  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, because with true LayoutInflater returns the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. A non-null
    // parent is still passed so the root's layout parameters are built for that parent.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id still throws even though the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids, not only on one from inflate, for
   * example a tree the activity inflated itself. The root must be a DrawerLayout or the cast below
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores the id it is about to search for in id, then breaks out of this block if
    // the lookup returns null. Because of that, id still holds the failing id after the break, and
    // only the first missing view is ever reported even if several are absent.
    missingId: {
      // findViewById searches the root and all its descendants, so a view may sit at any depth; if
      // two views share an id, whichever the search meets first is bound.
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.book_author;
      TextView bookAuthor = rootView.findViewById(id);
      if (bookAuthor == null) {
        break missingId;
      }

      id = R.id.book_icon;
      ImageMarkView bookIcon = rootView.findViewById(id);
      if (bookIcon == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.bottom_banner_ad_container;
      RelativeLayout bottomBannerAdContainer = rootView.findViewById(id);
      if (bottomBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.bottom_banner_layout;
      RelativeLayout bottomBannerLayout = rootView.findViewById(id);
      if (bottomBannerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_banner_tv;
      TextView bottomBannerTv = rootView.findViewById(id);
      if (bottomBannerTv == null) {
        break missingId;
      }

      id = R.id.btn_auto_turn_page;
      Button btnAutoTurnPage = rootView.findViewById(id);
      if (btnAutoTurnPage == null) {
        break missingId;
      }

      id = R.id.btn_more;
      Button btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_protect_eyes;
      Button btnProtectEyes = rootView.findViewById(id);
      if (btnProtectEyes == null) {
        break missingId;
      }

      id = R.id.chapter_ad_container;
      FrameLayout chapterAdContainer = rootView.findViewById(id);
      if (chapterAdContainer == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the others, and is referenced by that exact name,
      // so renaming it in the layout needs this line changed too.
      id = R.id.gridViewTurnPage;
      MyGridView gridViewTurnPage = rootView.findViewById(id);
      if (gridViewTurnPage == null) {
        break missingId;
      }

      id = R.id.iv_book_detail;
      ImageView ivBookDetail = rootView.findViewById(id);
      if (ivBookDetail == null) {
        break missingId;
      }

      id = R.id.ll_read_top_rl_menu_back;
      LinearLayoutCompat llReadTopRlMenuBack = rootView.findViewById(id);
      if (llReadTopRlMenuBack == null) {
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

      // Typed only as View, so any widget carrying this id satisfies the lookup; the typed lookups
      // instead assign to their declared class, and a view of an incompatible class throws
      // ClassCastException at that point.
      id = R.id.read_divider_category;
      View readDividerCategory = rootView.findViewById(id);
      if (readDividerCategory == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself serves as this view. If the root is not a
      // DrawerLayout, this throws ClassCastException instead of the missing-view error, but only
      // after the earlier lookups have all succeeded.
      DrawerLayout readDrawerLayout = (DrawerLayout) rootView;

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

      id = R.id.read_pv_page;
      PageView readPvPage = rootView.findViewById(id);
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

      id = R.id.read_setting_tv_font_switch;
      TextView readSettingTvFontSwitch = rootView.findViewById(id);
      if (readSettingTvFontSwitch == null) {
        break missingId;
      }

      id = R.id.read_top_ll_menu_back;
      RRelativeLayout readTopLlMenuBack = rootView.findViewById(id);
      if (readTopLlMenuBack == null) {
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

      id = R.id.retry;
      TextView retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rl_book_detail;
      RelativeLayout rlBookDetail = rootView.findViewById(id);
      if (rlBookDetail == null) {
        break missingId;
      }

      id = R.id.tv_label_turn_page;
      TextView tvLabelTurnPage = rootView.findViewById(id);
      if (tvLabelTurnPage == null) {
        break missingId;
      }

      // Reached only when no lookup above returned null. The root is cast to DrawerLayout a second
      // time for the rootView argument, and that cast yields the same object as readDrawerLayout.
      return new ActivityReadBinding((DrawerLayout) rootView, back, bookAuthor, bookIcon, bookName,
          bottomBannerAdContainer, bottomBannerLayout, bottomBannerTv, btnAutoTurnPage, btnMore,
          btnProtectEyes, chapterAdContainer, gridViewTurnPage, ivBookDetail, llReadTopRlMenuBack,
          noNetLayout, noNetMessage, readAblTopMenu, readCategoryContent, readCategoryOrder,
          readCategoryTitle, readDividerCategory, readDrawerLayout, readFrontLayout, readLayout,
          readLlBottomMenu, readLlSlide, readLvCategory, readPvPage, readRlCategory,
          readRlCategoryNext, readRlCategoryPre, readSettingBackground, readSettingBrightness,
          readSettingFontsize, readSettingIvBrightness, readSettingRvBg, readSettingSbBrightness,
          readSettingTvFont, readSettingTvFontMinus, readSettingTvFontPlus,
          readSettingTvFontSwitch, readTopLlMenuBack, readTopMenuAddBookshelf, readTopMenuBack,
          readTopMenuShare, readTopRlMenuShare, readTvCategory, readTvNextChapter, readTvPageTip,
          readTvPreChapter, retry, rlBookDetail, tvLabelTurnPage);
    }
    // Only reached through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so if the lookup for R.id.book_name returned null, the message ends
    // with that entry's full resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that inflate and bind never return a binding with a null
    // field; callers see the failure at bind time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
