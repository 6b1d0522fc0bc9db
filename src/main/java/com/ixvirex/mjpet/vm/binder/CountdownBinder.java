/*
 * Binds the invite-code entry row, which shows a countdown and a fill-in button. The remaining
 * DateInterval is formatted as hours:minutes:seconds, and the text collapses to seconds alone once
 * both hours and minutes are zero and ten or fewer seconds remain. The button records the click,
 * stops if the login check fails, and opens InviteCodeActivity with the interval only when the
 * interval is non-null. The context is replaced by the parent's context in onCreateViewHolder.
 */
package com.ixvirex.mjpet.vm.binder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.WelfareFillinItemBinding;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.DateInterval;
import com.ixvirex.mjpet.ui.activity.InviteCodeActivity;
import com.ixvirex.mjpet.vm.items.CountdownItem;
import com.rlxs.android.reader.R;

import me.drakeet.multitype.ItemViewBinder;

public class CountdownBinder extends ItemViewBinder<CountdownItem, CountdownBinder.CountdownViewHolder> {

    private Context context;

    private HotBeanViewModel viewModel;

    public CountdownBinder(Context context, Fragment fragment) {
        this.context = context;
        viewModel = new ViewModelProvider(fragment).get(HotBeanViewModel.class);
    }

    @Override
    protected void onBindViewHolder(@NonNull CountdownViewHolder viewHolder, @NonNull CountdownItem interval) {
        // The label is written on every bind; when dateInterval is null, taskSubValid keeps
        // whatever text it already had.
        viewHolder.binding.button.setText("去填写");

        DateInterval dateInterval = interval.dateInterval;
        if (dateInterval != null) {
            // Days are folded into hours, so 1 day and 3 hours gives 27.
            long hours = dateInterval.getDay() * 24L + dateInterval.getHours();
            long minutes = dateInterval.getMinutes();
            long seconds = dateInterval.getSeconds();

            final StringBuilder sb = new StringBuilder();
            // Hours of 0 give "00", 1 to 9 are padded (5 gives "05"), and 10 or more are written
            // as they are (27 gives "27").
            if (hours == 0) {
                sb.append("00").append(":");
            } else if ((hours / 10.0) < 1) {
                sb.append(String.format("%02d", hours)).append(":");
            } else {
                sb.append(hours).append(":");
            }
            // Minutes are always two digits: 0 gives "00" and 7 gives "07".
            if (minutes == 0) {
                sb.append("00").append(":");
            } else {
                sb.append(String.format("%02d", minutes)).append(":");
            }
            // Only the seconds are shown when less than about ten seconds remain
            if ((seconds / 10.0) <= 1 && hours == 0 && minutes == 0) {
                // Clearing the builder drops the "00:00:" prefix; with zero hours and minutes, 10
                // seconds shows "10", while 11 seconds shows "00:00:11".
                sb.setLength(0);
            }
            // Seconds are always padded to two digits, so 5 seconds appends "05".
            sb.append(String.format("%02d", seconds));
            viewHolder.binding.taskSubValid.setText(sb.toString());
        }

        viewHolder.binding.button.setOnClickListener(v -> {
            ClickTracker.trackWelfareEnterClick(context, context.getString(R.string.welfare_fillin_code));
            if (!viewModel.checkLogin(1)) {
                return;
            }
            if (interval.dateInterval != null) {
                Intent intent = new Intent(context, InviteCodeActivity.class);
                Bundle bundle = new Bundle();
                // The interval goes as a Serializable extra under "INTERVAL"; putSerializable
                // accepts it only because DateInterval is Serializable.
                bundle.putSerializable("INTERVAL", interval.dateInterval);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @NonNull
    @Override
    protected CountdownViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        context = parent.getContext();
        View view = WelfareFillinItemBinding.inflate(LayoutInflater.from(context),
                parent, false).getRoot();
        return new CountdownViewHolder(view);
    }

    static class CountdownViewHolder extends RecyclerView.ViewHolder {
        WelfareFillinItemBinding binding;

        public CountdownViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = WelfareFillinItemBinding.bind(itemView);
        }
    }
}
