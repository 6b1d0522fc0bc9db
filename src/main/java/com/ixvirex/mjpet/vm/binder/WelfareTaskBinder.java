/*
 * Binds a welfare task group from a WelfareTaskBean. It sets an optional title, subtitle, icon and
 * right-hand button. It then fills a nested RecyclerView from a fresh TaskListAdapter fed the
 * bean's child task list. Glide loads the icon from its URL, or the bundled welfare_img_ad
 * drawable when the URL is empty. The context comes from the parent in onCreateViewHolder, which
 * must run before any bind.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.databinding.ItemWelfareTaskLayoutBinding;
import com.ixvirex.mjpet.model.bean.WelfareTaskBean;
import com.ixvirex.mjpet.ui.adapter.view.TaskListAdapter;
import com.ixvirex.mjpet.utils.DensityUtils2;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class WelfareTaskBinder extends ItemViewBinder<WelfareTaskBean, WelfareTaskBinder.WelfareTaskViewHolder> {
    private Context context;

    /**
     * Subtitle is only set when non-empty, so a recycled row may keep the previous
     * item's subtitle.
     */
    @Override
    protected void onBindViewHolder(@NonNull WelfareTaskViewHolder viewHolder, @NonNull WelfareTaskBean item) {
        //标题
        if (TextUtils.isEmpty(item.getTitle())) {
            // The title is hidden when it is null or empty and made visible again otherwise, so a
            // recycled row matches the current item.
            viewHolder.binding.tvTaskTitle.setVisibility(View.GONE);
        } else {
            viewHolder.binding.tvTaskTitle.setVisibility(View.VISIBLE);
            viewHolder.binding.tvTaskTitle.setText(item.getTitle());
        }
        //副标题
        if (!TextUtils.isEmpty(item.getSubtitle())) {
            viewHolder.binding.tvTaskSubtitle.setText(item.getSubtitle());
        }
        //icon
        if (!TextUtils.isEmpty(item.getTaskIcon())) {
            // Something is always loaded into ivIcon, either the URL or the drawable, so a
            // recycled row's earlier icon is replaced.
            Glide.with(context).load(item.getTaskIcon()).apply(ImageOptions.defaultOptions).into(viewHolder.binding.ivIcon);
        } else {
            Glide.with(context).load(context.getResources().getDrawable(R.drawable.welfare_img_ad)).apply(ImageOptions.defaultOptions).into(viewHolder.binding.ivIcon);
        }
        //right btn
        if (!TextUtils.isEmpty(item.getTaskBtn())) {
            // Text and listener are set together; an empty button value clears both, and
            // setOnClickListener(null) removes any handler left from a recycled row.
            viewHolder.binding.tvBtn.setText(item.getTaskBtn());
            viewHolder.binding.tvBtn.setOnClickListener(item.btnOnClickListener);
        } else {
            viewHolder.binding.tvBtn.setText("");
            viewHolder.binding.tvBtn.setOnClickListener(null);
        }
        //task list
        BaseRecyclerAdapter<WelfareTaskBean, BaseViewHolder> taskListAdapter = new TaskListAdapter();
        viewHolder.binding.rvTask.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.binding.rvTask.setAdapter(taskListAdapter);
        taskListAdapter.setData(item.getTaskList());
        // getTaskList must be non-null because size() is called on it; a single-entry list gets
        // 9dp top and 5dp bottom padding, converted to pixels by dp2px.
        if (item.getTaskList().size() == 1) {
            viewHolder.binding.rvTask.setPadding(0, DensityUtils2.dp2px(context, 9), 0
                    , DensityUtils2.dp2px(context, 5));
        }
    }

    @NonNull
    @Override
    protected WelfareTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = ItemWelfareTaskLayoutBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new WelfareTaskViewHolder(view);
    }

    static class WelfareTaskViewHolder extends RecyclerView.ViewHolder {
        ItemWelfareTaskLayoutBinding binding;

        public WelfareTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWelfareTaskLayoutBinding.bind(itemView);
        }
    }
}
