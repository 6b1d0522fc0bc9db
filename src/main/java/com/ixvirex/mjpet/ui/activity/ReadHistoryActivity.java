package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.databinding.ActivityListBaseBinding;
import com.ixvirex.mjpet.model.BookViewModel;
import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.BookRecordInfo;
import com.ixvirex.mjpet.model.bean.CollBookBean;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.adapter.RecordDetailAdapter;
import com.ixvirex.mjpet.ui.view.CommomDialog;
import com.ixvirex.mjpet.utils.PrefsUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reading history (extra record_type 0) or finished books (record_type 1). Signed-in users page
 * through the server's lists (BookViewModel.loadBookRecord / loadBookComplete, start = rows
 * loaded); guests see the local reading records, newest first, and delete one with a long press.
 * A row opens the reader where the book was left.
 */
public class ReadHistoryActivity extends AppCompatActivity {
    private static final int PAGE_SIZE = 10;
    private ActivityListBaseBinding binding;
    private RecordDetailAdapter adapter;
    private BookViewModel viewModel;
    private String token;
    private int recordType;
    /** The offset of the page asked for last; 0 replaces the rows, others append. */
    private int start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        binding = ActivityListBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(BookViewModel.class);
        token = PrefsUtils.getInstance().getString("KEY_TOKEN");
        recordType = getIntent().getIntExtra("record_type", 0);
        initViews();
        if (!TextUtils.isEmpty(token)) {
            adapter.setEnableLoadMore(true);
            // The next offset is the number of rows shown: after 20 rows, start is 20.
            adapter.setOnLoadMoreListener(() -> load(adapter.getData().size()));
            viewModel.bookRecord.observe(this, info -> showPage(info.getRead_list(), info.isHasMore()));
            viewModel.bookComplete.observe(this, info -> showPage(info.getComplete_list(), info.isHasMore()));
            load(0);
        } else if (recordType == 0) {
            adapter.setOnItemLongClickListener((a, view, position) -> confirmDelete(position));
            viewModel.bookRecords.observe(this, this::showLocalRecords);
            viewModel.loadBookRecords(this);
        }
    }

    private void initViews() {
        binding.tvTitle.setText(recordType == 1 ? "读完的书" : "阅读记录");
        binding.ivBack.setOnClickListener(v -> finish());
        adapter = new RecordDetailAdapter(recordType == 1);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_no_record, null));
        adapter.setOnItemClickListener((a, view, position) -> openBook(adapter.getData().get(position)));
    }

    private void load(int start) {
        this.start = start;
        if (recordType == 1) {
            viewModel.loadBookComplete(token, start, PAGE_SIZE);
        } else {
            viewModel.loadBookRecord(token, start, PAGE_SIZE);
        }
    }

    private void showPage(List<BookRecordInfo.Data> list, boolean hasMore) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (start == 0) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (hasMore) {
            adapter.loadMoreComplete();
        } else {
            // true hides the end-of-list footer.
            adapter.loadMoreEnd(true);
        }
    }

    private void showLocalRecords(List<BookRecordBean> records) {
        List<BookRecordInfo.Data> rows = new ArrayList<>();
        for (BookRecordBean record : records) {
            BookRecordInfo.Data row = new BookRecordInfo.Data();
            // The book id is narrowed to int for the row.
            row.setId((int) record.getBookId());
            row.setName(record.getName());
            row.setAuthor(record.getAuthor());
            row.setCover(record.getCover());
            // Local records keep a 0-based chapter. Rows use the server's 1-based chapter_sort:
            // chapter 0 becomes 1.
            row.setChapter_sort(record.getChapter() + 1);
            row.setChapter_page(String.valueOf(record.getPagePos()));
            row.setIsvip(record.getIsvip());
            row.setStart_ad_ts(record.getStart_ad_ts());
            row.setEnd_ad_ts(record.getEnd_ad_ts());
            row.setStart_vip_ts(record.getStart_vip_ts());
            row.setEnd_vip_ts(record.getEnd_vip_ts());
            row.setIs_exclusive(record.getIs_exclusive());
            // Each row is put first, which reverses the order of the records.
            rows.add(0, row);
            // A local record keeps no serial state; the book's detail gives it.
            ApiService.getInstance().getBookInfo(String.valueOf(row.getId()))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(info -> {
                        row.setComplete_status(info.getData().getComplete_status());
                        adapter.notifyDataSetChanged();
                    }, Throwable::printStackTrace);
        }
        adapter.setNewData(rows);
    }

    private void confirmDelete(int position) {
        CommomDialog dialog = new CommomDialog(this, R.style.dialog, "确定删除这条阅读记录吗？", (d, confirmed) -> {
            if (confirmed) {
                // position was captured at the long press. The record is deleted locally, and the
                // row is removed from the list.
                viewModel.deleteRecord(this, adapter.getData().get(position).getId());
                adapter.remove(position);
                d.dismiss();
            }
        });
        dialog.setTitleText(null);
        dialog.show();
    }

    /** Opens the reader at the record's chapter (chapter_sort is 1-based, the reader's 0-based). */
    private void openBook(BookRecordInfo.Data item) {
        CollBookBean coll = new CollBookBean();
        coll.setId(item.getId());
        coll.setName(item.getName());
        coll.setAuthor(item.getAuthor());
        coll.setCover(item.getCover());
        coll.setBrief(item.getBrief());
        coll.setScore(item.getScore());
        coll.setCreate_time(item.getCreate_time());
        coll.setComplete_status(item.getComplete_status());
        coll.setIsvip(item.getIsvip());
        coll.setIs_exclusive(item.getIs_exclusive());
        coll.setStart_ad_ts(item.getStart_ad_ts());
        coll.setEnd_ad_ts(item.getEnd_ad_ts());
        coll.setStart_vip_ts(item.getStart_vip_ts());
        coll.setEnd_vip_ts(item.getEnd_vip_ts());
        coll.setCurrent_chapter_id(item.getChapter_id());
        // Back to 0-based for the reader: chapter_sort 3 opens index 2. chapter_id is set too and
        // wins over it when it matches.
        coll.setChapter_sort(item.getChapter_sort() - 1);
        coll.setChapter_page(item.getChapter_page());
        Intent intent = new Intent(this, ReadActivity.class);
        intent.putExtra("extra_coll_book", coll);
        intent.putExtra("extra_is_collected", item.getIs_favorites() == 1);
        // Passed even when empty, so the reader treats the user as a guest without reading prefs.
        intent.putExtra("extra_token", token);
        startActivity(intent);
    }
}
