/*
 * Gives typed access to the views of item_editable_type8_layout: a count-down text, a title, and
 * left, middle and right groups, each made of a layout, an icon and a title. Only the
 * three-argument inflate exists, so callers always pass a parent, possibly null, and an attach
 * flag. inflate passes the new root to bind. bind requires twelve children, stops at the first one
 * it cannot find, and throws a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ItemEditableType8Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView middleIcon;

  @NonNull
  public final RelativeLayout middleLayout;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout rightLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final TextView title;

  /**
   * Called only from bind, after all twelve lookups have succeeded, so every argument is a
   * non-null view of the same tree.
   */
  private ItemEditableType8Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView countDownTime, @NonNull ImageView leftIcon,
      @NonNull RelativeLayout leftLayout, @NonNull TextView leftTitle,
      @NonNull ImageView middleIcon, @NonNull RelativeLayout middleLayout,
      @NonNull TextView middleTitle, @NonNull ImageView rightIcon,
      @NonNull RelativeLayout rightLayout, @NonNull TextView rightTitle,
      @NonNull TextView title, @NonNull RelativeLayout titleLayout) {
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
  public static ItemEditableType8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below, so bind
    // receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_editable_type8_layout, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout only at the return, after every child lookup; a root of
   * another type surfaces as ClassCastException there.
   */
  @NonNull
  public static ItemEditableType8Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when the block is left early, it names the view
      // that failed.
      id = R.id.count_down_time;
      TextView countDownTime = rootView.findViewById(id);
      if (countDownTime == null) {
        break missingId;
      }

      id = R.id.left_icon;
      ImageView leftIcon = rootView.findViewById(id);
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
      ImageView middleIcon = rootView.findViewById(id);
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

      // right_icon, and title below, take their ids from a different R class than the other
      // lookups. findViewById compares only the integer, so the layout's views must carry exactly
      // these id values. If one is missing, the message names whatever resource that integer maps
      // to.
      id = com.kwad.sdk.R.id.right_icon;
      ImageView rightIcon = rootView.findViewById(id);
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

      // Like right_icon, this id comes from the other R class, so the same integer-matching rule
      // applies.
      id = com.kwad.sdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The last lookup; the return below is reached only when title_layout and every earlier id
      // are present.
      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new ItemEditableType8Binding((RelativeLayout) rootView, countDownTime, leftIcon,
          leftLayout, leftTitle, middleIcon, middleLayout, middleTitle, rightIcon, rightLayout,
          rightTitle, title, titleLayout);
    }
    // Reached only through a break; getResourceName converts the last tried id into its
    // package:type/entry name and throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
