/*
 * Wraps the activity_read_setting_more layout and exposes its three line-spacing rows and the
 * screen-lock Switch as typed final fields. The inflate overloads inflate the layout and hand its
 * root to bind, which is also the entry point for a root inflated elsewhere. bind looks up the
 * large, middle and small rows and then the switch, in that order. It returns a binding only if
 * every one is found beneath the root; the first miss ends the search with a NullPointerException
 * naming that id.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ActivityReadSettingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLineSpaceLarge;

  @NonNull
  public final LinearLayout llLineSpaceMiddle;

  @NonNull
  public final LinearLayout llLineSpaceSmall;

  /**
   * The lookup in bind assigns to a Switch variable, so the view at setting_screen_lock_switch
   * must be an android.widget.Switch or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final Switch settingScreenLockSwitch;

  private ActivityReadSettingMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLineSpaceLarge, @NonNull LinearLayout llLineSpaceMiddle,
      @NonNull LinearLayout llLineSpaceSmall, @NonNull Switch settingScreenLockSwitch) {
    this.rootView = rootView;
    this.llLineSpaceLarge = llLineSpaceLarge;
    this.llLineSpaceMiddle = llLineSpaceMiddle;
    this.llLineSpaceSmall = llLineSpaceSmall;
    this.settingScreenLockSwitch = settingScreenLockSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadSettingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root keeps no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSettingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_read_setting_more, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSettingMoreBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves the block with id set to the id whose lookup failed, and the code after the
    // block turns that id into a readable name.
    missingId: {
      id = R.id.ll_line_space_large;
      LinearLayout llLineSpaceLarge = rootView.findViewById(id);
      if (llLineSpaceLarge == null) {
        break missingId;
      }

      id = R.id.ll_line_space_middle;
      LinearLayout llLineSpaceMiddle = rootView.findViewById(id);
      if (llLineSpaceMiddle == null) {
        break missingId;
      }

      id = R.id.ll_line_space_small;
      LinearLayout llLineSpaceSmall = rootView.findViewById(id);
      if (llLineSpaceSmall == null) {
        break missingId;
      }

      id = R.id.setting_screen_lock_switch;
      Switch settingScreenLockSwitch = rootView.findViewById(id);
      if (settingScreenLockSwitch == null) {
        break missingId;
      }

      // Reaching this point means all four views were found; the cast still requires the root
      // itself to be a LinearLayout.
      return new ActivityReadSettingMoreBinding((LinearLayout) rootView, llLineSpaceLarge,
          llLineSpaceMiddle, llLineSpaceSmall, settingScreenLockSwitch);
    }
    // For example, if ll_line_space_middle is missing, the large row is found first, id then holds
    // the middle id, and the message ends with id/ll_line_space_middle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
