/*
 * Fills quality_item_layout rows from category entries with a title, a cover loaded by Glide, the
 * author, brief and category name. Tapping a row starts BookInfoActivity for that entry.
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
import com.ixvirex.mjpet.model.bean.CategorySubBean;
import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.rlxs.android.reader.R;

public class QualityAdapter extends BaseRecyclerAdapter<CategorySubBean.CategorySubDataBean.CategorySubListBean, BaseViewHolder> {

    /**
     * Serves as Glide's load scope and as the context that builds and starts the detail Intent.
     */
    private Context mContext;

    public QualityAdapter(Context context) {
        super(R.layout.quality_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategorySubBean.CategorySubDataBean.CategorySubListBean item, int position) {
        holder.setText(R.id.quality_title_textview, item.getName());

        Glide.with(mContext)
                .load(item.getCover())
                .into((ImageView) holder.getView(R.id.quality_imageview));
        holder.setText(R.id.quality_author_textview, item.getAuthor());
        holder.setText(R.id.quality_desc_textview, item.getBrief());
        holder.setText(R.id.quality_categoryname_textview, item.getCategory_name());

        // Set again on every bind, so a recycled row's tap refers to the entry bound now, not the
        // earlier one.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookInfoActivity.class);
                Bundle bundle = new Bundle();
                // The numeric id is turned into a string before it goes under "bookId", so 3
                // becomes "3".
                bundle.putString("bookId", "" + item.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
