/*
 * Inflates item_banner_layout and holds its single BGABanner, found under the id
 * banner_main_accordion, together with the LinearLayout root. Only the three-argument inflate is
 * offered, so callers always choose a parent and whether to attach. inflate then calls bind, which
 * checks the one id and either constructs the binding or throws with that id's resource name.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rlxs.android.reader.R;

public final class ItemBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name differs from its id: bind reads this view from banner_main_accordion.
   */
  @NonNull
  public final BGABanner banner;

  private ItemBannerLayoutBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by hand below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    // With a single lookup, the only id the exception can report is banner_main_accordion.
    missingId: {
      id = R.id.banner_main_accordion;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      return new ItemBannerLayoutBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
