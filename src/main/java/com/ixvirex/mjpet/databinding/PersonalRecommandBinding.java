/*
 * Binds the activity_personal_recommand layout: a LinearLayout root with a Switch under
 * setting_reco_switch and a TextView under tv_personal_label. The one-argument inflate builds it
 * detached, and the three-argument form can attach it to a parent. bind requires both IDs and
 * throws naming the first one it cannot find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class PersonalRecommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The Switch found under setting_reco_switch.
   */
  @NonNull
  public final Switch settingRecoSwitch;

  private PersonalRecommandBinding(@NonNull LinearLayout rootView,
      @NonNull Switch settingRecoSwitch, @NonNull TextView tvPersonalLabel) {
    this.rootView = rootView;
    this.settingRecoSwitch = settingRecoSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalRecommandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalRecommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_personal_recommand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalRecommandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.setting_reco_switch;
      Switch settingRecoSwitch = rootView.findViewById(id);
      if (settingRecoSwitch == null) {
        break missingId;
      }

      // This label is checked after the switch; if both are missing, the message names
      // setting_reco_switch because the first failure ends the block.
      id = R.id.tv_personal_label;
      TextView tvPersonalLabel = rootView.findViewById(id);
      if (tvPersonalLabel == null) {
        break missingId;
      }

      return new PersonalRecommandBinding((LinearLayout) rootView, settingRecoSwitch,
          tvPersonalLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
