/*
 * Binds the membership card. The background drawable and the visibility of the open prompt follow
 * item.isVip, and tapping the background records two analytics clicks and then opens
 * MemberCentreActivity. Unlike the other binders here, the context field is set only by the
 * constructor; onCreateViewHolder uses the parent's context only to inflate the layout.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.MyMemberLayoutBinding;
import com.ixvirex.mjpet.member.centre.MemberCentreActivity;
import com.ixvirex.mjpet.vm.items.MemberItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class MyMemberBinder extends ItemViewBinder<MemberItem, MyMemberBinder.MyMemberViewHolder> {

    private Context context;

    public MyMemberBinder(Context context) {
        this.context = context;
    }

    @Override
    protected void onBindViewHolder(@NonNull MyMemberViewHolder viewHolder, @NonNull MemberItem item) {
        // One tap is recorded through both trackMineEnterClick and trackVipEnterClick before the
        // activity starts.
        viewHolder.binding.ivVipBg.setOnClickListener(v -> {
            ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_vip));
            ClickTracker.trackVipEnterClick(context, context.getString(R.string.vip_main));
            context.startActivity(new Intent(context, MemberCentreActivity.class));
        });

        // Both views are set on every bind: VIP hides tvOpen and uses my_img_vip_1, and non-VIP
        // shows it and uses my_img_vip, so recycled rows match the current item.
        viewHolder.binding.tvOpen.setVisibility(item.isVip ? View.GONE : View.VISIBLE);
        viewHolder.binding.ivVipBg.setBackgroundResource(item.isVip ?
                R.drawable.my_img_vip_1 : R.drawable.my_img_vip);
    }

    @NonNull
    @Override
    protected MyMemberViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = MyMemberLayoutBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false).getRoot();
        return new MyMemberViewHolder(view);
    }

    static class MyMemberViewHolder extends RecyclerView.ViewHolder {
        MyMemberLayoutBinding binding;

        public MyMemberViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MyMemberLayoutBinding.bind(itemView);
        }
    }
}
