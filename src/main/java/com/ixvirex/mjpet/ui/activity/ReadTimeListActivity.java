package com.ixvirex.mjpet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.databinding.ActivityReadTimeListBinding;
import com.ixvirex.mjpet.model.bean.ReadTimeInfo;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.DateUtils2;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reading-time statistics (reached from the Mine reading-minutes cell once signed in): the
 * minutes read this month, last month and in all, and the minutes of each day, paged from
 * ApiService.getReadTime(size, start, {token}).
 */
public class ReadTimeListActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 20;
    private ActivityReadTimeListBinding binding;
    private BaseRecyclerAdapter<ReadTimeInfo.ReadTimeListBean, BaseViewHolder> adapter;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        binding = ActivityReadTimeListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new BaseRecyclerAdapter<ReadTimeInfo.ReadTimeListBean, BaseViewHolder>(R.layout.item_read_time) {
            @Override
            protected void convert(BaseViewHolder holder, ReadTimeInfo.ReadTimeListBean item, int position) {
                holder.setText(R.id.tv_date, DateUtils2.formatDay(item.getDate()));
                holder.setText(R.id.tv_time, minutes(item.getTs()) + "分钟");
            }
        };
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.setEnableLoadMore(true);
        // Load-more passes the number of rows already shown as the start offset, so after two full
        // pages of 20 the next request starts at 40.
        adapter.setOnLoadMoreListener(() -> load(adapter.getData().size()));
        load(0);
    }

    private void load(int start) {
        // Without a network nothing is requested and the load-more state is left as it was.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            Toast.makeText(this, "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so with no saved token the body is
            // sent as {}.
            json.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        // A failed request ends load-more without a message. Disposing in onDestroy drops a reply
        // that comes after the page is gone.
        disposables.add(ApiService.getInstance().getReadTime(PAGE_SIZE, start, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On a non-200 status or no data, the server message is toasted and load-more
                    // is ended so scrolling stops asking. The three totals keep their previous
                    // text.
                    if (bean.getStatus() != 200 || bean.data == null) {
                        Toast.makeText(this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                        adapter.loadMoreEnd(true);
                        return;
                    }
                    ReadTimeInfo info = bean.data;
                    binding.tvNowMonth.setText("本月 " + minutes(info.getCur_month_read_ts()) + "分钟");
                    binding.tvLastMonth.setText("上月 " + minutes(info.getPre_month_read_ts()) + "分钟");
                    binding.tvAll.setText("全部 " + minutes(info.getTotal_read_ts()) + "分钟");
                    // A null list counts as an empty page, so the adapter is never handed null.
                    List<ReadTimeInfo.ReadTimeListBean> list = info.getList() == null
                            ? new ArrayList<>() : new ArrayList<>(info.getList());
                    // Only the first request, at start 0, replaces the rows. Every later page is
                    // appended.
                    if (start == 0) {
                        adapter.setNewData(list);
                    } else {
                        adapter.addData(list);
                    }
                    // Load-more stays open only while the server reports more.
                    if (info.getHasMore()) {
                        adapter.loadMoreComplete();
                    } else {
                        adapter.loadMoreEnd(true);
                    }
                }, e -> adapter.loadMoreEnd(true)));
    }

    /** Seconds as whole minutes, 1 to 59 seconds counting as one minute, as the Mine tab shows them. */
    private static long minutes(long seconds) {
        // 30 seconds gives 1, 0 gives 0 and 150 gives 2. Integer division drops the leftover
        // seconds.
        return seconds > 0 && seconds < 60 ? 1 : seconds / 60;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
