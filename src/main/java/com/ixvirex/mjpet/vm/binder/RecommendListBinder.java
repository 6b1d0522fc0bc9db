/*
 * Shows the books of a BookShelfItem in a vertical list for the random-recommendation layout. A
 * single BookAdapter is created on the first bind and reused after that. Each bind attaches a new
 * LinearLayoutManager and that adapter, then replaces the adapter's data with the item's books.
 */
package com.ixvirex.mjpet.vm.binder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.SearchRandomRecommendBinding;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.vm.items.BookShelfItem;

import me.drakeet.multitype.ItemViewBinder;

public class RecommendListBinder extends ItemViewBinder<BookShelfItem, RecommendListBinder.RecommendViewHolder> {

    static class RecommendViewHolder extends RecyclerView.ViewHolder {
        SearchRandomRecommendBinding binding;

        public RecommendViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchRandomRecommendBinding.bind(itemView);
        }
    }

    /**
     * Shared by every holder this binder binds. Each bind overwrites its data, so all lists
     * attached to it show the last bound item's books.
     */
    private BookAdapter adapter;

    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull RecommendViewHolder viewHolder, @NonNull BookShelfItem item) {
        Context context = viewHolder.itemView.getContext();
        if (null == adapter) {
            adapter = new BookAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.binding.listview.setLayoutManager(layoutManager);
        viewHolder.binding.listview.setAdapter(adapter);
        // Replaces rather than appends, so the list matches this item's books after each bind.
        adapter.setDatas(item.books);
    }

    @NonNull
    @Override
    protected RecommendViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView adds the root itself.
        return new RecommendViewHolder(SearchRandomRecommendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
