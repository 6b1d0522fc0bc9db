/*
 * Binds the hot-bean row. With no token on the item it shows 0; otherwise it shows the count from
 * the sign-in LiveData of a HotBeanViewModel scoped to the fragment. The exchange icon opens the
 * exchange list once checkLogin(0) passes.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.MyHotbeanLayoutBinding;
import com.ixvirex.mjpet.member.centre.MemberExchangeListActivity;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.vm.items.ActionItem;

import me.drakeet.multitype.ItemViewBinder;

public class HotBeansBinder extends ItemViewBinder<ActionItem, HotBeansBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        MyHotbeanLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MyHotbeanLayoutBinding.bind(itemView);
        }
    }

    private Context context;
    private Fragment fragment;
    private HotBeanViewModel viewModel;

    public HotBeansBinder(Context c, Fragment f) {
        context = c;
        fragment = f;
        // ViewModelProvider(fragment) returns the instance kept for that fragment, so this binder
        // reads the same sign-in data as any other binder built with the same fragment.
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ActionItem item) {
        if (android.text.TextUtils.isEmpty(item.token)) {
            holder.binding.hotbeanNum.setText("0");
        } else {
            // Each bind with a token adds another observer tied to the fragment's lifecycle. Each
            // observer writes to the holder it was registered with, and a null response leaves the
            // text as it was.
            viewModel.getSignInfo().observe(fragment, signInResponse -> {
                if (null != signInResponse) {
                    holder.binding.hotbeanNum.setText(signInResponse.hotbeans + "");
                }
            });
        }
        holder.binding.ivHotBeanExchange.setOnClickListener(v -> {
            if (viewModel.checkLogin(0)) {
                context.startActivity(new Intent(context, MemberExchangeListActivity.class));
            }
        });
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(MyHotbeanLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
