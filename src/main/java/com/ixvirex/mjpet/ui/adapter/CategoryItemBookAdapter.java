/*
 * Binds all-books entries into all_book_item_layout, with Glide loading the cover using
 * ImageOptions.defaultOptions. Entries with an empty type show the title, author, brief, category
 * and score, while types "2" and "3" hide the row content.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.AllBookBean;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.rlxs.android.reader.R;

public class CategoryItemBookAdapter extends BaseRecyclerAdapter<AllBookBean.AllBookDataBean.AllBookListBean, BaseViewHolder> {

    private Context mContext;

    public CategoryItemBookAdapter(Context context) {
        super(R.layout.all_book_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllBookBean.AllBookDataBean.AllBookListBean item, int position) {
        // TextUtils.isEmpty is true for both null and "", and either one marks an ordinary book
        // entry.
        if (TextUtils.isEmpty(item.getType())) {
            holder.setText(R.id.all_book_title_textview, item.getName());
            Glide.with(mContext)
                    .load(item.getCover())
                    .apply(ImageOptions.defaultOptions)
                    .into((ImageView) holder.getView(R.id.all_book_imageview));
            holder.setText(R.id.all_book_author_textview, item.getAuthor());
            holder.setText(R.id.all_book_desc_textview, item.getBrief());
            holder.setText(R.id.all_book_categoryname_textview, item.getCategory_name());
            // The score text is the raw score followed by the score_unit string, so "9.1" is shown
            // with the unit after it.
            holder.setText(R.id.score, item.getScore() + mContext.getResources().getString(R.string.score_unit));
            holder.getView(R.id.all_book_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.all_book_imageview).setVisibility(View.VISIBLE);
        }else if (item.getType().equals("2")){
            holder.getView(R.id.all_book_imageview).setVisibility(View.GONE);
            holder.getView(R.id.all_book_layout).setVisibility(View.GONE);
        }else if (item.getType().equals("3")){
            holder.getView(R.id.all_book_imageview).setVisibility(View.GONE);
            holder.getView(R.id.all_book_layout).setVisibility(View.GONE);
        }
    }
}
