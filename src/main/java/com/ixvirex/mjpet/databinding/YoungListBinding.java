/*
 * Binds the activity_young_list layout, a RelativeLayout root with a title row, a RecyclerView and
 * two TextViews. It exposes the RecyclerView as listView and the tv_right text as rightText. bind
 * checks all four children in order before constructing the binding, and both inflate overloads
 * route through it.
 */
package com.ixvirex.mjpet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rlxs.android.reader.R;

public final class YoungListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView rightText;

  private YoungListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView listView, @NonNull TextView rightText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root gets no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so bind always receives the
    // inflated root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungListBinding bind(@NonNull View rootView) {
    // On a missing view, the id of the first one not found is reported.
    int id;
    missingId: {
      // ll_title must be a LinearLayout and rv_list a RecyclerView. A view with the right id but
      // the wrong class throws ClassCastException from the implicit cast instead of producing the
      // missing-view message.
      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new YoungListBinding((RelativeLayout) rootView, llTitle, listView, rightText, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
