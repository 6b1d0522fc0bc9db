package com.ixvirex.mjpet.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.SearchBookActivityBinding;
import com.ixvirex.mjpet.databinding.SearchNoResultLayoutBinding;
import com.ixvirex.mjpet.databinding.SearchQuickWordLayoutBinding;
import com.ixvirex.mjpet.model.SearchViewModel;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.model.bean.SearchResultType;
import com.ixvirex.mjpet.model.remote.ApiService;
import com.ixvirex.mjpet.utils.SearchHistoryUtils;
import com.ixvirex.mjpet.utils.StatusBarUtils;
import com.ixvirex.mjpet.vm.binder.MenuItemBinder;
import com.ixvirex.mjpet.vm.binder.RankListBinder;
import com.ixvirex.mjpet.vm.binder.RecommendListBinder;
import com.ixvirex.mjpet.vm.binder.SearchResultBinder;
import com.ixvirex.mjpet.vm.binder.TagBinder;
import com.ixvirex.mjpet.vm.binder.TagListBinder;
import com.ixvirex.mjpet.vm.items.BookListItem;
import com.ixvirex.mjpet.vm.items.BookShelfItem;
import com.ixvirex.mjpet.vm.items.HistoryItem;
import com.ixvirex.mjpet.vm.items.RankListItem;
import com.ixvirex.mjpet.vm.items.RecommendWordsItem;
import com.ixvirex.mjpet.vm.items.TitleItem;
import com.rlxs.android.reader.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Book search (extras "search_method", "search_text"; a given text is searched at once). Before
 * a search the page lists the search history, the hot words, the recommended books and random
 * books; while typing, the words that match; after a search, the found books (paged), or a
 * "no result" row with the books the server suggests instead.
 */
public class SearchBookActivity extends AppCompatActivity {
    private SearchBookActivityBinding binding;
    private SearchViewModel viewModel;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The one list the adapter holds. Every show method clears and refills it, then notifies the
     * adapter.
     */
    private final Items items = new Items();
    private final QuickWordAdapter quickWordAdapter = new QuickWordAdapter();

    /** What the content list shows: DEFAULT the found books, HISTORY the start page, RANDOM_RECOMMEND no result. */
    private SearchResultType shown = SearchResultType.HISTORY;
    private List<String> hotWords = new ArrayList<>();
    private List<SearchBookBean> rankBooks;
    private List<SearchBookBean> randomBooks;
    /**
     * True only while search() writes the input itself, so afterTextChanged does not open the word
     * list over the results.
     */
    private boolean settingText;
    /**
     * Set when a next page is asked for and cleared when searchOffset changes, so only one page
     * request runs at a time.
     */
    private boolean loadingMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBookActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFFFFF"));
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        initViews();
        observeData();
        // Hot words arrive later and redraw the page only if the start page is still shown.
        loadHotWords();

