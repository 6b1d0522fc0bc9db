/*
 * Binds the views of the activity_about layout to typed fields, so callers do not need their own
 * findViewById calls. Both inflate overloads lead to bind. The layout is inflated without
 * attaching, added to the parent only on request, and the resulting root is passed to bind. bind
 * looks up thirteen ids in a fixed order and throws a NullPointerException naming the first one
 * that is absent. A binding object therefore exists only when every lookup succeeded.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.rlxs.android.reader.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed as ScrollView because bind casts the view it receives to
   * that class; getRoot hands this same view back.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final RelativeLayout readAboutBussness;

  @NonNull
  public final RelativeLayout readAboutCertificate;

  @NonNull
  public final RelativeLayout readAboutCopyright;

  @NonNull
  public final RelativeLayout readAboutPermission;

  @NonNull
  public final RelativeLayout readAboutPrivacy;

  @NonNull
  public final RelativeLayout readAboutSdkList;

  @NonNull
  public final RelativeLayout readAboutUserInfoList;

  @NonNull
  public final RelativeLayout readAboutUserPolicy;

  @NonNull
  public final RelativeLayout readAboutWebsite;

  /**
   * Private, so instances come only from bind, which passes each view only after checking that it
   * is non-null.
   */
  private ActivityAboutBinding(@NonNull ScrollView rootView,
      @NonNull BLLinearLayout aboutCooperationItemLl, @NonNull BLLinearLayout aboutItemLl,
      @NonNull TextView tvVersion, @NonNull RelativeLayout readAboutBussness,
      @NonNull RelativeLayout readAboutCertificate, @NonNull RelativeLayout readAboutCopyright,
      @NonNull RelativeLayout readAboutPermission, @NonNull RelativeLayout readAboutPhone,
      @NonNull RelativeLayout readAboutPrivacy, @NonNull RelativeLayout readAboutSdkList,
      @NonNull RelativeLayout readAboutUserInfoList, @NonNull RelativeLayout readAboutUserPolicy,
      @NonNull RelativeLayout readAboutWebsite) {
    this.rootView = rootView;
    this.tvVersion = tvVersion;
    this.readAboutBussness = readAboutBussness;
    this.readAboutCertificate = readAboutCertificate;
    this.readAboutCopyright = readAboutCopyright;
    this.readAboutPermission = readAboutPermission;
    this.readAboutPrivacy = readAboutPrivacy;
    this.readAboutSdkList = readAboutSdkList;
    this.readAboutUserInfoList = readAboutUserInfoList;
    this.readAboutUserPolicy = readAboutUserPolicy;
    this.readAboutWebsite = readAboutWebsite;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always makes inflate return the layout's own root rather than the parent,
    // which is the view bind needs for its cast; a non-null parent still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    // Attaching happens by hand after inflation, so a true attachToParent requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of an activity_about hierarchy: findViewById searches it and its
   * descendants for each id, and it is cast to ScrollView at the end, so any other root class
   * raises ClassCastException.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the error lines below. Because the ids are checked in a fixed order, if both
    // about_tv_version and read_about_website were absent, the message would name
    // about_tv_version.
    missingId: {
      id = R.id.about_cooperation_item_ll;
      BLLinearLayout aboutCooperationItemLl = rootView.findViewById(id);
      if (aboutCooperationItemLl == null) {
        break missingId;
      }

      id = R.id.about_item_ll;
      BLLinearLayout aboutItemLl = rootView.findViewById(id);
      if (aboutItemLl == null) {
        break missingId;
      }

      id = R.id.about_tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.read_about_bussness;
      RelativeLayout readAboutBussness = rootView.findViewById(id);
      if (readAboutBussness == null) {
        break missingId;
      }

      id = R.id.read_about_certificate;
      RelativeLayout readAboutCertificate = rootView.findViewById(id);
      if (readAboutCertificate == null) {
        break missingId;
      }

      id = R.id.read_about_copyright;
      RelativeLayout readAboutCopyright = rootView.findViewById(id);
      if (readAboutCopyright == null) {
        break missingId;
      }

      id = R.id.read_about_permission;
      RelativeLayout readAboutPermission = rootView.findViewById(id);
      if (readAboutPermission == null) {
        break missingId;
      }

      id = R.id.read_about_phone;
      RelativeLayout readAboutPhone = rootView.findViewById(id);
      if (readAboutPhone == null) {
        break missingId;
      }

      id = R.id.read_about_privacy;
      RelativeLayout readAboutPrivacy = rootView.findViewById(id);
      if (readAboutPrivacy == null) {
        break missingId;
      }

      id = R.id.read_about_sdk_list;
      RelativeLayout readAboutSdkList = rootView.findViewById(id);
      if (readAboutSdkList == null) {
        break missingId;
      }

      id = R.id.read_about_user_info_list;
      RelativeLayout readAboutUserInfoList = rootView.findViewById(id);
      if (readAboutUserInfoList == null) {
        break missingId;
      }

      id = R.id.read_about_user_policy;
      RelativeLayout readAboutUserPolicy = rootView.findViewById(id);
      if (readAboutUserPolicy == null) {
        break missingId;
      }

      id = R.id.read_about_website;
      RelativeLayout readAboutWebsite = rootView.findViewById(id);
      if (readAboutWebsite == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups above returned a view.
      return new ActivityAboutBinding((ScrollView) rootView, aboutCooperationItemLl, aboutItemLl,
          tvVersion, readAboutBussness, readAboutCertificate, readAboutCopyright,
          readAboutPermission, readAboutPhone, readAboutPrivacy, readAboutSdkList,
          readAboutUserInfoList, readAboutUserPolicy, readAboutWebsite);
    }
    // getResourceName turns the int id back into its "package:id/entry" form, so the message ends
    // with something like id/read_about_phone instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
