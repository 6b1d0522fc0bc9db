/*
 * Shows today's reading minutes and the number of finished books in one row. When the
 * fragment-scoped HotBeanViewModel has no token, both values reset to 0 and today's minutes are
 * read from the READ_TIME JSON kept in prefs. Otherwise the values come from the readTime and
 * completeNum LiveData: a holder bound for the first time gets their current values, and one
 * observer per LiveData pushes later changes to boundHolder. Each half of the row opens its list
 * only after checkLogin passes.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.content.Intent;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.MyReadHistoryLayoutBinding;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.BookSelfBean;
import com.ixvirex.mjpet.ui.activity.ReadHistoryActivity;
import com.ixvirex.mjpet.ui.activity.ReadTimeListActivity;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.vm.items.SettingsItem;
import com.google.gson.Gson;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class ReadTimeBinder extends ItemViewBinder<SettingsItem, ReadTimeBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        MyReadHistoryLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MyReadHistoryLayoutBinding.bind(itemView);
        }
    }

    private Context context;
    private Fragment fragment;
    private HotBeanViewModel viewModel;
    /**
     * The holder from the most recent bind of a new holder. Both observers write to it, and it is
     * set before they are registered, so it is never null when they fire.
     */
    private ViewHolder boundHolder;

    public ReadTimeBinder(Context c, Fragment f) {
        this.context = c;
        this.fragment = f;
        this.viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SettingsItem item) {
        Log.d("mine2", "onBindViewHolder: ");

        if (null == viewModel.token || android.text.TextUtils.isEmpty(viewModel.token.getValue())) {
            Log.d("mine2", "onBindViewHolder: tokenSwitchValue empty");
            holder.binding.readTime.setText("0");
            holder.binding.readBookCount.setText("0");

            // A value that fails to parse, or parses to null, ends in the catch below, and
            // readTime keeps the 0 just set.
            String readTimeJson = PrefsUtils.getInstance().getString("READ_TIME");
            try {
                BookSelfBean bookSelfBean = new Gson().fromJson(readTimeJson, BookSelfBean.class);
                // Only a record started today counts; an older record leaves the 0.
                if (DateUtils.isToday(bookSelfBean.getStartTime())) {
                    long allMinutes = bookSelfBean.getAllTime();
                    int minutes;
                    // Any time below one minute still shows as one minute
                    if (0 < allMinutes && allMinutes < 60) {
                        minutes = 1;
                    } else {
                        // The value is divided by 60 and floored: 125 gives 2 and 0 gives 0, while
                        // 45 gives 1 through the branch above.
                        minutes = (int) Math.floor(allMinutes / 60.0);
                    }
                    holder.binding.readTime.setText(minutes + "");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A holder seen for the first time gets the current LiveData values right away, because
        // the single observer registered below may already have delivered them to an earlier
        // holder. The same rounding turns 45 into 1 and 125 into 2.
        if (boundHolder != holder) {
            boundHolder = holder;
            if (viewModel.getReadTime() != null && viewModel.getReadTime().getValue() != null) {
                double time = viewModel.getReadTime().getValue();
                holder.binding.readTime.setText((0 < time && time < 60 ? 1 : (int) Math.floor(time / 60.0)) + "");
            }
            if (viewModel.getCompleteNum() != null && viewModel.getCompleteNum().getValue() != null) {
                holder.binding.readBookCount.setText("" + viewModel.getCompleteNum().getValue());
            }
        }

        // Each LiveData is observed only once. Its callback writes to the holder from the latest
        // bind.
        if (viewModel.getReadTime() != null && !viewModel.getReadTime().hasObservers()) {
            // The observer lives with the fragment's lifecycle. It is skipped while any observer
            // is attached, so one registered elsewhere on this LiveData also keeps this one from
            // being added.
            viewModel.getReadTime().observe(fragment, time -> {
                Log.d("mine2", "getReadTime: " + time);
                int minutes;
                if (0 < time && time < 60) {
                    minutes = 1;
                } else {
                    minutes = (int) Math.floor(time / 60.0);
                }
                boundHolder.binding.readTime.setText(minutes + "");
            });
        }
        if (viewModel.getCompleteNum() != null && !viewModel.getCompleteNum().hasObservers()) {
            viewModel.getCompleteNum().observe(fragment, num -> boundHolder.binding.readBookCount.setText("" + num));
        }

        holder.binding.readLeftLayout.setOnClickListener(v -> {
            ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_reader_time));
            // The two halves are gated separately by checkLogin(2) and checkLogin(3), and the
            // click is tracked before the check either way.
            if (viewModel.checkLogin(2)) {
                Intent intent = new Intent(context, ReadTimeListActivity.class);
                context.startActivity(intent);
            }
        });
        holder.binding.readRightLayout.setOnClickListener(v -> {
            ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_reader_finish));
            if (viewModel.checkLogin(3)) {
                Intent intent = new Intent(context, ReadHistoryActivity.class);
                // Passes record_type 1, where the history row in MineMenuBinder passes 0 to the
                // same activity.
                intent.putExtra("record_type", 1);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ReadTimeBinder.ViewHolder(MyReadHistoryLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
