/*
 * Wraps the release-idea layout, whose root is a RelativeLayout, in a holder that exposes the text
 * entry, the back icon and the count text as final fields. The inflate overloads build the tree
 * from R.layout.activity_release_idea and hand its root to bind. bind then checks five children in
 * a fixed order and fails on the first one absent.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class ActivityReleaseIdeaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView numText;

  /**
   * Receives every view bind found; instances can only be made through bind, so no field is ever
   * null.
   */
  private ActivityReleaseIdeaBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText content, @NonNull ImageView backIcon, @NonNull RelativeLayout rlTitle,
      @NonNull TextView numText, @NonNull TextView tvRelease) {
    this.rootView = rootView;
    this.content = content;
    this.backIcon = backIcon;
    this.numText = numText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseIdeaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseIdeaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only by the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_release_idea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseIdeaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run et_content, iv_back, rl_title, tv_num, tv_release. If both tv_num and tv_release
    // were missing, only tv_num would be reported, because the block exits at the first null.
    missingId: {
      id = R.id.et_content;
      EditText content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.tv_release;
      TextView tvRelease = rootView.findViewById(id);
      if (tvRelease == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException unless the layout's top view is a
      // RelativeLayout.
      return new ActivityReleaseIdeaBinding((RelativeLayout) rootView, content, backIcon, rlTitle,
          numText, tvRelease);
    }
    // Turns the failed id into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
