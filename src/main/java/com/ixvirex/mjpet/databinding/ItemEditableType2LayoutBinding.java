/*
 * Binds an item layout that shows three icon-and-caption columns, left, middle and right, under a
 * heading title. Each column has a RelativeLayout container, an ImageMarkView icon and a caption
 * TextView, all held in final fields. Callers inflate with a parent and an attach flag, and
 * inflate then calls bind. bind checks all ten children in order and fails on the first one
 * absent.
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

public final class ItemEditableType2LayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Takes the root plus ten children; only bind calls this, once every child has been found.
   */
  private ItemEditableType2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageMarkView leftIcon, @NonNull RelativeLayout leftLayout,
      @NonNull TextView leftTitle, @NonNull ImageMarkView middleIcon,
      @NonNull RelativeLayout middleLayout, @NonNull TextView middleTitle,
      @NonNull ImageMarkView rightIcon, @NonNull RelativeLayout rightLayout,
      @NonNull TextView rightTitle, @NonNull TextView title) {
    this.rootView = rootView;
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

  /**
   * This is the only inflate overload, so callers always supply a parent (which may be null) and
   * the attach flag.
   */
  @NonNull
  public static ItemEditableType2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent without being attached here; addView attaches it
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_editable_type2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditableType2LayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Order is left icon, layout, title; middle icon, layout, title; right icon, layout, title;
    // then the heading. A missing middle_layout is reported even if later views are also absent.
    missingId: {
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

      // This id and the heading's id come from com.kwad.sdk.R rather than the app R class;
      // findViewById matches by integer value, so the layout's view must carry that same value.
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

      // The argument order must match the constructor's parameter order, because several
      // parameters share a type and a swap would still compile.
      return new ItemEditableType2LayoutBinding((RelativeLayout) rootView, leftIcon, leftLayout,
          leftTitle, middleIcon, middleLayout, middleTitle, rightIcon, rightLayout, rightTitle,
          title);
    }
    // getResourceName yields a package:type/entry string for the failed id, naming the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
