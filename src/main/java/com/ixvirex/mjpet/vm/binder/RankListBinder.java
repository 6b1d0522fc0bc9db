/*
 * Shows a RankListItem's books in a vertical list. A single BookAdapter is created on the first
 * bind and reused after that. Each bind attaches a new LinearLayoutManager and that adapter to the
 * holder's list, then replaces the adapter's data with the item's books.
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

import com.ixvirex.mjpet.databinding.SearchRecommendBinding;
import com.ixvirex.mjpet.ui.adapter.BookAdapter;
import com.ixvirex.mjpet.vm.items.RankListItem;

import me.drakeet.multitype.ItemViewBinder;

public class RankListBinder extends ItemViewBinder<RankListItem, RankListBinder.RankViewHolder> {

    static class RankViewHolder extends RecyclerView.ViewHolder {
        SearchRecommendBinding binding;

        public RankViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = SearchRecommendBinding.bind(itemView);
        }
    }

    /**
     * One adapter for every holder this binder binds. Binding any item replaces its data, so every
     * list attached to it shows the most recently bound books.
     */
    private BookAdapter adapter;


    @SuppressLint("ResourceType")
    @Override
    protected void onBindViewHolder(@NonNull RankViewHolder viewHolder, @NonNull RankListItem item) {
        Context context = viewHolder.itemView.getContext();
        if (null == adapter) {
            adapter = new BookAdapter();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewHolder.binding.listview.setLayoutManager(layoutManager);
        viewHolder.binding.listview.setAdapter(adapter);
        // Replaces the adapter's contents rather than appending, so each bind shows exactly this
        // item's books.
        adapter.setDatas(item.books);
    }

    @NonNull
    @Override
    protected RankViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // Inflates with attachToRoot false so the RecyclerView adds the root itself.
        return new RankViewHolder(SearchRecommendBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false).getRoot());
    }
}
