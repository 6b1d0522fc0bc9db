/*
 * Binds search results to search_item_layout with a title, a Glide-loaded cover, author, brief,
 * category, and a score with its unit. Tapping a result opens BookInfoActivity for it.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.SearchBean;
import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.rlxs.android.reader.R;

public class SearchAdapter extends BaseRecyclerAdapter<SearchBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Used for Glide, for the score_unit string and for starting the detail screen.
     */
    private Context mContext;

    public SearchAdapter(Context context) {
        super(R.layout.search_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBean.DataBean.ListBean item, int position) {
        holder.setText(R.id.search_title_textview, item.getName());

        Glide.with(mContext)
                .load(item.getCover())
                .into((ImageView) holder.getView(R.id.search_imageview));
        holder.setText(R.id.search_author_textview, item.getAuthor());
        holder.setText(R.id.search_desc_textview, item.getBrief());
        holder.setText(R.id.search_categoryname_textview, item.getCategory_name());
        // The score and unit are joined into one string, so "7.5" is shown followed by the
        // score_unit text.
        holder.setText(R.id.score, item.getScore() + mContext.getResources().getString(R.string.score_unit));

        // Replaced on every bind so the tap uses this bind's item, even on a recycled row.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookInfoActivity.class);
                Bundle bundle = new Bundle();
                // The id is sent as a string extra under "bookId", so an id of 15 becomes "15".
                bundle.putString("bookId", "" + item.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
