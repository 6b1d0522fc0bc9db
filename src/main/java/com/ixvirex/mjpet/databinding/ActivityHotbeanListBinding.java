/*
 * Wraps the view tree of the hotbean list layout, giving typed handles to its balance, today and
 * total count texts, the list container, the recycler view, the exchange row and the
 * swipe-to-refresh layout. Callers get an instance from one of the inflate methods or by passing
 * an existing view to bind. Every inflate path ends in bind, which does all the lookups and
 * checks. Each handle is final and set once in the private constructor, so a binding stays tied to
 * the one view tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.rlxs.android.reader.R;

public final class ActivityHotbeanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotbeanBalance;

  @NonNull
  public final TextView hotbeanTodayNum;

  @NonNull
  public final TextView hotbeanTotalNum;

  @NonNull
  public final BLLinearLayout hotBeanList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlHotbeanExchange;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only reachable from bind, which has already checked every argument for null before calling it.
   */
  private ActivityHotbeanListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView hotbeanBalance, @NonNull TextView hotbeanTodayNum,
      @NonNull TextView hotbeanTotalNum, @NonNull TextView labelHotbeanBalance,
      @NonNull BLLinearLayout hotBeanList, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlHotbeanExchange, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.hotbeanBalance = hotbeanBalance;
    this.hotbeanTodayNum = hotbeanTodayNum;
    this.hotbeanTotalNum = hotbeanTotalNum;
    this.hotBeanList = hotBeanList;
    this.recyclerView = recyclerView;
    this.rlHotbeanExchange = rlHotbeanExchange;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotbeanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotbeanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false still lets the inflater build the root's
    // layout params from the parent's type. Attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_hotbean_list, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotbeanListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found.
    missingId: {
      id = R.id.hotbean_balance;
      TextView hotbeanBalance = rootView.findViewById(id);
      if (hotbeanBalance == null) {
        break missingId;
      }

      id = R.id.hotbean_today_num;
      TextView hotbeanTodayNum = rootView.findViewById(id);
      if (hotbeanTodayNum == null) {
        break missingId;
      }

      id = R.id.hotbean_total_num;
      TextView hotbeanTotalNum = rootView.findViewById(id);
      if (hotbeanTotalNum == null) {
        break missingId;
      }

      id = R.id.label_hotbean_balance;
      TextView labelHotbeanBalance = rootView.findViewById(id);
      if (labelHotbeanBalance == null) {
        break missingId;
      }

      id = R.id.ll_hotBeanList;
      BLLinearLayout hotBeanList = rootView.findViewById(id);
      if (hotBeanList == null) {
        break missingId;
      }

      id = R.id.mRecyView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_hotbean_exchange;
      RelativeLayout rlHotbeanExchange = rootView.findViewById(id);
      if (rlHotbeanExchange == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityHotbeanListBinding((LinearLayout) rootView, hotbeanBalance,
          hotbeanTodayNum, hotbeanTotalNum, labelHotbeanBalance, hotBeanList, recyclerView,
          rlHotbeanExchange, swipeLayout);
    }
    // For example, if hotbean_today_num is absent, the message ends with that id's full
    // package:id/name resource name. getResourceName itself throws if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
