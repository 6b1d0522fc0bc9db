/*
 * Binds item_editable_type1_layout, a RelativeLayout whose fields cover a countdown text, a title,
 * and three slots: left, middle and right. Each slot has a RelativeLayout container, an
 * ImageMarkView icon and a title text. inflate inflates the layout unattached, adds the root to
 * the parent only when asked, and passes it to bind. bind checks twelve ids in a fixed order,
 * including title_layout, and builds the binding only after every one resolves. The first missing
 * id stops the search and is reported by name.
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

public final class ItemEditableType1LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTime;

  /**
   * The three icon fields share the ImageMarkView type, so each of left_icon, middle_icon and
   * right_icon must be that class in the layout, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final ImageMarkView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageMarkView middleIcon;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final ImageMarkView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  private ItemEditableType1LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTime, @NonNull ImageMarkView leftIcon,
      @NonNull RelativeLayout leftLayout, @NonNull TextView leftTitle,
      @NonNull ImageMarkView middleIcon, @NonNull RelativeLayout middleLayout,
      @NonNull TextView middleTitle, @NonNull ImageMarkView rightIcon,
      @NonNull RelativeLayout rightLayout, @NonNull TextView rightTitle, @NonNull TextView title,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.countDownTime = countDownTime;
    this.leftIcon = leftIcon;
    this.leftLayout = leftLayout;
    this.leftTitle = leftTitle;
    this.middleIcon = middleIcon;
    this.middleLayout = middleLayout;
    this.middleTitle = middleTitle;
    this.rightIcon = rightIcon;
    this.rightLayout = rightLayout;
    this.rightTitle = rightTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditableType1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always yields the layout root; when attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_editable_type1_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableType1LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is count_down_time, then the left, middle and right slots (each as icon, layout,
    // title), then title and title_layout.
    missingId: {
      id = R.id.count_down_time;
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageMarkView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.left_layout;
      RelativeLayout leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.middle_icon;
      ImageMarkView middleIcon = rootView.findViewById(id);
      if (middleIcon == null) {
        break missingId;
      }

      id = R.id.middle_layout;
      RelativeLayout middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = rootView.findViewById(id);
      if (middleTitle == null) {
        break missingId;
      }

      // right_icon, and title further down, come from a different R class than their siblings, so
      // the layout must declare those views with exactly those id resources.
      id = com.kwad.sdk.R.id.right_icon;
      ImageMarkView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.right_layout;
      RelativeLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // title_layout is looked up and checked like every other id here, so it must exist for bind
      // to succeed.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // All twelve lookups succeeded; a root that is not a RelativeLayout fails the cast with
      // ClassCastException.
      return new ItemEditableType1LayoutBinding((RelativeLayout) rootView, countDownTime, leftIcon,
          leftLayout, leftTitle, middleIcon, middleLayout, middleTitle, rightIcon, rightLayout,
          rightTitle, title, titleLayout);
    }
    // For example, if only middle_layout is missing, the five lookups from count_down_time through
    // middle_icon succeed, id then holds middle_layout, and the message ends with
    // id/middle_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
