/*
 * Shows ranked hot searches, numbers each row from 1 and gives the first three rows their own
 * backgrounds. A tap is forwarded to mListener when it is non-null.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.view.View;

import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.HotSearchBean;
import com.rlxs.android.reader.R;

public class HotSearchAdapter extends BaseRecyclerAdapter<HotSearchBean.HotDataBean, BaseViewHolder> {

    private OnItemClickListener mListener;

    public HotSearchAdapter(Context context) {
        super(R.layout.hot_search_item_layout, null);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final HotSearchBean.HotDataBean item, final int position) {

        // Backgrounds depend on position, not on the item, so the top-three styling follows list
        // order.
        if (position == 0) {
            holder.setBackgroundRes(R.id.hot_search_relative, R.drawable.hot_first_bg);
        } else if (position == 1) {
            holder.setBackgroundRes(R.id.hot_search_relative, R.drawable.hot_search_second_bg);
        } else if (position == 2) {
            holder.setBackgroundRes(R.id.hot_search_relative, R.drawable.hot_search_thrid_bg);
        } else {
            holder.setBackgroundRes(R.id.hot_search_relative, R.drawable.hot_search_bg);
        }
        // The shown number is position plus one, so position 0 shows "1".
        holder.setText(R.id.hot_search_num, String.valueOf(position + 1));
        holder.setText(R.id.hot_search_title_textview, item.getName());
        // The listener is replaced on each bind, so it reports the item and position bound last.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(holder, item, position);
                }
            }
        });

    }

    /**
     * Receives the tapped holder, the item, and the position it was bound at.
     */
    public interface OnItemClickListener {
        void onItemClick(BaseViewHolder holder, HotSearchBean.HotDataBean item, int position);
    }

}
