/*
 * Binds the profile header according to UserInfoItem.loggedIn. A logged-in user gets the nickname,
 * avatar and badge background, and a tap opens the user-info screen; otherwise the row prompts to
 * log in and a tap opens the login screen. Both branches set the name, icon, badge visibility and
 * row listener, so a recycled holder keeps nothing from an earlier state.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.MyUserBinding;
import com.ixvirex.mjpet.ui.activity.LoginActivity;
import com.ixvirex.mjpet.ui.activity.UserInfoActivity;
import com.ixvirex.mjpet.vm.items.UserInfoItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class UserProfileBinder extends ItemViewBinder<UserInfoItem, UserProfileBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        MyUserBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MyUserBinding.bind(itemView);
        }
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull UserInfoItem item) {
        if (item.loggedIn) {
            holder.binding.name.setText(item.nickname);
            // The badge background shows only when showBadge is set; logged-out rows always hide
            // it.
            holder.binding.photoBg.setVisibility(item.showBadge ? View.VISIBLE : View.GONE);
            try {
                // An empty URL sets the default picture directly instead of starting a Glide load;
                // with a URL, the placeholder shows until the image arrives.
                if (!TextUtils.isEmpty(item.avatarUrl)) {
                    // Loading with the application context ties the request to the application
                    // rather than to the screen's lifecycle.
                    Glide.with(holder.itemView.getContext().getApplicationContext())
                            .load(item.avatarUrl)
                            .placeholder(R.drawable.personal_img_notlogged_normal_default)
                            .into(holder.binding.icon);
                } else {
                    holder.binding.icon.setImageResource(R.drawable.personal_img_notlogged_normal_default);
                }
            } catch (Exception e) {
                // Any exception from the image setup is printed, and the bind goes on, so the
                // click listener below is still set.
                e.printStackTrace();
            }
            Context context = holder.itemView.getContext();
            holder.itemView.setOnClickListener(v -> {
                ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_portrait));
                context.startActivity(new Intent(context, UserInfoActivity.class));
            });
        } else {
            holder.binding.name.setText("点击登录");
            holder.binding.icon.setImageResource(R.drawable.personal_img_notlogged_normal);
            holder.binding.photoBg.setVisibility(View.GONE);
            Context context = holder.itemView.getContext();
            holder.itemView.setOnClickListener(v -> {
                ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_portrait));
                context.startActivity(new Intent(context, LoginActivity.class));
            });
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(MyUserBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }

}
