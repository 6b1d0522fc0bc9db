package com.ixvirex.mjpet.vm.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.ItemFootLayout2Binding;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds the "foot" string at the end of a channel list to the end-of-list line; the string only
 * marks the row, its text comes from the layout.
 */
public class TextBinder extends ItemViewBinder<String, TextBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * The string only selects this binder, and the text is fixed in the layout, so nothing is
     * bound.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String item) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // attachToParent must be false: RecyclerView adds the view itself, and a view that already
        // has a parent cannot be added again.
        return new ViewHolder(ItemFootLayout2Binding.inflate(layoutInflater, viewGroup, false).getRoot());
    }
}
