/*
 * Shows an endlessly scrolling book list driven by a SearchViewModel2 scoped to this fragment.
 * onCreate restores the title and gender arguments and creates the view model, then initViews sets
 * up the RecyclerView, the search fields and the observers. Paging is offset based: loadedCount
 * counts the books received, the scroll listener writes it into searchState to ask for the next
 * page, and an offset of "0" restarts the count. isLoading and isLastPage are shared with the
 * scroll listener and stop duplicate or useless requests.
 */
package com.ixvirex.mjpet.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvirex.mjpet.databinding.FragmentBookListNormalBinding;
import com.ixvirex.mjpet.model.SearchViewModel2;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.ui.base.BaseFragment;
import com.ixvirex.mjpet.ui.listener.EndlessScrollListener;

public class BookListFragment extends BaseFragment {

    private static final String TAG = com.ixvirex.mjpet.ui.activity.BookListFragment.class.getSimpleName();
    private SearchViewModel2 viewModel;
    private FragmentBookListNormalBinding binding;
    private BookAdapter adapter = new BookAdapter();
    /**
     * Fallback keyword, used when the fragment has no arguments.
     */
    private String keyword = "1";

    private int gender=2;
    private int loadedCount = 0;
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Argument-free constructor that the framework uses when it re-creates the fragment.
     */
    public BookListFragment() {
    }

    @Override
    protected int getLayoutId() {
        // Returns 0 because the view is created through the view binding in inflateView.
        return 0;
    }

    @Override
    protected void initViews() {
        setupList();
        observeData();
    }

    @Override
    protected View inflateView() {
        binding = FragmentBookListNormalBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void lazyLoad() {

    }

    protected void observeData() {
        // keyword holds the title passed to the three-argument constructor, and that title is
        // used as the search keyword.
        viewModel.searchKeyword.setValue(keyword);
        viewModel.searchCategory.setValue("1");
        viewModel.searchWordsRange.setValue("10");
        viewModel.searchState.setValue("0");
        // Gender 2, which is also the default, selects page type 1, and any other gender selects
        // 2.
        if(gender==2){
            viewModel.pageType.setValue(1);
        }else{
            viewModel.pageType.setValue(2);
        }
        viewModel.getBooks().observe(this, it -> {
            // A zero count means a first page, which replaces the adapter data, and later pages
            // are appended. For example, after two pages of 20, loadedCount is 40 and the next
            // page is added after them.
            if (loadedCount == 0) {
                adapter.setDatas(it);
            } else {
                adapter.addDatas(it);
            }
            // Clearing isLoading lets the scroll listener request the next page.
            isLoading = false;
            loadedCount += it.size();
        });
        viewModel.getNoMore().observe(this, it -> {
            isLastPage = it;
            adapter.setLoadStatus("没有更多了");
        });
        // A first-page request (offset "0") starts the list again: after a rotation the kept view
        // model hands back its last result first, and the fresh first page then replaces it.
        viewModel.searchState.observe(this, state -> {
            if ("0".equals(state)) {
                loadedCount = 0;
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor's values come back from the arguments, also on a re-creation through
        // the argument-free constructor.
        if (getArguments() != null) {
            keyword = getArguments().getString("title");
            gender = getArguments().getInt("gender");
        }
        // Created here rather than in initViews because observeData, which initViews calls,
        // already needs it.
        viewModel = new ViewModelProvider(this).get(SearchViewModel2.class);
    }

    protected void setupList() {
        // Initial load status text, replaced by the no-more text once the view model reports the
        // last page.
        adapter.setLoadStatus("正在加载");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recycleView.setLayoutManager(linearLayoutManager);
        binding.recycleView.setAdapter(adapter);
        binding.recycleView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public boolean isLastPage() {
                return BookListFragment.this.isLastPage;
            }

            @Override
            public boolean isLoading() {
                return BookListFragment.this.isLoading;
            }

            @Override
            protected void loadMoreItems() {
                BookListFragment.this.isLoading = true;
                Log.d(TAG, "loadMoreItems: .......");
                // Sends the number of books already loaded as the next offset, such as "40" after
                // 40 books, which makes the view model load the following page.
                viewModel.searchState.setValue(loadedCount + "");
            }
        });
    }

    /**
     * Puts title and gender into the arguments, which onCreate reads back into keyword and gender.
     */
    public BookListFragment(int gender, String channelId, String title) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("gender", gender);
        setArguments(args);
    }
}
