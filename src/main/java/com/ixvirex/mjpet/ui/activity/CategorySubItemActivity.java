package com.ixvirex.mjpet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.ActivityListBaseBinding;
import com.ixvirex.mjpet.model.CategoryViewModel;
import com.ixvirex.mjpet.model.bean.CategoryConfigBean;
import com.ixvirex.mjpet.utils.CommonUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.utils.TextFormatUtils;
import com.ixvirex.mjpet.vm.binder.BookListBinder;
import com.ixvirex.mjpet.vm.binder.CategoryBinder;
import com.ixvirex.mjpet.vm.items.BookListItem;
import com.ixvirex.mjpet.vm.items.CategoryConfigItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Books of one category (extras "id" and "name"), with the category's filter rows above the list.
 * Choosing a filter reloads the list from its first page; scrolling to the end loads the next.
 */
public class CategorySubItemActivity extends AppCompatActivity implements CategoryConfigItem.CategoryClickListener {
    private ActivityListBaseBinding binding;
    private CategoryViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final Items items = new Items();
    /** The filter values by row: tag_id, composite, state, words. */
    private List<MutableLiveData<Integer>> filters;
    private List<CategoryConfigItem> configItems = new ArrayList<>();
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        binding = ActivityListBaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // This order is the index onCategoryClick uses: categoryType is the row's position in
        // getRows(), and it selects the filter here.
        filters = Arrays.asList(viewModel.tagId, viewModel.composite, viewModel.state, viewModel.words);

        binding.tvTitle.setText(getIntent().getStringExtra("name"));
        binding.ivBack.setOnClickListener(v -> finish());
        adapter.register(CategoryConfigItem.class, new CategoryBinder());
        adapter.register(BookListItem.class, new BookListBinder(this));
        // The book list stays the last item; filter rows are later inserted in front of it at
        // index 0.
        items.add(new BookListItem());
        adapter.setItems(items);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page only while scrolling down, at the very bottom, with
                // hasMore true and no load pending.
                if (dy > 0 && !loading && Boolean.TRUE.equals(viewModel.hasMore.getValue())
                        && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    viewModel.toggleRefresh();
                }
            }
        });
        // Any new pageStart value ends the pending load and re-arms the scroll trigger.
        viewModel.pageStart.observe(this, start -> loading = false);
        viewModel.getCategoryConfig().observe(this, this::showFilters);

        // The first option of every row stands for "all", value 0, until the user picks another.
        viewModel.sex.setValue(TextFormatUtils.parseIntSafe(CommonUtils.getBookPref(this, "user_sex")));
        viewModel.categoryId.setValue(getIntent().getIntExtra("id", 0));
        for (MutableLiveData<Integer> filter : filters) {
            filter.setValue(0);
        }
    }

    /** Puts one chip row per non-empty filter row above the book list. */
    private void showFilters(CategoryConfigBean config) {
        // Rows are built once. A null config, or any config after the first, is ignored.
        if (config == null || !configItems.isEmpty()) {
            return;
        }
        List<List<CategoryConfigBean.ConfigBean>> rows = config.getRows();
        for (int i = 0; i < rows.size(); i++) {
            // Null or empty rows get no chip row, but categoryType keeps the row's index i. The
            // filter index therefore stays right even when rows are skipped.
            if (rows.get(i) != null && !rows.get(i).isEmpty()) {
                CategoryConfigItem item = new CategoryConfigItem();
                item.configs = rows.get(i);
                item.categoryType = i;
                item.clickListener = this;
                configItems.add(item);
            }
        }
        // Inserts the rows at the top in order; the range notified matches the number inserted.
        items.addAll(0, configItems);
        adapter.notifyItemRangeInserted(0, configItems.size());
    }

    @Override
    public void onCategoryClick(int categoryType, int position) {
        // Finds the clicked row; position indexes that row's configs, and the option's type
        // becomes the row's filter value.
        for (CategoryConfigItem item : configItems) {
            if (item.categoryType == categoryType) {
                filters.get(categoryType).setValue(item.configs.get(position).getType());
            }
        }
    }
}
