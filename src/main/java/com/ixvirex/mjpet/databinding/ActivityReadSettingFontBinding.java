/*
 * Binds the four font-choice text views of the activity_read_setting_font layout to typed fields,
 * so callers don't repeat the view lookups. Both inflate methods inflate the layout and pass its
 * root to bind, and a root inflated elsewhere can go straight to bind. bind looks up each required
 * id in a fixed order and builds the object only when all four are found. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ActivityReadSettingFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fontDefaultClick;

  @NonNull
  public final TextView fontFzhtjtClick;

  @NonNull
  public final TextView fontFzktClick;

  @NonNull
  public final TextView fontSystClick;

  private ActivityReadSettingFontBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fontDefaultClick, @NonNull TextView fontFzhtjtClick,
      @NonNull TextView fontFzktClick, @NonNull TextView fontSystClick) {
    this.rootView = rootView;
    this.fontDefaultClick = fontDefaultClick;
    this.fontFzhtjtClick = fontFzhtjtClick;
    this.fontFzktClick = fontFzktClick;
    this.fontSystClick = fontSystClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container, so
    // the returned root carries no parent-derived layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns the layout's own root rather than
    // the parent, and the binding always wraps that root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_read_setting_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadSettingFontBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the return, with id still
    // holding the id being searched.
    missingId: {
      id = R.id.tv_font_default_click;
      TextView fontDefaultClick = rootView.findViewById(id);
      if (fontDefaultClick == null) {
        break missingId;
      }

      id = R.id.tv_font_fzhtjt_click;
      TextView fontFzhtjtClick = rootView.findViewById(id);
      if (fontFzhtjtClick == null) {
        break missingId;
      }

      id = R.id.tv_font_fzkt_click;
      TextView fontFzktClick = rootView.findViewById(id);
      if (fontFzktClick == null) {
        break missingId;
      }

      id = R.id.tv_font_syst_click;
      TextView fontSystClick = rootView.findViewById(id);
      if (fontSystClick == null) {
        break missingId;
      }

      // The cast requires the root of the view tree to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityReadSettingFontBinding((LinearLayout) rootView, fontDefaultClick,
          fontFzhtjtClick, fontFzktClick, fontSystClick);
    }
    // For example, if tv_font_fzkt_click is absent, id still holds that value, and the message
    // ends with id/tv_font_fzkt_click in getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
