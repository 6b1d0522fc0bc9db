package com.ixvirex.mjpet.vm.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.model.bean.EditableItem;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Binds an editable block of a type that no other binder knows to an empty view, so it takes a
 * list position with no content.
 */
public class DefaultTypeBinder extends ItemViewBinder<EditableItem.DataBean, DefaultTypeBinder.ViewHolder> {
    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * There is nothing to bind: the row has no content whatever the item holds.
     */
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EditableItem.DataBean item) {
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The view is built in code with no layout file and no children.
        return new ViewHolder(new ConstraintLayout(viewGroup.getContext()));
    }
}
