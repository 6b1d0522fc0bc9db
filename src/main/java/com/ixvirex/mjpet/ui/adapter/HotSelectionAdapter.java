/*
 * Binds each category entry to hot_selection_item_layout with its title, Glide-loaded cover,
 * author, brief and category name. Tapping a row opens BookInfoActivity with the entry's id.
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

public class HotSelectionAdapter extends BaseRecyclerAdapter<CategorySubBean.CategorySubDataBean.CategorySubListBean, BaseViewHolder> {

    /**
     * Used both for Glide's load scope and for building and starting the detail Intent.
     */
    private Context mContext;

    public HotSelectionAdapter(Context context) {
        super(R.layout.hot_selection_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategorySubBean.CategorySubDataBean.CategorySubListBean item, int position) {
        holder.setText(R.id.hot_selection_title_textview, item.getName());

        Glide.with(mContext)
                .load(item.getCover())
                .into((ImageView) holder.getView(R.id.hot_selection_imageview));
        holder.setText(R.id.hot_selection_author_textview, item.getAuthor());
        holder.setText(R.id.hot_selection_desc_textview, item.getBrief());
        holder.setText(R.id.hot_selection_categoryname_textview, item.getCategory_name());

        // A new listener replaces the old one on each bind, so a reused row opens the item it was
        // bound to last.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookInfoActivity.class);
                Bundle bundle = new Bundle();
                // BookInfoActivity gets the id as a string extra under "bookId", so an id of 7 is
                // sent as "7".
                bundle.putString("bookId", "" + item.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