        CharSequence searchText = getIntent().getCharSequenceExtra("search_text");
        if (!TextUtils.isEmpty(searchText)) {
            search(searchText.toString());
        } else {
            showHome();
        }
    }

    private void initViews() {
        binding.searchCancel.setOnClickListener(v -> finish());

        adapter.register(TitleItem.class, new MenuItemBinder());
        adapter.register(HistoryItem.class, new TagBinder());
        adapter.register(RecommendWordsItem.class, new TagListBinder());
        adapter.register(RankListItem.class, new RankListBinder());
        adapter.register(BookShelfItem.class, new RecommendListBinder());
        adapter.register(BookListItem.class, new SearchResultBinder(this));
        adapter.register(NoResultItem.class, new NoResultBinder());
        adapter.setItems(items);
        binding.searchContentRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.searchContentRcv.setAdapter(adapter);
        binding.searchContentRcv.setVisibility(View.VISIBLE);
        binding.searchContentRcv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // At the end of the found books the next page is asked for; SearchResultBinder
                // appends it and moves searchOffset on.
                if (shown == SearchResultType.DEFAULT && dy > 0 && !loadingMore
                        && Boolean.TRUE.equals(viewModel.hasMoreResults.getValue())
                        && !recyclerView.canScrollVertically(1)) {
                    loadingMore = true;
                    // The trigger is flipped rather than set, so each request is a new value. A
                    // null trigger counts as false, so the first request sets true.
                    viewModel.moreTrigger.setValue(!Boolean.TRUE.equals(viewModel.moreTrigger.getValue()));
                }
            }
        });

        binding.searchQuickWordRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.searchQuickWordRcv.setAdapter(quickWordAdapter);
        binding.searchQuickWordRcv.setVisibility(View.GONE);

        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.getText().toString());
                return true;
            }
            return false;
        });
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!settingText) {
                    // The text is trimmed, so spaces alone show the start page.
                    showQuickWords(s.toString().trim());
                }
            }
        });
    }

    private void observeData() {
        viewModel.getSearchResults().observe(this, this::showResults);
        viewModel.getTypeFlag().observe(this, flag -> {
            if (Boolean.TRUE.equals(flag)) {
                showNoResult();
            }
        });
        viewModel.getCategories().observe(this, books -> {
            rankBooks = books;
            // Late data redraws only the start page, so it never replaces a result list on screen.
            if (shown == SearchResultType.HISTORY) {
                showHome();
            }
        });
        // The random books of the start page; a search without a direct match replaces them with
        // the books it suggests.
        viewModel.getCategoryBooks().observe(this, books -> {
            randomBooks = books;
            if (shown == SearchResultType.HISTORY) {
                showHome();
            } else if (shown == SearchResultType.RANDOM_RECOMMEND) {
                showNoResult();
            }
        });
        // Any new offset ends the page request, including the one showResults sets for the first
        // page.
        viewModel.searchOffset.observe(this, offset -> loadingMore = false);
    }

    private void loadHotWords() {
        ApiService.getInstance().getSearchWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // On failure or a bad status hotWords stays as it was, and an empty list
                    // leaves the hot-word section off the start page.
                    if (bean.status == 200 && bean.data != null) {
                        hotWords = bean.data;
                        if (shown == SearchResultType.HISTORY) {
                            showHome();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /** Searches the word: keeps it in the history, reports it and shows the results when they come. */
    private void search(String keyword) {
        // Blank input does nothing: it is neither stored in the history, reported nor searched.
        keyword = keyword.trim();
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // The flag must wrap setText, which fires afterTextChanged synchronously.
        settingText = true;
        binding.searchInput.setText(keyword);
        binding.searchInput.setSelection(keyword.length());
        settingText = false;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.searchInput.getWindowToken(), 0);
        showContentList();
        SearchHistoryUtils.addSearchHistory(this, keyword);
        viewModel.reportSearchKeyword(keyword);
        // The mode is set and the list emptied before the search starts, so the old start page is
        // not shown while waiting. Late category data then leaves the list alone.
        shown = SearchResultType.DEFAULT;
        items.clear();
        adapter.notifyDataSetChanged();
        viewModel.setSearchKeyword(keyword);
    }

    private void showContentList() {
        binding.searchQuickWordRcv.setVisibility(View.GONE);
        binding.searchContentRcv.setVisibility(View.VISIBLE);
    }

    /** While typing: the typed text, then the history and hot words that contain it; empty text shows the start page. */
    private void showQuickWords(String text) {
        if (TextUtils.isEmpty(text)) {
            showContentList();
            showHome();
            return;
        }
        List<String> words = new ArrayList<>();
        words.add(text);
        // History comes before hot words, and the typed text always comes first. Matching is a
        // case-sensitive substring test and repeats are dropped. For example, typed "ab" with
        // history ["abc", "x"] and hot words ["abc", "zab"] gives ["ab", "abc", "zab"].
        List<String> known = new ArrayList<>(SearchHistoryUtils.getSearchHistory(this));
        known.addAll(hotWords);
        for (String word : known) {
            if (word.contains(text) && !words.contains(word)) {
                words.add(word);
            }
        }
        quickWordAdapter.setWords(words);
        binding.searchContentRcv.setVisibility(View.GONE);
        binding.searchQuickWordRcv.setVisibility(View.VISIBLE);
    }

    private void showHome() {
        shown = SearchResultType.HISTORY;
        items.clear();
        // Tapping a history or hot word searches its text, so those rows must be TextViews.
        View.OnClickListener wordClick = v -> search(((TextView) v).getText().toString());
        List<String> history = SearchHistoryUtils.getSearchHistory(this);
        if (!history.isEmpty()) {
            TitleItem title = title("搜索历史");
            title.rightIconRes = R.drawable.search_ic_clear_normal;
            // Clearing the history redraws the start page without that section.
            title.clickListener = v -> {
                SearchHistoryUtils.clearSearchHistory(this);
                showHome();
            };
            items.add(title);
            HistoryItem historyItem = new HistoryItem();
            historyItem.keywords = history;
            historyItem.clickListener = wordClick;
            items.add(historyItem);
        }
        if (!hotWords.isEmpty()) {
            items.add(title("推荐搜索"));
            RecommendWordsItem wordsItem = new RecommendWordsItem();
            wordsItem.words = hotWords;
            wordsItem.clickListener = wordClick;
            items.add(wordsItem);
        }
        if (rankBooks != null && !rankBooks.isEmpty()) {
            // This row brings its own title.
            RankListItem rankItem = new RankListItem();
            rankItem.books = rankBooks;
            items.add(rankItem);
        }
        addRandomBooks("猜你喜欢");
        adapter.notifyDataSetChanged();
    }

    private void showResults(List<SearchBookBean> books) {
        // A null or empty result list shows the no-result row with the suggested books.
        if (books == null || books.isEmpty()) {
            showNoResult();
            return;
        }
        shown = SearchResultType.DEFAULT;
        items.clear();
        BookListItem item = new BookListItem();
        item.datas = books;
        // The next page starts after these books.
        viewModel.searchOffset.setValue(books.size());
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    private void showNoResult() {
        shown = SearchResultType.RANDOM_RECOMMEND;
        items.clear();
        items.add(new NoResultItem());
        addRandomBooks("为你推荐");
        adapter.notifyDataSetChanged();
    }

    private void addRandomBooks(String titleText) {
        if (randomBooks != null && !randomBooks.isEmpty()) {
            items.add(title(titleText));
            BookShelfItem bookItem = new BookShelfItem();
            bookItem.books = randomBooks;
            items.add(bookItem);
        }
    }

    private static TitleItem title(String text) {
        TitleItem item = new TitleItem();
        item.title = text;
        return item;
    }

    /** The "no result" row. */
    static class NoResultItem {
    }

    /** Draws the "no result" row; a tap runs the same search again. */
    class NoResultBinder extends ItemViewBinder<NoResultItem, NoResultBinder.ViewHolder> {
        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            return new ViewHolder(SearchNoResultLayoutBinding.inflate(inflater, parent, false).getRoot());
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NoResultItem item) {
            holder.itemView.setOnClickListener(v -> {
                // The mode goes back to DEFAULT before searching again, so the suggested-books
                // observer does not redraw the no-result page over the new answer.
                shown = SearchResultType.DEFAULT;
                viewModel.toggleSearch();
            });
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /** The words offered while typing; a tap searches the word. */
    class QuickWordAdapter extends RecyclerView.Adapter<QuickWordAdapter.ViewHolder> {
        private List<String> words = new ArrayList<>();

        void setWords(List<String> words) {
            // The list is kept as given. showQuickWords builds a fresh one for each change.
            this.words = words;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(SearchQuickWordLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            String word = words.get(position);
            holder.binding.title.setText(word);
            holder.itemView.setOnClickListener(v -> search(word));
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final SearchQuickWordLayoutBinding binding;

            ViewHolder(SearchQuickWordLayoutBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
