package com.ixvirex.mjpet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvirex.mjpet.MyApplication;
import com.ixvirex.mjpet.databinding.CategoryActivityBinding;
import com.ixvirex.mjpet.model.bean.CategoryInfo;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.NetworkUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.ToastUtils;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Category browsing: one tab per reader group (tag 0 男生, 1 女生, 2 图书), each page a
 * CategoryGridFragment with that group's categories.
 */
public class CategoryActivity extends AppCompatActivity {
    private static final String[] TAG_TITLES = {"男生", "女生", "图书"};

    private CategoryActivityBinding binding;
    /** Tab labels by page position, read by CategoryTabConfigurator. */
    List<String> tabTitles = new ArrayList<>();
    private final List<CategoryInfo> groups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CategoryActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        // The adapter reads groups live. It starts with zero pages and grows when loadCategories
        // appends and calls notifyDataSetChanged.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                CategoryInfo info = groups.get(position);
                return new CategoryGridFragment(info.list, info.tag);
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        // Attached before any data arrives. Tabs take their labels from tabTitles by page
        // position, so tabTitles and groups must always grow together at the same index.
        new TabLayoutMediator(binding.indicator, binding.viewPager, new CategoryTabConfigurator(this)).attach();
        loadCategories();
    }

    private void loadCategories() {
        // Offline there is no request and no retry here, so the pager stays empty.
        if (!NetworkUtils.isNetworkAvailable(MyApplication.getInstance())) {
            Toast.makeText(MyApplication.getInstance(), "当前无网络，请稍后再试!", Toast.LENGTH_SHORT).show();
            return;
        }
        ApiService.getInstance().getCategoryInfos()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // A status other than 200, or a null data list, adds nothing.
                    if (bean.status != 200 || bean.data == null) {
                        ToastUtils.showToast(this, getText(R.string.tip_net_error).toString(), Toast.LENGTH_SHORT);
                        return;
                    }
                    for (CategoryInfo info : bean.data) {
                        // A null tag or one outside 0..2 is dropped from both lists, which keeps
                        // them aligned and keeps TAG_TITLES in range.
                        if (info.tag != null && info.tag >= 0 && info.tag < TAG_TITLES.length) {
                            tabTitles.add(TAG_TITLES[info.tag]);
                            groups.add(info);
                        }
                    }
                    // Appends rather than replaces, which holds because loadCategories runs once,
                    // from onCreate.
                    binding.viewPager.getAdapter().notifyDataSetChanged();
                }, Throwable::printStackTrace);
    }
}
