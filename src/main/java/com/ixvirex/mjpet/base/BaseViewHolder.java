package com.ixvirex.mjpet.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of {@link BaseRecyclerAdapter}: finds the row's views by id and sets them, and
 * routes clicks on the views given to {@link #addOnClickListener} to the adapter's child click
 * listener.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /** Set by the adapter that created this holder. */
    BaseRecyclerAdapter<?, ?> adapter;

    public BaseViewHolder(View view) {
        super(view);
    }

    /**
     * Searches the row on every call, nothing is cached. An id not in this row gives null, and the
     * setters below then throw a NullPointerException.
     */
    public View getView(@IdRes int viewId) {
        return itemView.findViewById(viewId);
    }

    public View getConvertView() {
        return itemView;
    }

    /**
     * The view must be a TextView, or the cast throws a ClassCastException.
     */
    public BaseViewHolder setText(@IdRes int viewId, CharSequence value) {
        ((TextView) getView(viewId)).setText(value);
        return this;
    }

    /** false hides the view with GONE, so it takes no space. */
    public BaseViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public BaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        ((ImageView) getView(viewId)).setImageResource(imageResId);
        return this;
    }

    public BaseViewHolder setTextColor(@IdRes int viewId, int textColor) {
        ((TextView) getView(viewId)).setTextColor(textColor);
        return this;
    }

    public BaseViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** Clicks on the view go to the adapter's OnItemChildClickListener with the data position. */
    public BaseViewHolder addOnClickListener(@IdRes int viewId) {
        // This replaces any click listener already set on the view. The adapter field must be set
        // before the first click.
        getView(viewId).setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still gets the click.
            if (adapter.getOnItemChildClickListener() != null) {
                // This passes the data position, not the row position: with one header, the first
                // data row is 0.
                adapter.getOnItemChildClickListener().onItemChildClick(adapter, v,
                        getLayoutPosition() - adapter.getHeaderLayoutCount());
            }
        });
        return this;
    }
}
