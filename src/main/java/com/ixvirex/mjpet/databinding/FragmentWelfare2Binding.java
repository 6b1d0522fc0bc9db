/*
 * Binds the fragment_welfare2 layout under a RelativeLayout root. inflate builds the tree and bind
 * checks three IDs in order: two background images and the RecyclerView. Only the RecyclerView is
 * stored. The images must exist for binding to succeed but cannot be reached through the instance.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class FragmentWelfare2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * ivBg1 and ivBg2 are accepted but not stored, so after construction only recyclerView and the
   * root remain accessible.
   */
  private FragmentWelfare2Binding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivBg1, @NonNull final ImageView ivBg2,
      @NonNull final RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelfare2Binding inflate(@NonNull final LayoutInflater inflater) {
    // Convenience form returning a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelfare2Binding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attaching is not left to the inflater; addView below runs only on request and needs a
    // non-null parent.
    final View root = inflater.inflate(R.layout.fragment_welfare2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelfare2Binding bind(@NonNull final View rootView) {
    int id;
    // Because id is set before each lookup, a missing background image is reported by its own ID,
    // and the later lookups are skipped.
    missingId: {
      id = R.id.iv_bg1;
      final ImageView ivBg1 = rootView.findViewById(id);
      if (ivBg1 == null) {
        break missingId;
      }

      id = R.id.iv_bg2;
      final ImageView ivBg2 = rootView.findViewById(id);
      if (ivBg2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root to be a RelativeLayout.
      return new FragmentWelfare2Binding((RelativeLayout) rootView, ivBg1, ivBg2, recyclerView);
    }
    // The numeric ID becomes a package:type/entry name for the message; an unresolvable ID throws
    // Resources.NotFoundException instead.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
