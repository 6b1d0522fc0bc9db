/*
 * Binds twenty ids of item_recommend_layout to typed views under a RelativeLayout root and exposes
 * them as public fields. Only the three-argument inflate exists, so callers always state a parent
 * and whether to attach. bind searches the ids in a fixed order and throws, naming the first
 * missing one; only when all are found does it construct the binding. Several views come in
 * numbered triples with suffixes _1, _2 and _3, and each is looked up by its own id rather than by
 * index.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class ItemRecommendLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of three containers looked up by ids novel_reco_ll_1 to _3. These numbered fields, like
   * the name and small-icon triples below, are separate views rather than an array, so code that
   * touches all three must name each one.
   */
  @NonNull
  public final LinearLayout novelRecoLl1;

  @NonNull
  public final LinearLayout novelRecoLl2;

  @NonNull
  public final LinearLayout novelRecoLl3;

  @NonNull
  public final TextView recommendBookAuthor;

  /**
   * Declared as BLTextView rather than TextView, so any code reading it gets that class's type and
   * the view under this id must be a BLTextView or a subclass.
   */
  @NonNull
  public final BLTextView recommendBookCategory;

  @NonNull
  public final TextView recommendBookDetail;

  /**
   * Typed as ImageMarkView, a view class of this app, like the three small icons below; the layout
   * must declare that class for these ids.
   */
  @NonNull
  public final ImageMarkView recommendBookIcon;

  @NonNull
  public final RelativeLayout recommendBookLayout;

  @NonNull
  public final TextView recommendBookName;

  @NonNull
  public final TextView recommendBookName1;

  @NonNull
  public final TextView recommendBookName2;

  @NonNull
  public final TextView recommendBookName3;

  @NonNull
  public final TextView recommendBookRate;

  @NonNull
  public final ImageMarkView recommendBookSmallIcon1;

  @NonNull
  public final ImageMarkView recommendBookSmallIcon2;

  @NonNull
  public final ImageMarkView recommendBookSmallIcon3;

  @NonNull
  public final TextView recommendChange;

  @NonNull
  public final ImageView recommendChangeIcon;

  @NonNull
  public final LinearLayout recommendChangeLl;

  /**
   * Private; bind is the only caller and passes the twenty views after the root in the same order
   * as its lookups.
   */
  private ItemRecommendLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout novelRecoLl1, @NonNull LinearLayout novelRecoLl2,
      @NonNull LinearLayout novelRecoLl3, @NonNull TextView recommendBookAuthor,
      @NonNull BLTextView recommendBookCategory, @NonNull TextView recommendBookDetail,
      @NonNull ImageMarkView recommendBookIcon, @NonNull RelativeLayout recommendBookLayout,
      @NonNull TextView recommendBookName, @NonNull TextView recommendBookName1,
      @NonNull TextView recommendBookName2, @NonNull TextView recommendBookName3,
      @NonNull TextView recommendBookRate, @NonNull ImageMarkView recommendBookSmallIcon1,
      @NonNull ImageMarkView recommendBookSmallIcon2, @NonNull ImageMarkView recommendBookSmallIcon3,
      @NonNull TextView recommendChange, @NonNull ImageView recommendChangeIcon,
      @NonNull LinearLayout recommendChangeLl, @NonNull AppCompatImageView recommendTitle) {
    this.rootView = rootView;
    this.novelRecoLl1 = novelRecoLl1;
    this.novelRecoLl2 = novelRecoLl2;
    this.novelRecoLl3 = novelRecoLl3;
    this.recommendBookAuthor = recommendBookAuthor;
    this.recommendBookCategory = recommendBookCategory;
    this.recommendBookDetail = recommendBookDetail;
    this.recommendBookIcon = recommendBookIcon;
    this.recommendBookLayout = recommendBookLayout;
    this.recommendBookName = recommendBookName;
    this.recommendBookName1 = recommendBookName1;
    this.recommendBookName2 = recommendBookName2;
    this.recommendBookName3 = recommendBookName3;
    this.recommendBookRate = recommendBookRate;
    this.recommendBookSmallIcon1 = recommendBookSmallIcon1;
    this.recommendBookSmallIcon2 = recommendBookSmallIcon2;
    this.recommendBookSmallIcon3 = recommendBookSmallIcon3;
    this.recommendChange = recommendChange;
    this.recommendChangeIcon = recommendChangeIcon;
    this.recommendChangeLl = recommendChangeLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here, so no call path supplies a default null parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it unchecked.
   */
  @NonNull
  public static ItemRecommendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the item's own root for bind to cast, while a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.item_recommend_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout; any other class fails the final cast,
   * but only after all lookups have passed.
   */
  @NonNull
  public static ItemRecommendLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Twenty lookups follow the same pattern: the first null breaks to the error lines. For
    // example, a missing recommend_book_rate is reported even if later ids such as
    // recommend_change are also absent.
    missingId: {
      id = R.id.novel_reco_ll_1;
      LinearLayout novelRecoLl1 = rootView.findViewById(id);
      if (novelRecoLl1 == null) {
        break missingId;
      }

      id = R.id.novel_reco_ll_2;
      LinearLayout novelRecoLl2 = rootView.findViewById(id);
      if (novelRecoLl2 == null) {
        break missingId;
      }

      id = R.id.novel_reco_ll_3;
      LinearLayout novelRecoLl3 = rootView.findViewById(id);
      if (novelRecoLl3 == null) {
        break missingId;
      }

      id = R.id.recommend_book_author;
      TextView recommendBookAuthor = rootView.findViewById(id);
      if (recommendBookAuthor == null) {
        break missingId;
      }

      // If this id exists on a view that is not a BLTextView, the generic result is cast on
      // assignment, so this line throws ClassCastException rather than reaching the
      // NullPointerException below.
      id = R.id.recommend_book_category;
      BLTextView recommendBookCategory = rootView.findViewById(id);
      if (recommendBookCategory == null) {
        break missingId;
      }

      id = R.id.recommend_book_detail;
      TextView recommendBookDetail = rootView.findViewById(id);
      if (recommendBookDetail == null) {
        break missingId;
      }

      id = R.id.recommend_book_icon;
      ImageMarkView recommendBookIcon = rootView.findViewById(id);
      if (recommendBookIcon == null) {
        break missingId;
      }

      id = R.id.recommend_book_layout;
      RelativeLayout recommendBookLayout = rootView.findViewById(id);
      if (recommendBookLayout == null) {
        break missingId;
      }

      id = R.id.recommend_book_name;
      TextView recommendBookName = rootView.findViewById(id);
      if (recommendBookName == null) {
        break missingId;
      }

      id = R.id.recommend_book_name_1;
      TextView recommendBookName1 = rootView.findViewById(id);
      if (recommendBookName1 == null) {
        break missingId;
      }

      id = R.id.recommend_book_name_2;
      TextView recommendBookName2 = rootView.findViewById(id);
      if (recommendBookName2 == null) {
        break missingId;
      }

      id = R.id.recommend_book_name_3;
      TextView recommendBookName3 = rootView.findViewById(id);
      if (recommendBookName3 == null) {
        break missingId;
      }

      id = R.id.recommend_book_rate;
      TextView recommendBookRate = rootView.findViewById(id);
      if (recommendBookRate == null) {
        break missingId;
      }

      id = R.id.recommend_book_small_icon_1;
      ImageMarkView recommendBookSmallIcon1 = rootView.findViewById(id);
      if (recommendBookSmallIcon1 == null) {
        break missingId;
      }

      id = R.id.recommend_book_small_icon_2;
      ImageMarkView recommendBookSmallIcon2 = rootView.findViewById(id);
      if (recommendBookSmallIcon2 == null) {
        break missingId;
      }

      id = R.id.recommend_book_small_icon_3;
      ImageMarkView recommendBookSmallIcon3 = rootView.findViewById(id);
      if (recommendBookSmallIcon3 == null) {
        break missingId;
      }

      id = R.id.recommend_change;
      TextView recommendChange = rootView.findViewById(id);
      if (recommendChange == null) {
        break missingId;
      }

      id = R.id.recommend_change_icon;
      ImageView recommendChangeIcon = rootView.findViewById(id);
      if (recommendChangeIcon == null) {
        break missingId;
      }

      id = R.id.recommend_change_ll;
      LinearLayout recommendChangeLl = rootView.findViewById(id);
      if (recommendChangeLl == null) {
        break missingId;
      }

      // Checked for presence like every other id, so a layout without recommend_title fails to
      // bind.
      id = R.id.recommend_title;
      AppCompatImageView recommendTitle = rootView.findViewById(id);
      if (recommendTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the arguments follow the lookup order.
      return new ItemRecommendLayoutBinding((RelativeLayout) rootView, novelRecoLl1, novelRecoLl2,
          novelRecoLl3, recommendBookAuthor, recommendBookCategory, recommendBookDetail,
          recommendBookIcon, recommendBookLayout, recommendBookName, recommendBookName1,
          recommendBookName2, recommendBookName3, recommendBookRate, recommendBookSmallIcon1,
          recommendBookSmallIcon2, recommendBookSmallIcon3, recommendChange, recommendChangeIcon,
          recommendChangeLl, recommendTitle);
    }
    // The resolved name has the "package:id/entry" form, so the message ends with the missing id,
    // such as id/recommend_change_ll.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
