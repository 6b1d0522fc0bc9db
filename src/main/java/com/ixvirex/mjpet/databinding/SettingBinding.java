/*
 * Binds activity_setting, a settings screen whose root is a ScrollView. inflate creates the tree,
 * with or without a parent. bind then fetches nineteen child views by ID in a fixed order and
 * passes them to the constructor. Fourteen of them are kept as public fields: the setting rows,
 * the cache size and version labels, two switches and two background-styled text views. The other
 * five (two rows, two arrows and the item container) must exist but are reached only through
 * getRoot. Binding stops early with an exception naming the first missing ID.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

/**
 * Setting界面布局
 */
public final class SettingBinding implements ViewBinding {
  /**
   * This is the view that getRoot returns. bind casts the root it is given to this type, so the
   * layout's top element must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout readSettingAbout;

  @NonNull
  public final RelativeLayout readSettingAccount;

  @NonNull
  public final TextView readSettingCacheSize;

  @NonNull
  public final RelativeLayout readSettingCleanMemory;

  @NonNull
  public final RelativeLayout readSettingFeedback;

  @NonNull
  public final RelativeLayout readSettingPersonal;

  @NonNull
  public final RelativeLayout readSettingPreference;

  @NonNull
  public final RelativeLayout readSettingUpdate;

  @NonNull
  public final TextView readSettingVersion;

  @NonNull
  public final RelativeLayout readSettingYoungMode;

  /**
   * This is the framework android.widget.Switch. The view declared as setting_auto_update_switch
   * must be this class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Switch settingAutoUpdateSwitch;

  @NonNull
  public final Switch settingDayNightSwitch;

  /**
   * BLTextView comes from a background-drawing library. The layout must use it for
   * setting_login_off_tv, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BLTextView settingLoginOffTv;

  @NonNull
  public final BLTextView settingLoginOutTv;

  /**
   * The constructor receives every looked-up view in bind's order. If a view ID is added or
   * removed, this parameter list, the lookups in bind and the call that passes them must change
   * together.
   */
  private SettingBinding(@NonNull ScrollView rootView, @NonNull RelativeLayout readSettingAbout,
      @NonNull RelativeLayout readSettingAccount,
      @NonNull RelativeLayout readSettingAutoUpdate, @NonNull ImageView readSettingCacheArrow,
      @NonNull TextView readSettingCacheSize, @NonNull RelativeLayout readSettingCleanMemory,
      @NonNull RelativeLayout readSettingDayNight, @NonNull RelativeLayout readSettingFeedback,
      @NonNull RelativeLayout readSettingPersonal,
      @NonNull RelativeLayout readSettingPreference, @NonNull RelativeLayout readSettingUpdate,
      @NonNull TextView readSettingVersion, @NonNull ImageView readSettingVersionArrow,
      @NonNull RelativeLayout readSettingYoungMode, @NonNull Switch settingAutoUpdateSwitch,
      @NonNull Switch settingDayNightSwitch, @NonNull BLLinearLayout settingItemLl,
      @NonNull BLTextView settingLoginOffTv, @NonNull BLTextView settingLoginOutTv) {
    this.rootView = rootView;
    this.readSettingAbout = readSettingAbout;
    this.readSettingAccount = readSettingAccount;
    this.readSettingCacheSize = readSettingCacheSize;
    this.readSettingCleanMemory = readSettingCleanMemory;
    this.readSettingFeedback = readSettingFeedback;
    this.readSettingPersonal = readSettingPersonal;
    this.readSettingPreference = readSettingPreference;
    this.readSettingUpdate = readSettingUpdate;
    this.readSettingVersion = readSettingVersion;
    this.readSettingYoungMode = readSettingYoungMode;
    this.settingAutoUpdateSwitch = settingAutoUpdateSwitch;
    this.settingDayNightSwitch = settingDayNightSwitch;
    this.settingLoginOffTv = settingLoginOffTv;
    this.settingLoginOutTv = settingLoginOutTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the ScrollView's XML layout_ attributes produce no LayoutParams until
    // the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent can supply layout params, and addView attaches it
    // only when asked. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being tried. If read_setting_feedback and setting_login_out_tv were
    // both missing, the message would name read_setting_feedback, because lookups stop at the
    // first failure.
    missingId: {
      id = R.id.read_setting_about;
      RelativeLayout readSettingAbout = rootView.findViewById(id);
      if (readSettingAbout == null) {
        break missingId;
      }

      id = R.id.read_setting_account;
      RelativeLayout readSettingAccount = rootView.findViewById(id);
      if (readSettingAccount == null) {
        break missingId;
      }

      // The auto-update row must exist for bind to succeed, although only its switch is kept as a
      // field.
      id = R.id.read_setting_auto_update;
      RelativeLayout readSettingAutoUpdate = rootView.findViewById(id);
      if (readSettingAutoUpdate == null) {
        break missingId;
      }

      // The arrow icons must be ImageViews, or the typed lookup throws ClassCastException before
      // the null check runs.
      id = R.id.read_setting_cache_arrow;
      ImageView readSettingCacheArrow = rootView.findViewById(id);
      if (readSettingCacheArrow == null) {
        break missingId;
      }

      id = R.id.read_setting_cache_size;
      TextView readSettingCacheSize = rootView.findViewById(id);
      if (readSettingCacheSize == null) {
        break missingId;
      }

      id = R.id.read_setting_clean_memory;
      RelativeLayout readSettingCleanMemory = rootView.findViewById(id);
      if (readSettingCleanMemory == null) {
        break missingId;
      }

      // The day/night row must exist. Only its switch, setting_day_night_switch, is kept as a
      // field.
      id = R.id.read_setting_day_night;
      RelativeLayout readSettingDayNight = rootView.findViewById(id);
      if (readSettingDayNight == null) {
        break missingId;
      }

      id = R.id.read_setting_feedback;
      RelativeLayout readSettingFeedback = rootView.findViewById(id);
      if (readSettingFeedback == null) {
        break missingId;
      }

      id = R.id.read_setting_personal;
      RelativeLayout readSettingPersonal = rootView.findViewById(id);
      if (readSettingPersonal == null) {
        break missingId;
      }

      id = R.id.read_setting_preference;
      RelativeLayout readSettingPreference = rootView.findViewById(id);
      if (readSettingPreference == null) {
        break missingId;
      }

      id = R.id.read_setting_update;
      RelativeLayout readSettingUpdate = rootView.findViewById(id);
      if (readSettingUpdate == null) {
        break missingId;
      }

      id = R.id.read_setting_version;
      TextView readSettingVersion = rootView.findViewById(id);
      if (readSettingVersion == null) {
        break missingId;
      }

      id = R.id.read_setting_version_arrow;
      ImageView readSettingVersionArrow = rootView.findViewById(id);
      if (readSettingVersionArrow == null) {
        break missingId;
      }

      id = R.id.read_setting_young_mode;
      RelativeLayout readSettingYoungMode = rootView.findViewById(id);
      if (readSettingYoungMode == null) {
        break missingId;
      }

      // Both switch lookups need android.widget.Switch views, so the layout has to declare that
      // widget class or a subclass of it.
      id = R.id.setting_auto_update_switch;
      Switch settingAutoUpdateSwitch = rootView.findViewById(id);
      if (settingAutoUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.setting_day_night_switch;
      Switch settingDayNightSwitch = rootView.findViewById(id);
      if (settingDayNightSwitch == null) {
        break missingId;
      }

      // setting_item_ll must be a BLLinearLayout, or the typed lookup throws ClassCastException.
      id = R.id.setting_item_ll;
      BLLinearLayout settingItemLl = rootView.findViewById(id);
      if (settingItemLl == null) {
        break missingId;
      }

      id = R.id.setting_login_off_tv;
      BLTextView settingLoginOffTv = rootView.findViewById(id);
      if (settingLoginOffTv == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all nineteen views were found.
      id = R.id.setting_login_out_tv;
      BLTextView settingLoginOutTv = rootView.findViewById(id);
      if (settingLoginOutTv == null) {
        break missingId;
      }

      // The argument order must match the constructor exactly. Ten of the parameters are
      // RelativeLayouts, so swapping two of them would still compile but would place the wrong
      // rows in fields such as readSettingAbout and readSettingAccount. The cast throws
      // ClassCastException if the root is not a ScrollView.
      return new SettingBinding((ScrollView) rootView, readSettingAbout, readSettingAccount,
          readSettingAutoUpdate, readSettingCacheArrow, readSettingCacheSize, readSettingCleanMemory,
          readSettingDayNight, readSettingFeedback, readSettingPersonal, readSettingPreference,
          readSettingUpdate, readSettingVersion, readSettingVersionArrow, readSettingYoungMode,
          settingAutoUpdateSwitch, settingDayNightSwitch, settingItemLl, settingLoginOffTv,
          settingLoginOutTv);
    }
    // This line is reached only by a break. getResourceName turns id into its full resource name,
    // so the exception points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
