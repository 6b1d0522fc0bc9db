/*
 * Binds the ad-viewing task row. Fixed labels and a zero progress count are written first, then
 * overwritten from the item's TaskBean when it is present. Every button listener first records the
 * click through ClickTracker and then stops if HotBeanViewModel.checkLogin returns false. Only the
 * branch for a non-null TaskBean that is not complete goes on to call the item's own
 * onClickListener. The context field is set by the constructor and replaced by the parent's
 * context in onCreateViewHolder, so the listeners use whichever context was set last.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.WelfareAdvItemBinding;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.TaskBean;
import com.ixvirex.mjpet.vm.items.AdTaskItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class AdTaskBinder extends ItemViewBinder<AdTaskItem, AdTaskBinder.AdTaskViewHolder> {

    private Context context;

    private HotBeanViewModel viewModel;

    /**
     * ViewModelProvider returns one instance per owner and class, so every binder built with the
     * same fragment shares this HotBeanViewModel.
     */
    public AdTaskBinder(Context context, Fragment fragment) {
        this.context = context;
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdTaskViewHolder viewHolder, @NonNull AdTaskItem item) {
        // These defaults are written on every bind, so a row whose taskBean is null shows the
        // start label and 0/5 instead of a recycled row's text.
        viewHolder.binding.subTitle.setText("看广告领热豆");
        viewHolder.binding.button.setText("去完成");
        viewHolder.binding.subTaskDesc.setText(0 + "/5");
        // This listener only tracks the click and checks login; it is replaced below whenever
        // taskBean is non-null.
        viewHolder.binding.button.setOnClickListener(v -> {
            ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_ad_start));
            if (!viewModel.checkLogin(1)) {
                return;
            }
        });
        TaskBean taskBean = item.taskBean;
        if (taskBean != null) {
            // complete is compared as a string, and equals is called on it, so it must be non-null
            // here; "1" selects the completed branch and any other value the start branch.
            if (taskBean.complete.equals("1")) {
                viewHolder.binding.button.setText("已完成");
                viewHolder.binding.button.setOnClickListener(v -> {
                    ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_ad_complete));
                    if (!viewModel.checkLogin(1)) {
                        return;
                    }
                });
            } else {
                viewHolder.binding.button.setText("去完成");
                viewHolder.binding.button.setOnClickListener(v -> {
                    ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_ad_start));
                    if (!viewModel.checkLogin(1)) {
                        return;
                    }
                    // The item's own listener runs only after the login check passes and only when
                    // it is non-null.
                    if (item.onClickListener != null) {
                        item.onClickListener.onClick(v);
                    }
                });
            }
            // Progress is para over a fixed total of five; para "3" shows "3/5".
            viewHolder.binding.subTaskDesc.setText(item.taskBean.para + "/5");
        }
    }

    @NonNull
    @Override
    protected AdTaskViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = WelfareAdvItemBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new AdTaskViewHolder(view);
    }

    static class AdTaskViewHolder extends RecyclerView.ViewHolder {
        WelfareAdvItemBinding binding;

        public AdTaskViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = WelfareAdvItemBinding.bind(itemView);
        }
    }
}
