/*
 * Binds the invite-friends row; the DividerItem it receives is not read. A click is tracked and
 * checked with checkLogin(5). Only if that passes does it build an invite URL from
 * ApiConfig.INVITE_URL, the token stored under KEY_TOKEN and the current time, then open
 * InviteWebActivity with a fixed title. The context is set by the constructor and replaced by the
 * parent's context in onCreateViewHolder.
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
import com.ixvirex.mjpet.databinding.ItemWelfareInviteLayoutBinding;
import com.ixvirex.mjpet.invite.InviteWebActivity;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.utils.ApiConfig;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.vm.items.DividerItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class InviteBinder extends ItemViewBinder<DividerItem, InviteBinder.InviteViewHolder> {

    private Context context;

    private HotBeanViewModel viewModel;


    /**
     * The view model is scoped to the fragment, so it is the same instance that other binders get
     * from that fragment.
     */
    public InviteBinder(Context context, Fragment fragment) {
        this.context = context;
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull InviteViewHolder viewHolder, @NonNull DividerItem item) {
        viewHolder.binding.tvBtn.setText("去邀请");
        viewHolder.binding.tvBtn.setOnClickListener(v -> {
            ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_invite_friend));
            if (!viewModel.checkLogin(5)) {
                return;
            }

            // The URL takes the form INVITE_URL?token=<token>&time=<millis>; token "abc" at 1000
            // ms gives INVITE_URL?token=abc&time=1000, and the time part differs on each click.
            String url = ApiConfig.INVITE_URL + "?token=";
            if (null != context) {
                String param = url + PrefsUtils.getInstance().getString("KEY_TOKEN");
                String inviteUrl = param + "&time=" + System.currentTimeMillis();
                Intent intent = new Intent(context, InviteWebActivity.class);

                intent.putExtra("url", inviteUrl);
                intent.putExtra("title", "邀请好友");
                intent.putExtra("forceTitle", false);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected InviteViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = ItemWelfareInviteLayoutBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new InviteViewHolder(view);
    }

    static class InviteViewHolder extends RecyclerView.ViewHolder {
        ItemWelfareInviteLayoutBinding binding;

        public InviteViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemWelfareInviteLayoutBinding.bind(itemView);
        }
    }
}
