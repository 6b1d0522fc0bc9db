/*
 * Shows each category entry as a name with a Glide-loaded cover in goddess_handbook_item_layout.
 * Tapping a row opens BookInfoActivity for that entry.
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

public class GoddessHandbookAdapter extends BaseRecyclerAdapter<CategorySubBean.CategorySubDataBean.CategorySubListBean, BaseViewHolder> {

    private Context mContext;

    public GoddessHandbookAdapter(Context context) {
        super(R.layout.goddess_handbook_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, CategorySubBean.CategorySubDataBean.CategorySubListBean item, int position) {
        holder.setText(R.id.goddess_handbook_textview, item.getName());
        Glide.with(mContext).load(item.getCover()).into((ImageView) holder.getView(R.id.goddess_handbook_imageview));

        // A listener is set on every bind, replacing the one left from the holder's previous item,
        // so a tap opens the entry bound now.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, BookInfoActivity.class);
                Bundle bundle = new Bundle();
                // The id is passed as a string extra under "bookId", so an id of 42 becomes "42".
                bundle.putString("bookId", "" + item.getId());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }
}
