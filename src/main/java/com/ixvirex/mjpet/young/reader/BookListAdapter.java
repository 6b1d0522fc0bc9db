/*
 * Binds each SearchBookBean to a row from the caller's layout: name, brief, author, category and
 * score as text, plus a cover loaded by Glide with rounded corners.
 */
package com.ixvirex.mjpet.young.reader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.rlxs.android.reader.R;

public class BookListAdapter extends BaseRecyclerAdapter<SearchBookBean, BaseViewHolder> {

    public BookListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBookBean item, int position) {
        holder.setText(R.id.book_name, item.name);
        holder.setText(R.id.book_info, item.brief);
        holder.setText(R.id.book_author, item.author);
        holder.setText(R.id.book_type, item.categoryName);
        // The score has the 分 suffix appended, so a score of 9 shows as 9分.
        holder.setText(R.id.score, item.score + "分");
        // Glide loads the cover asynchronously into the row's ImageView, using mContext from the
        // base adapter.
        Glide.with(mContext).load(item.cover).apply(ImageOptions.optionsWithRadius(5)).into((ImageView) holder.getView(R.id.book_icon));
    }
}
