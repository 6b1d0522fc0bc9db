/*
 * Inflates my_setting_layout and keeps typed references to its icons and sub-layouts under a
 * ConstraintLayout root. inflate loads the layout unattached, adds it to a parent only on request,
 * and calls bind. bind looks up fifteen ids in a fixed order and, if all are present and the root
 * is a ConstraintLayout, passes them to the private constructor. The first missing id ends the
 * lookups and is reported by name in a NullPointerException.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class MySettingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sub-layouts found by id inside the root; each field is non-null because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final ConstraintLayout fuliLayout;

  @NonNull
  public final ConstraintLayout inviteLayout;

  /**
   * bind reads these five icons from item_icon2 through item_icon6; their ids must exist in the
   * layout for a binding to be built.
   */
  @NonNull
  public final ImageView itemIcon2;

  @NonNull
  public final ImageView itemIcon3;

  @NonNull
  public final ImageView itemIcon4;

  @NonNull
  public final ImageView itemIcon5;

  @NonNull
  public final ImageView itemIcon6;

  @NonNull
  public final ConstraintLayout readLayout;

  @NonNull
  public final ConstraintLayout settingLayout;

  @NonNull
  public final ConstraintLayout writerLayout;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means adding it in
   * matching positions in both places.
   */
  private MySettingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fuliLayout, @NonNull ConstraintLayout ideaLayout,
      @NonNull ConstraintLayout inviteLayout, @NonNull ImageView itemIcon2,
      @NonNull ImageView itemIcon3, @NonNull ImageView itemIcon4, @NonNull ImageView itemIcon5,
      @NonNull ImageView itemIcon6, @NonNull ImageView itemIconIdea,
      @NonNull ImageView itemIconMsg, @NonNull ConstraintLayout msgLayout,
      @NonNull ConstraintLayout readLayout, @NonNull ConstraintLayout settingLayout,
      @NonNull ConstraintLayout welfareLayout, @NonNull ConstraintLayout writerLayout) {
    this.rootView = rootView;
    this.fuliLayout = fuliLayout;
    this.inviteLayout = inviteLayout;
    this.itemIcon2 = itemIcon2;
    this.itemIcon3 = itemIcon3;
    this.itemIcon4 = itemIcon4;
    this.itemIcon5 = itemIcon5;
    this.itemIcon6 = itemIcon6;
    this.readLayout = readLayout;
    this.settingLayout = settingLayout;
    this.writerLayout = writerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root; with attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.my_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    int id;
    // Fifteen ids are checked in order from fuli_layout to writer_layout; for example, a layout
    // lacking only welfare_layout passes thirteen lookups, fails on the fourteenth, and
    // writer_layout is never checked.
    missingId: {
      id = R.id.fuli_layout;
      ConstraintLayout fuliLayout = rootView.findViewById(id);
      if (fuliLayout == null) {
        break missingId;
      }

      id = R.id.idea_layout;
      ConstraintLayout ideaLayout = rootView.findViewById(id);
      if (ideaLayout == null) {
        break missingId;
      }

      id = R.id.invite_layout;
      ConstraintLayout inviteLayout = rootView.findViewById(id);
      if (inviteLayout == null) {
        break missingId;
      }

      id = R.id.item_icon2;
      ImageView itemIcon2 = rootView.findViewById(id);
      if (itemIcon2 == null) {
        break missingId;
      }

      id = R.id.item_icon3;
      ImageView itemIcon3 = rootView.findViewById(id);
      if (itemIcon3 == null) {
        break missingId;
      }

      id = R.id.item_icon4;
      ImageView itemIcon4 = rootView.findViewById(id);
      if (itemIcon4 == null) {
        break missingId;
      }

      id = R.id.item_icon5;
      ImageView itemIcon5 = rootView.findViewById(id);
      if (itemIcon5 == null) {
        break missingId;
      }

      id = R.id.item_icon6;
      ImageView itemIcon6 = rootView.findViewById(id);
      if (itemIcon6 == null) {
        break missingId;
      }

      id = R.id.item_icon_idea;
      ImageView itemIconIdea = rootView.findViewById(id);
      if (itemIconIdea == null) {
        break missingId;
      }

      id = R.id.item_icon_msg;
      ImageView itemIconMsg = rootView.findViewById(id);
      if (itemIconMsg == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      ConstraintLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.read_layout;
      ConstraintLayout readLayout = rootView.findViewById(id);
      if (readLayout == null) {
        break missingId;
      }

      id = R.id.setting_layout;
      ConstraintLayout settingLayout = rootView.findViewById(id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.welfare_layout;
      ConstraintLayout welfareLayout = rootView.findViewById(id);
      if (welfareLayout == null) {
        break missingId;
      }

      id = R.id.writer_layout;
      ConstraintLayout writerLayout = rootView.findViewById(id);
      if (writerLayout == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned views; the root cast is the last
      // requirement.
      return new MySettingLayoutBinding((ConstraintLayout) rootView, fuliLayout, ideaLayout,
          inviteLayout, itemIcon2, itemIcon3, itemIcon4, itemIcon5, itemIcon6, itemIconIdea,
          itemIconMsg, msgLayout, readLayout, settingLayout, welfareLayout, writerLayout);
    }
    // Reached only through a break, so id is the one that returned null; getResourceName turns it
    // into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
