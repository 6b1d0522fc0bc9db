/*
 * Gives each AdItem an empty row: a bare ConstraintLayout built in code, with no layout inflated
 * and nothing bound.
 */
package com.ixvirex.mjpet.vm.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.vm.items.AdItem;

import me.drakeet.multitype.ItemViewBinder;

public class PlaceholderBinder extends ItemViewBinder<AdItem, PlaceholderBinder.ViewHolder> {
    /**
     * Holds only the item view; it keeps no binding because the row has no child views.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Nothing to bind, since the view has no children and no field of the item is read.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AdItem item) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // An empty layout stands in for the item
        return new PlaceholderBinder.ViewHolder(new ConstraintLayout(viewGroup.getContext()));
    }
}
