/*
 * Binds the reading-time task card. It has a button whose label and action follow item.unfinished,
 * and a nested RecyclerView that lists the item's TaskBeans as rows of minutes read out of a
 * target. Those minutes come from readSeconds, a field shared across the binder that is fed by the
 * view model's getReadTime LiveData. Each value stores the seconds and calls notifyDataSetChanged
 * on that bind's adapter, so the rows recompute. Each bind sets readTimeTrigger to true before
 * observing, with the fragment as lifecycle owner. The completed path passes the last observed
 * readSeconds to rewardReadingTasks.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.ItemWelfareReadTimeLayoutBinding;
import com.ixvirex.mjpet.databinding.ItemWelfareTaskBinding;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.TaskBean;
import com.ixvirex.mjpet.ui.activity.BookShelfActivity;
import com.ixvirex.mjpet.vm.items.ReadingTaskItem;
import com.rlxs.android.reader.R;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class ReadingTaskBinder extends ItemViewBinder<ReadingTaskItem, ReadingTaskBinder.ReadingTaskViewHolder> {

    private Context context;

    private HotBeanViewModel viewModel;

    /**
     * The fragment is kept to serve as the LifecycleOwner for the read-time observer.
     */
    private Fragment fragment;

    /**
     * This value is shared by every ReadingTaskAdapter this binder creates; it starts at 0, so
     * rows show zero progress until the first LiveData value arrives.
     */
    private long readSeconds = 0L;

    public ReadingTaskBinder(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);

    }

    @Override
    protected void onBindViewHolder(@NonNull ReadingTaskViewHolder viewHolder, @NonNull ReadingTaskItem item) {
        if (item.unfinished) {
            viewHolder.binding.tvBtn.setText("去完成");
        } else {
            viewHolder.binding.tvBtn.setText("已完成");
        }
        // The tracking label is chosen before the login check, so taps are recorded even when
        // checkLogin returns false.
        viewHolder.binding.tvBtn.setOnClickListener(v -> {
            if (item.unfinished) {
                ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_reader_start));
            } else {
                ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_reader_complete));
            }
            if (!viewModel.checkLogin(1)) {
                return;
            }
            // Unfinished opens the bookshelf; otherwise the reward is requested with the seconds
            // last delivered by getReadTime.
            if (item.unfinished) {
                Intent intent = new Intent(context, BookShelfActivity.class);
                context.startActivity(intent);
            } else {
                viewModel.rewardReadingTasks(readSeconds);
            }
        });
        // A new adapter and layout manager are made on every bind; the inner adapter reads the
        // outer readSeconds directly.
        ReadingTaskAdapter taskAdapter = new ReadingTaskAdapter();
        viewHolder.binding.taskList.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.binding.taskList.setAdapter(taskAdapter);
        taskAdapter.setDatas(item.tasks);

        // LiveData.setValue must run on the main thread, which is where onBindViewHolder runs.
        viewModel.readTimeTrigger.setValue(true);
        // With the fragment as owner, callbacks arrive only while it is at least STARTED and are
        // removed when it is destroyed.
        viewModel.getReadTime().observe(fragment, seconds -> {
            readSeconds = seconds;
            taskAdapter.notifyDataSetChanged();
        });

    }

    @NonNull
    @Override
    protected ReadingTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = ItemWelfareReadTimeLayoutBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new ReadingTaskViewHolder(view);
    }

    static class ReadingTaskViewHolder extends RecyclerView.ViewHolder {
        ItemWelfareReadTimeLayoutBinding binding;

        public ReadingTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWelfareReadTimeLayoutBinding.bind(itemView);
        }

    }

    private class ReadingTaskAdapter extends RecyclerView.Adapter<TaskRowViewHolder> {

        private List<TaskBean> tasks = new ArrayList<>();

        @Override
        public void onBindViewHolder(@NonNull TaskRowViewHolder holder, int position) {
            // An id other than 5, 6, 7 or 18 leaves the row as inflated; since these holders are
            // not recyclable, that means the layout's defaults rather than another task's text.
            String taskId = tasks.get(position).taskId;
            switch (taskId) {
                case "5":
                    holder.binding.subTaskTitle.setText("阅读满30分钟");
                    // Minutes are whole minutes capped at the target: 1500 s gives 25, shown as
                    // 25/30, and 1900 s gives 31, shown as 30/30.
                    int readMinutes30 = (int) (readSeconds / 60);
                    holder.binding.subTaskDesc.setText((readMinutes30 >= 30 ? 30 : readMinutes30) + "/30分钟");
                    holder.binding.tvTaskAward.setText("100");
                    break;
                case "6":
                    holder.binding.subTaskTitle.setText("阅读满60分钟");
                    int readMinutes60 = (int) (readSeconds / 60);
                    holder.binding.subTaskDesc.setText((readMinutes60 >= 60 ? 60 : readMinutes60) + "/60分钟");
                    holder.binding.tvTaskAward.setText("200");
                    break;
                case "7":
                    holder.binding.subTaskTitle.setText("阅读满120分钟");
                    int readMinutes120 = (int) (readSeconds / 60);
                    holder.binding.subTaskDesc.setText((readMinutes120 >= 120 ? 120 : readMinutes120) + "/120分钟");
                    holder.binding.tvTaskAward.setText("500");
                    break;
                case "18":
                    holder.binding.subTaskTitle.setText("阅读满180分钟");
                    // The cap follows the same rule: 5000 s gives 83, shown as 83/180.
                    int readMinutes180 = (int) (readSeconds / 60);
                    holder.binding.subTaskDesc.setText((readMinutes180 >= 180 ? 180 : readMinutes180) + "/180分钟");
                    holder.binding.tvTaskAward.setText("800");
                    break;
            }

        }

        @NonNull
        @Override
        public TaskRowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TaskRowViewHolder(ItemWelfareTaskBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false).getRoot());
        }

        @Override
        public int getItemCount() {
            return tasks.size();
        }

        /**
         * The adapter keeps the caller's list reference rather than a copy, and then redraws every
         * row.
         */
        public void setDatas(List<TaskBean> dataList) {
            tasks = dataList;
            this.notifyDataSetChanged();
        }
    }

    static class TaskRowViewHolder extends RecyclerView.ViewHolder {
        ItemWelfareTaskBinding binding;

        public TaskRowViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWelfareTaskBinding.bind(itemView);
            // This keeps RecyclerView from putting these holders into its recycled pool, so a
            // row's views are not reused for another position.
            setIsRecyclable(false);
        }
    }

}
