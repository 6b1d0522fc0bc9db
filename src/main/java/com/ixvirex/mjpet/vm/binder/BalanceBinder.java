/*
 * Fills the balance header row: the hot-bean count goes in one text view, with a text size chosen
 * by how large the count is, and the approximate money amount goes in another. The item's single
 * click listener is shared by the withdraw button and the detail icon.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.WelfareHeadBinding;
import com.ixvirex.mjpet.vm.items.HotBeanHeaderItem;

import me.drakeet.multitype.ItemViewBinder;

public class BalanceBinder extends ItemViewBinder<HotBeanHeaderItem, BalanceBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        WelfareHeadBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = WelfareHeadBinding.bind(itemView);
        }
    }

    private Context context;

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull HotBeanHeaderItem item) {
        // String.valueOf prints the raw int with no digit grouping, so long counts get wide, which
        // the size tiers below make room for.
        holder.binding.vIncome.setText(String.valueOf(item.hotbeans));
        holder.binding.rIncome.setText("约" + item.money + "元");

        // Larger numbers get a smaller text size
        int num = item.hotbeans;
        // Sizes go by digit count: 1,500,000 gives 22dip, 150,000 gives 30dip and 500 gives 42dip.
        // A count of zero or below leaves whatever size the view already had, including one set
        // for an earlier item on a recycled holder.
        if (num > 0) {
            if (num > 999999) {
                holder.binding.vIncome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22);
            } else if (num > 99999) {
                holder.binding.vIncome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30);
            } else {
                holder.binding.vIncome.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 42);
            }
        }
        holder.binding.withdraw.setOnClickListener(item.clickListener);
        holder.binding.detailIcon.setOnClickListener(item.clickListener);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        context = viewGroup.getContext();
        return new ViewHolder(WelfareHeadBinding.inflate(LayoutInflater.from(context), viewGroup, false).getRoot());
    }
}
