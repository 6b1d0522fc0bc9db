package com.ixvirex.mjpet.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.ActivityListBaseBinding;
import com.ixvirex.mjpet.model.bean.BookItem;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.ui.adapter.BookListAdapter;
import com.ixvirex.mjpet.ui.view.ItemClickSupport;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * "查看全部" of a book-store module: all books of the module (extras "type" 3 for a module's
 * button, 4 for an icon, "moduleId", "userSex"), titled with the module's name. A tap opens the
 * book's details.
 */
public class ModuleListActivity extends AppCompatActivity {
    private ActivityListBaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        binding = ActivityListBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.view_all);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Missing extras fall back to type 3 and moduleId 0. userSex may be null.
        loadModule(getIntent().getIntExtra("type", 3), getIntent().getIntExtra("moduleId", 0),
                getIntent().getStringExtra("userSex"));
    }

    private void loadModule(int type, int moduleId, String userSex) {
        // With no network only a toast is shown, and the list stays empty until the screen is
        // opened again.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService.getInstance().getModuleList(moduleId, type, userSex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A non-200 status or missing data gets the generic network error toast. A
                    // thrown error is only printed.
                    if (bean.status != 200 || bean.data == null) {
                        ToastUtils.showToast(this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        return;
                    }
                    showModule(bean.data);
                }, Throwable::printStackTrace);
    }

    private void showModule(BookItem.DataBean module) {
        // Without a name, the title stays "查看全部".
        if (module.getName() != null) {
            binding.tvTitle.setText(module.getName());
        }
        binding.rvList.setAdapter(new BookListAdapter(module));
        // position indexes module.getList() directly, so the adapter must show that list in the
        // same order with no extra rows.
        ItemClickSupport.addTo(binding.rvList).setOnItemClickListener((recyclerView, position, v) -> {
            Intent intent = new Intent(this, BookInfoActivity.class);
            // bookId is passed as a String.
            intent.putExtra("bookId", "" + module.getList().get(position).getId());
            startActivity(intent);
        });
    }
}
