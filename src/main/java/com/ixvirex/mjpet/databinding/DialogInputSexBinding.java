/*
 * Binds the dialog_input_sex layout, rooted at a BLConstraintLayout, to fields for the female and
 * male images and the two BLTextView choices. The inflate methods inflate the layout without
 * attaching, add it to the parent only on request, and pass the root to bind. bind requires five
 * views, in the order img_female, img_male, sex_female, sex_male, then title. It throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.rlxs.android.reader.R;

public final class DialogInputSexBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final BLTextView sexFemale;

  @NonNull
  public final BLTextView sexMale;

  private DialogInputSexBinding(@NonNull BLConstraintLayout rootView, @NonNull ImageView imgFemale,
      @NonNull ImageView imgMale, @NonNull BLTextView sexFemale, @NonNull BLTextView sexMale,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.sexFemale = sexFemale;
    this.sexMale = sexMale;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSexBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so when a break happens, id names exactly the view
    // that was not found.
    missingId: {
      id = R.id.img_female;
      ImageView imgFemale = rootView.findViewById(id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.img_male;
      ImageView imgMale = rootView.findViewById(id);
      if (imgMale == null) {
        break missingId;
      }

      id = R.id.sex_female;
      BLTextView sexFemale = rootView.findViewById(id);
      if (sexFemale == null) {
        break missingId;
      }

      id = R.id.sex_male;
      BLTextView sexMale = rootView.findViewById(id);
      if (sexMale == null) {
        break missingId;
      }

      // This id is taken from a different R class than the four before it, so the layout's title
      // view must be declared with that id resource for the lookup to match.
      id = com.kwad.sdk.R.id.title;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast requires the root to be a BLConstraintLayout.
      return new DialogInputSexBinding((BLConstraintLayout) rootView, imgFemale, imgMale, sexFemale,
          sexMale, textView2);
    }
    // For example, if only sex_male is absent, the three earlier lookups succeed and the message
    // ends with id/sex_male.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
