/*
 * Hosts the search results as a nested list inside one row. A single BookAdapter kept by the
 * binder gets the item's books on each bind, and its footer text follows hasMoreResults. One
 * observer on the SearchViewModel's more-results LiveData appends each further page and advances
 * searchOffset by that page's size.
 */
package com.ixvirex.mjpet.vm.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.SearchResultBinding;
import com.ixvirex.mjpet.model.SearchViewModel;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.vm.items.BookListItem;

import me.drakeet.multitype.ItemViewBinder;

public class SearchResultBinder extends ItemViewBinder<BookListItem, SearchResultBinder.ViewHolder> {
    private static final String TAG = "o2";

    /**
     * Created on the first bind and then reused, so pages appended by the observer go to the same
     * adapter the list shows.
     */
    private BookAdapter adapter;
    private SearchViewModel viewModel;
    private AppCompatActivity activity;

    static class ViewHolder extends RecyclerView.ViewHolder {

        SearchResultBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchResultBinding.bind(itemView);
        }
    }

    public SearchResultBinder(AppCompatActivity acti) {
        this.activity = acti;
        // Scoped to the activity, so it shares searchOffset and the result LiveData with every
        // other user of SearchViewModel in that activity.
        this.viewModel = new ViewModelProvider(activity).get(SearchViewModel.class);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BookListItem item) {
        Context context = holder.itemView.getContext();
        if (adapter == null) {
            adapter = new BookAdapter();
        }
        holder.binding.listView.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.listView.setAdapter(adapter);
        Log.d(TAG, "onBindViewHolder:size:" + item.datas.size());
        adapter.setDatas(item.datas);
        // The footer reads 没有更多了 when hasMoreResults is false and 正在加载 otherwise.
        adapter.setLoadStatus(!viewModel.hasMoreResults.getValue() ? "没有更多了" : "正在加载");
        // Registered once, with the activity as lifecycle owner; later binds skip it because the
        // LiveData already has an observer.
        if (!viewModel.getMoreSearchResults().hasObservers()) {
            viewModel.getMoreSearchResults().observe(activity, searchResultListPage -> {
                Log.d(TAG, "onBindViewHolder: getSearchResultListPage:size:" + searchResultListPage.size());

                // A null offset counts as 0. Starting from 20, a page of 10 sets it to 30;
                // starting from null, a page of 10 sets it to 10.
                Integer offset = viewModel.searchOffset.getValue();
                if (offset == null) {
                    offset = 0;
                }
                offset += searchResultListPage.size();
                viewModel.searchOffset.setValue(offset);
                adapter.addDatas(searchResultListPage);
            });
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        SearchResultBinding binding = SearchResultBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        View view = binding.getRoot();
        return new ViewHolder(view);
    }
}
