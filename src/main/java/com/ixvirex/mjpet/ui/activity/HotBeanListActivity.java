package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.databinding.ActivityHotbeanListBinding;
import com.ixvirex.mjpet.member.centre.MemberExchangeListActivity;
import com.ixvirex.mjpet.model.HotBeanViewModel;
import com.ixvirex.mjpet.model.bean.HotBeanHistoryInfo;
import com.ixvirex.mjpet.ui.base.BaseTitleActivity;
import com.ixvirex.mjpet.utils.DateUtils2;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.rlxs.android.reader.R;

/**
 * Hot-bean details (热豆明细): balance, today's and total earnings (HotBeanViewModel.getSignInfo)
 * over the history list (getHistory). Pulling down reloads both; the exchange row opens
 * MemberExchangeListActivity.
 */
public class HotBeanListActivity extends BaseTitleActivity {

    private ActivityHotbeanListBinding binding;
    private HotBeanViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHotbeanListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle("热豆明细");

        HistoryAdapter adapter = new HistoryAdapter();
        // This view is shown in place of rows when the history list is empty.
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_no_record, null));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.rlHotbeanExchange.setOnClickListener(v ->
                startActivity(new Intent(this, MemberExchangeListActivity.class)));

        viewModel = new ViewModelProvider(this).get(HotBeanViewModel.class);
        // The token goes into the view model before getSignInfo and getHistory are first observed,
        // so it is already in place when those two are attached.
        viewModel.token.setValue(PrefsUtils.getInstance().getString("KEY_TOKEN"));
        viewModel.getSignInfo().observe(this, info -> {
            // A missing balance shows as 0.
            binding.hotbeanBalance.setText(String.valueOf(info.hotbeans == null ? 0 : info.hotbeans));
            binding.hotbeanTodayNum.setText("今日获得：" + info.hotbeans_today);
            binding.hotbeanTotalNum.setText("累计获得：" + info.hotbeans_addup);
        });
        viewModel.getHistory().observe(this, list -> {
            // Only the history result and errorData stop the refresh spinner. The sign info
            // arriving does not stop it.
            binding.swipeLayout.setRefreshing(false);
            adapter.setNewData(list);
        });
        // A failed request also stops the spinner, so a failed pull-down does not leave it
        // spinning.
        viewModel.errorData.observe(this, error -> binding.swipeLayout.setRefreshing(false));
        // A pull-down reloads both the header figures and the list.
        binding.swipeLayout.setOnRefreshListener(() -> {
            viewModel.toggleSignInfo();
            viewModel.toggleHistory();
        });
    }

    /**
     * One history row: what the beans were for, when, and the amount (the server's hotbean_view
     * text when it sends one).
     */
    private static class HistoryAdapter extends BaseRecyclerAdapter<HotBeanHistoryInfo, BaseViewHolder> {

        HistoryAdapter() {
            super(R.layout.item_hotbean_history);
        }

        @Override
        protected void convert(BaseViewHolder helper, HotBeanHistoryInfo item, int position) {
            helper.setText(R.id.hotbean_name, item.getHotbean_name());
            helper.setText(R.id.hotbean_time, DateUtils2.formatMinute(item.getCreate_at()));
            // The server's display text wins. When it is null or empty, the plain hotbean number
            // is shown.
            helper.setText(R.id.hotbean_num, TextUtils.isEmpty(item.getHotbean_view())
                    ? String.valueOf(item.getHotbean()) : item.getHotbean_view());
        }
    }
}
