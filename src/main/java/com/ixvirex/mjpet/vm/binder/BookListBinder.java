/*
 * Shows a category's books in one vertical list backed by a single BookAdapter that the binder
 * keeps across binds. The first bind registers three observers on the CategoryViewModel, scoped to
 * the activity. The first-page list replaces the adapter's data, the hasMore flag switches the
 * footer text, and each further page is appended. Both list observers keep currentNum equal to the
 * number of books loaded and push it to the view model's pageStart, so the next page request
 * starts after the books already shown.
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

import com.ixvirex.mjpet.databinding.CategorySubItemListLayoutBinding;
import com.ixvirex.mjpet.model.CategoryViewModel;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.vm.items.BookListItem;

import me.drakeet.multitype.ItemViewBinder;

public class BookListBinder extends ItemViewBinder<BookListItem,BookListBinder.BookListViewHolder> {
    private static final String TAG = "j1";
    private CategoryViewModel viewModel;
    private AppCompatActivity activity;
    private BookAdapter adapter;
    /**
     * Count of books currently held by the adapter; it is reset by a first-page delivery and
     * increased by each later page.
     */
    private int currentNum =0;
    /**
     * Set on the first bind so later binds do not register the same three observers again and
     * receive every LiveData value more than once.
     */
    private boolean observing = false;
    public BookListBinder(AppCompatActivity activity) {
        this.activity = activity;
        // The activity scope returns the same CategoryViewModel instance that other components
        // built from this activity receive.
        viewModel = new ViewModelProvider(activity).get(CategoryViewModel.class);
    }
    static class BookListViewHolder extends RecyclerView.ViewHolder {
        CategorySubItemListLayoutBinding binding;
        public BookListViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = CategorySubItemListLayoutBinding.bind(itemView);
        }
    }
    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull BookListViewHolder viewHolder, @NonNull BookListItem item) {
        Log.d(TAG, "onBindViewHolder: currentNum:"+currentNum);
        Context context = viewHolder.itemView.getContext();
        // Created once and reused, so books delivered by the observers stay in place when the row
        // is rebound; the footer starts in the loading state until hasMore reports otherwise.
        if(null==adapter){
            adapter = new BookAdapter();
            adapter.setShowLoadMore(true);
            adapter.setLoadStatus("正在加载");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.binding.recyclerView.setLayoutManager(layoutManager);
        viewHolder.binding.recyclerView.setAdapter(adapter);

        // The observers are tied to the activity's lifecycle and are registered only once on the
        // same LiveData.
        if (observing) {
            return;
        }
        observing = true;
        viewModel.getBookList().observe(activity, beans -> {
            // Example: a first page of 20 books sets currentNum and pageStart to 20; a later page
            // of 20 raises both to 40, and a new first page of 5 resets them to 5.
            currentNum = beans.size();
            viewModel.pageStart.setValue(currentNum);
            adapter.setDatas(beans);
        });
        viewModel.hasMore.observe(activity, hasMore -> {
            // When true, the footer shows the loading text; when false, it shows the end-of-list
            // text.
            adapter.setLoadStatus(hasMore?"正在加载":"没有更多了");
        });
        viewModel.getBookListPage2().observe(activity, beans -> {
            Log.d(TAG, "getCategoryBookListPage2: currentNum:"+currentNum+", list.size:" + beans.size()+", hash:"+this.hashCode());
            currentNum += beans.size();
            viewModel.pageStart.setValue(currentNum);
            adapter.addDatas(beans);
        });
    }

    @NonNull
    @Override
    protected BookListViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView adds the root itself.
        return new BookListViewHolder(CategorySubItemListLayoutBinding.inflate(LayoutInflater.from(viewGroup.getContext()),viewGroup,false).getRoot());
    }
}
