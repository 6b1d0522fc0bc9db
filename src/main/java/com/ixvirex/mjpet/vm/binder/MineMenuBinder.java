/*
 * Wires the fixed menu of the personal page. Each row's listener opens its screen, and most first
 * log an entry click through ClickTracker. The welfare row switches MainActivity to tab 2, and the
 * invite row opens a web page carrying the stored token once checkLogin(5) passes. No item fields
 * are read, and every bind sets the same listeners plus icons picked from the dark or light
 * drawable set.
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

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.book.idea.MyIdeaActivity;
import com.ixvirex.mjpet.databinding.MySettingLayoutBinding;
import com.ixvirex.mjpet.invite.InviteWebActivity;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.ui.activity.MainActivity;
import com.ixvirex.mjpet.ui.activity.ReadHistoryActivity;
import com.ixvirex.mjpet.ui.activity.SettingActivity;
import com.ixvirex.mjpet.ui.activity.WriterActivity;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.ThemeUtils;
import com.ixvirex.mjpet.vm.items.InviteItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class MineMenuBinder extends ItemViewBinder<InviteItem, MineMenuBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {
        MySettingLayoutBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = MySettingLayoutBinding.bind(itemView);
        }
    }

    private Fragment fragment;
    private HotBeanViewModel viewModel;

    public MineMenuBinder(Context c, Fragment f) {
        this.fragment = f;
        // Scoped to the fragment, so it is the same HotBeanViewModel that the other binders built
        // with that fragment use; here it only serves the login check.
        this.viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull InviteItem item) {
        // The context comes from the item view at bind time and is captured by every listener
        // below, so activities start from the context the row is attached to.
        Context context = holder.itemView.getContext();
        // The cast and the tab switch sit inside the try block: if the fragment's activity is null
        // or is not a MainActivity, the exception is printed and the tap does nothing more.
        holder.binding.fuliLayout.setOnClickListener(v -> {
            try {
                ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_welfare));
                ((MainActivity) fragment.getActivity()).selectTab(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        holder.binding.readLayout.setOnClickListener(v -> {
            ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_reader_history));
            Intent intent = new Intent(context, ReadHistoryActivity.class);
            // record_type 0 is passed here, while ReadTimeBinder opens the same activity with 1
            // from its finished-books half.
            intent.putExtra("record_type", 0);
            context.startActivity(intent);
        });
        holder.binding.settingLayout.setOnClickListener(v -> {
            ClickTracker.trackMineEnterClick(context, context.getString(R.string.mine_setting));
            context.startActivity(new Intent(context, SettingActivity.class));
        });
        // 书评: the binding looks the row up without keeping it.
        holder.itemView.findViewById(R.id.idea_layout).setOnClickListener(v ->
                context.startActivity(new Intent(context, MyIdeaActivity.class)));
        holder.binding.inviteLayout.setOnClickListener(v -> {
            if (!viewModel.checkLogin(5)) {
                return;
            }
            // The URL is INVITE_URL + "?token=" + the stored KEY_TOKEN + "&time=" + the current
            // millis, so a token abc at 1000 ms ends in ?token=abc&time=1000 and each tap yields a
            // different URL.
            String url = ApiConfig.INVITE_URL + "?token=";
            if (context != null) {
                String token = PrefsUtils.getInstance().getString("KEY_TOKEN");
                url = url + token;
                url += "&time=" + System.currentTimeMillis();
                Intent intent = new Intent(context, InviteWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "邀请好友");
                intent.putExtra("forceTitle", false);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context is not
                // an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.binding.writerLayout.setOnClickListener(v -> {
            Intent intent = new Intent(context, WriterActivity.class);
            context.startActivity(intent);
        });
        // The icons are set on every bind from ThemeUtils.isDarkMode, so a theme change shows the
        // matching set as soon as the row is bound again.
        if (ThemeUtils.isDarkMode(context)) {
            holder.binding.itemIcon2.setImageResource(R.drawable.personal_ic_set_normal_dark);
            holder.binding.itemIcon3.setImageResource(R.drawable.personal_ic_tasks_normal_dark);
            holder.binding.itemIcon4.setImageResource(R.drawable.personal_ic_records_normal_dark);
            holder.binding.itemIcon5.setImageResource(R.drawable.personal_ic_invite_normal_dark);
            holder.binding.itemIcon6.setImageResource(R.drawable.personal_ic_writer_normal_dark);
        } else {
            holder.binding.itemIcon2.setImageResource(R.drawable.personal_ic_set_normal);
            holder.binding.itemIcon3.setImageResource(R.drawable.personal_ic_tasks_normal);
            holder.binding.itemIcon4.setImageResource(R.drawable.personal_ic_records_normal);
            holder.binding.itemIcon5.setImageResource(R.drawable.personal_ic_invite_normal);
            holder.binding.itemIcon6.setImageResource(R.drawable.personal_ic_writer_normal);
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(MySettingLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
