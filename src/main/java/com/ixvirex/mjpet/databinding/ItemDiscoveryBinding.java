/*
 * Binds item_discovery rows, whose LinearLayout root holds an icon image and a title text view.
 * Only the three-argument inflate exists, so every caller states a parent and an attach flag. bind
 * checks icon and then title, and throws naming whichever is absent first.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kwad.sdk.R;

public final class ItemDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private ItemDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id comes from the app's R class, written out in full, while the imported R used
    // in bind belongs to another package.
    View root = inflater.inflate(com.rlxs.android.reader.R.layout.item_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it, which leaves attachment to the caller.
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from the imported R class, so the layout must declare icon and title with
      // those exact id resources.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemDiscoveryBinding((LinearLayout) rootView, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
