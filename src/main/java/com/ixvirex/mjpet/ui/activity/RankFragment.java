/*
 * Shows a paged book ranking with a column of sort tabs, driven through SearchViewModel2 LiveData.
 * The arguments give a category and a type; type 1 or 3 picks the tab labels, their sort values
 * and which result stream is observed. The category, sort value, a range of "10" and an offset in
 * searchState are written into the view model, whose results replace or extend the list. Scrolling
 * near the end writes the loaded count as the next offset, and a tab tap writes offset "0" and a
 * new sort value, whose observer resets the paging state.
 */
package com.ixvirex.mjpet.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.BookListTabsItemBinding;
import com.ixvirex.mjpet.databinding.FragmentBookListTabsBinding;
import com.ixvirex.mjpet.model.SearchViewModel2;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.ui.listener.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment {

    private FragmentBookListTabsBinding binding;
    private RankTabAdapter tabAdapter = new RankTabAdapter();
    private BookAdapter rankAdapter = new BookAdapter();
    private SearchViewModel2 viewModel;
    /**
     * Passed to the view model as searchKeyword.
     */
    private String category = "1";//书籍分类
    /**
     * Holds the value for each tab, in tab order, so a tab's position picks its sort value.
     */
    private List<String> sortValues = new ArrayList<>();
    /**
     * Only 1 and 3 set up tabs and a result observer; other values leave both empty.
     */
    private int tabType = 3;
    /**
     * Books received since the last sort change; 0 makes the next result replace the list, and the
     * count is the offset sent for the next page.
     */
    private int loadedCount = 0;
    private static final String TAG = RankFragment.class.getSimpleName();
    /**
     * Set when a page is requested and cleared when a non-empty page arrives or the sort tab
     * changes, so the scroll listener doesn't fire twice for one page.
     */
    private boolean loading = false;
    /**
     * Set once the end of the list is reached, which stops the scroll listener from asking again.
     */
    private boolean noMore = false;

    public RankFragment() {
    }

    @Override
    protected int getLayoutId() {
        // The view comes from inflateView, so no layout id is given.
        return 0;
    }

    @Override
    protected void initData() {
        observeData();
    }


    @Override
    protected void lazyLoad() {

    }


    @Override
    protected View inflateView() {
        binding = FragmentBookListTabsBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor's values come back from the arguments, also on a re-creation through
        // the argument-free constructor.
        if (getArguments() != null) {
            category = getArguments().getString("category");
            tabType = getArguments().getInt("type");
        }
        // The view model is scoped to this fragment, so the tab adapter and the observers share
        // the same LiveData.
        this.viewModel = new ViewModelProvider(this).get(SearchViewModel2.class);
    }

    /**
     * Called again, it would append another pair to sortValues, while the tab labels are replaced.
     */
    protected void observeData() {
        List<String> tabLabels = new ArrayList<>();
        if (tabType == 1) {
            tabLabels.add("人气榜");
            tabLabels.add("收藏榜");
            sortValues.add("2");
            sortValues.add("1");
        } else if (tabType == 3) {
            tabLabels.add("按时间");
            tabLabels.add("按人气");
            sortValues.add("0");
            sortValues.add("1");
        }

        tabAdapter.setDatas(tabLabels);

        // The first tab's sort value is preselected, matching RankTabAdapter's starting
        // selectedIndex of 0, and searchState "0" asks for the first page.
        viewModel.searchKeyword.setValue(category);
        if (sortValues != null && sortValues.size() > 0) {
            viewModel.searchCategory.setValue(sortValues.get(0));
        }
        viewModel.searchWordsRange.setValue("10");
        viewModel.searchState.setValue("0");
        if (tabType == 1) {
            // Type 1 takes the end of the list from hasNoMore and clears loading for every result,
            // whatever its size.
            viewModel.getSexBooks().observe(this, booksBeans -> {
                if (loadedCount == 0) {
                    rankAdapter.setDatas(booksBeans);
                } else {
                    rankAdapter.addDatas(booksBeans);
                }
                loading = false;
                loadedCount += booksBeans.size();
            });

            viewModel.hasNoMore.observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean reachedEnd) {
                    noMore = reachedEnd;
                    rankAdapter.setLoadStatus(reachedEnd ? "没有更多了" : "正在加载");
                }
            });
        } else if (tabType == 3) {
            // Type 3 finds the end itself: an empty result, or one shorter than 10, ends paging.
            // After 20 loaded, a result of 7 is appended, loadedCount becomes 27 and noMore is
            // set.
            viewModel.getSecondPageBooks().observe(this, secondBooks -> {
                if (secondBooks == null || secondBooks.isEmpty()) {
                    noMore = true;
                    rankAdapter.setLoadStatus("没有更多了");

                } else {
                    if (loadedCount == 0) {
                        rankAdapter.setDatas(secondBooks);
                    } else {
                        rankAdapter.addDatas(secondBooks);
                    }
                    if (secondBooks.size() < 10) {
                        noMore = true;
                        rankAdapter.setLoadStatus("没有更多了");
                    }
                    loading = false;
                    loadedCount += secondBooks.size();
                }

            });
        }
        // Switching sort tab resets the count and the end of the list, so the next result replaces
        // the list instead of being appended to the old sort, and its next pages load on scroll.
        viewModel.searchCategory.observe(this, s -> {
            loadedCount = 0;
            loading = false;
            noMore = false;
            rankAdapter.setLoadStatus("正在加载");
        });
    }

    /**
     * One vertical list holds the tabs and another holds the books, with "正在加载" shown as the
     * footer until the end is known.
     */
    protected void initViews() {
        binding.tabList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.tabList.setAdapter(tabAdapter);


        rankAdapter.setLoadStatus("正在加载");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recycleView.setLayoutManager(layoutManager);
        binding.recycleView.setAdapter(rankAdapter);
        // The listener asks for more only while neither loading nor noMore is set; loadMoreItems
        // sets loading first and then writes the loaded count as the next offset.
        binding.recycleView.addOnScrollListener(new EndlessScrollListener(layoutManager) {

            @Override
            public boolean isLastPage() {
                return noMore;
            }

            @Override
            public boolean isLoading() {
                return loading;
            }

            @Override
            protected void loadMoreItems() {
                loading = true;
                Log.d(TAG, "loadMoreItems: .......");
                viewModel.searchState.setValue("" + loadedCount);
            }

        });
    }

    /**
     * The values are kept in the fragment's arguments, so a framework re-creation through the
     * argument-free constructor gets them back in onCreate.
     */
    public RankFragment(int type, String title, String category) {
        Bundle args = new Bundle();
        args.putString("category", category);
        args.putInt("type", type);
        setArguments(args);
    }

    /**
     * Binds one tab row through its generated view binding.
     */
    static class RankViewHolder extends RecyclerView.ViewHolder {
        BookListTabsItemBinding binding;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = BookListTabsItemBinding.bind(itemView);
        }
    }

    /**
     * Draws the sort tabs and marks the one at selectedIndex as selected.
     */
    private class RankTabAdapter extends RecyclerView.Adapter<RankViewHolder> {
        private List<String> items = new ArrayList<>();
        private int selectedIndex = 0;

        @Override
        public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
            Context context = holder.itemView.getContext();
            final String label = items.get(position);
            holder.binding.title.setText(label);

            boolean selected = selectedIndex == position;
            holder.binding.getRoot().setSelected(selected);
            holder.binding.selectedIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
            holder.binding.title.setSelected(selected);

            // The click uses the position captured at bind time; the offset is reset to "0" before
            // the sort value changes, and the full rebind moves the highlight to the tapped tab.
            holder.binding.getRoot().setOnClickListener(v -> {
                selectedIndex = position;
                viewModel.searchState.setValue("0");
                viewModel.searchCategory.setValue(sortValues.get(position));
                notifyDataSetChanged();
            });
        }

        @NonNull
        @Override
        public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RankViewHolder(
                    BookListTabsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false).getRoot()
            );
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Keeps the caller's list rather than a copy.
         */
        public void setDatas(List<String> datas) {
            items = datas;
            notifyDataSetChanged();
        }
    }
}
