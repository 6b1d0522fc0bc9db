package com.ixvirex.mjpet.vm.binder;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.SearchTitleBinding;
import com.ixvirex.mjpet.vm.items.TitleItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds a title row with optional right text, right icon and click handlers. Empty text leaves
 * the view as it is; a -1 icon resource shows no icon.
 */
public class MenuItemBinder extends ItemViewBinder<TitleItem, MenuItemBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        SearchTitleBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchTitleBinding.bind(itemView);
        }
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull TitleItem item) {
        // Empty texts are skipped rather than cleared; the icon and the listeners are cleared when
        // the item has none, so a recycled holder keeps no previous item's icon or handler.
        if (!android.text.TextUtils.isEmpty(item.title)) {
            holder.binding.titleText.setText(item.title);
        }
        if (!android.text.TextUtils.isEmpty(item.rightText)) {
            holder.binding.rightTitle.setText(item.rightText);
        }
        holder.binding.rightIcon.setImageResource(-1 != item.rightIconRes ? item.rightIconRes : 0);
        holder.binding.rightTitle.setOnClickListener(item.clickListener);
        holder.binding.rightIcon.setOnClickListener(item.clickListener);
        // This replaces the listeners set just above. Both lambdas call clickListener, so
        // extraClickListener needs clickListener to be set as well. A tap on the right title also
        // runs extraClickListener, once.
        if (null != item.extraClickListener) {
            holder.binding.rightTitle.setOnClickListener(v -> {
                item.clickListener.onClick(v);
                item.extraClickListener.onClick(v);
            });
            holder.binding.rightIcon.setOnClickListener(v -> {
                item.extraClickListener.onClick(v);
                item.clickListener.onClick(v);
            });
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(SearchTitleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
