/*
 * Binds a download-app task row from an AppItem. Name, description and logo come from the optional
 * AppBean, while progress text, button label and click listener come from the item itself. Both
 * onBindViewHolder overloads end in bindData, so a partial update with payloads redraws the whole
 * row, just as a full bind does. The context used for resources and Glide is taken from the parent
 * in onCreateViewHolder, which must run before any bind.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.databinding.ItemWelfareTaskDownAppLayoutBinding;
import com.ixvirex.mjpet.model.bean.AppBean;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.ixvirex.mjpet.vm.items.AppItem;
import com.rlxs.android.reader.R;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class AppItemBinder extends ItemViewBinder<AppItem, AppItemBinder.AppItemViewHolder> {
    /**
     * No constructor sets this field; it is only assigned in onCreateViewHolder.
     */
    private Context context;

    private void bindData(@NonNull AppItemViewHolder viewHolder, @NonNull AppItem item) {
        AppBean appBean = item.appBean;
        if (appBean != null) {
            viewHolder.binding.tvTaskSubTitle.setText(appBean.appName);
            // A null or empty describe falls back to the fixed description text.
            if (!TextUtils.isEmpty(item.appBean.describe)) {
                viewHolder.binding.tvTaskSubDesc.setText(item.appBean.describe);
            } else {
                viewHolder.binding.tvTaskSubDesc.setText("体验App得热豆");
            }
            // The placeholder shows while the logo loads; Glide.with(context) ties the request to
            // that context's lifecycle.
            Drawable placeholder = context.getResources().getDrawable(R.drawable.welfare_img_ad);
            Glide.with(context).load(item.appBean.logo).placeholder(placeholder).apply(ImageOptions.defaultOptions).into(viewHolder.binding.ivIcon);
        }
        // These three fields come from the item, not the AppBean, so they are written even when
        // appBean is null.
        viewHolder.binding.subTaskDesc.setText(item.taskDesc);
        viewHolder.binding.tvBtn.setText(item.buttonText);
        if (item.onClickListener != null) {
            viewHolder.binding.tvBtn.setOnClickListener(item.onClickListener);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull AppItemViewHolder viewHolder, @NonNull AppItem item) {
        bindData(viewHolder, item);
    }

    @Override
    protected void onBindViewHolder(@NonNull AppItemViewHolder holder, @NonNull AppItem item, @NonNull List<Object> payloads) {
        // Empty payloads means a full bind; both branches call bindData, so the payload contents
        // are never read.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, item);
        } else {
            bindData(holder, item);
        }
    }


    @NonNull
    @Override
    protected AppItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = ItemWelfareTaskDownAppLayoutBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new AppItemViewHolder(view);
    }

    static class AppItemViewHolder extends RecyclerView.ViewHolder {
        ItemWelfareTaskDownAppLayoutBinding binding;

        public AppItemViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWelfareTaskDownAppLayoutBinding.bind(itemView);
        }
    }
}
