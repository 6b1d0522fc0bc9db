/*
 * Shows a list of CategoryItem values as a two-column grid and opens CategorySubItemActivity for
 * the tapped one. The list and a type number come in through the constructor. initViews builds the
 * adapter and grid, then hands the list to the adapter. The adapter inflates one row per item and
 * loads its image with Glide. On a click it logs a tag built from the type and name, then starts
 * the next screen with the item's id and name.
 */
package com.ixvirex.mjpet.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.analytics.ClickTracker;
import com.ixvirex.mjpet.databinding.FragmentCategoryBinding;
import com.ixvirex.mjpet.databinding.ItemBookBinding;
import com.ixvirex.mjpet.model.bean.CategoryItem;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.rlxs.android.reader.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryGridFragment extends BaseFragment {
    public static final String TAG = CategoryGridFragment.class.getSimpleName();
    private FragmentCategoryBinding binding;
    private List<CategoryItem> categories = new ArrayList<>();
    private int categoryType;
    private CategoryAdapter adapter;

    /**
     * The no-argument form leaves categories as an empty list and categoryType as 0, so the grid
     * shows nothing.
     */
    public CategoryGridFragment() {
    }

    public CategoryGridFragment(List<CategoryItem> items, int type) {
        this.categories = items;
        this.categoryType = type;
    }

    @Override
    protected int getLayoutId() {
        // Zero here; the view comes from inflateView instead.
        return 0;
    }

    @Override
    protected View inflateView() {
        binding = FragmentCategoryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        // setupRecyclerView must run first: it creates the adapter that bindData then attaches and
        // fills, and the other order would call setDatas on a null adapter.
        setupRecyclerView();
        bindData();
    }

    protected void bindData() {
        binding.recycleView.setAdapter(adapter);
        adapter.setDatas(categories);
    }

    protected void setupRecyclerView() {
        adapter = new CategoryAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.recycleView.setLayoutManager(gridLayoutManager);
        binding.recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each cell gets 5dp, converted to pixels by dp2px, on every side, so two
                // neighbouring cells sit 10dp apart while the outer edges get 5dp.
                int offset = dp2px(getContext(), 5F);
                outRect.set(offset, offset, offset, offset);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
        private Context context;
        private List<CategoryItem> items = new ArrayList<>();

        public CategoryAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layout = LayoutInflater.from(context).inflate(R.layout.category_item_layout, parent, false);
            return new CategoryViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            CategoryItem item = items.get(position);
            Log.d(TAG, "onBindViewHolder: position:" + position + " theme:");
            holder.binding.bookName.setText(item.name);
            // Images go through Glide with the options from ImageOptions.optionsWithRadius(4),
            // loaded with the fragment's context rather than the adapter's stored one.
            Glide.with(getContext()).load(item.image).apply(ImageOptions.optionsWithRadius(4)).into(holder.binding.bookImage);
            holder.itemView.setOnClickListener(v -> {
                // The tag stays empty for any categoryType other than 0, 1 or 2; otherwise it is a
                // fixed prefix for that type, a hyphen and the item name, e.g. type 1 with name
                // Romance gives the second prefix followed by -Romance.
                String tag = "";
                if (categoryType == 0) {
                    tag = "男生-" + item.name;
                } else if (categoryType == 1) {
                    tag = "女生-" + item.name;
                } else if (categoryType == 2) {
                    tag = "图书-" + item.name;
                }
                ClickTracker.trackCategoryClick(context, tag);
                // The next screen gets the category under the extras keys id and name.
                Intent intent = new Intent(context, CategorySubItemActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", item.id);
                bundle.putString("name", item.name);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public void setDatas(List<CategoryItem> items) {
            // Keeps the given list itself, not a copy, and redraws every row; later changes to
            // that list show only after another notify call.
            this.items = items;
            this.notifyDataSetChanged();
        }

        class CategoryViewHolder extends RecyclerView.ViewHolder {
            private ItemBookBinding binding;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                // Binds the inflated row through ItemBookBinding, which gives the bookName and
                // bookImage views used in onBindViewHolder.
                binding = ItemBookBinding.bind(itemView);
            }
        }
    }
}
