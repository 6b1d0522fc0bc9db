package com.ixvirex.mjpet.ui.adapter;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.DiscoveryBean;
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity;
import com.rlxs.android.reader.R;

import java.util.List;

/**
 * Discovery list rows: image and title. A tap opens the entry's books in DiscoveryBookActivity
 * with its type, title and id.
 */
public class DiscoveryAdapter extends BaseRecyclerAdapter<DiscoveryBean, BaseViewHolder> {

    public DiscoveryAdapter() {
        // Starts with no entries; rows come through replaceData.
        super(R.layout.item_discovery, null);
    }

    /** Shows the given entries in place of the current ones. */
    public void replaceData(List<DiscoveryBean> data) {
        setNewData(data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscoveryBean item, int position) {
        holder.setText(R.id.title, item.getTitle());
        Glide.with(mContext).load(item.getImg()).into((ImageView) holder.getView(R.id.icon));
        // The listener is set on every bind, so a recycled row opens the entry it shows now.
        holder.getConvertView().setOnClickListener(v -> {
            Intent intent = new Intent(mContext, DiscoveryBookActivity.class);
            // DiscoveryBookActivity reads the entry under the extras "type", "title" and "id".
            intent.putExtra("type", item.getType());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("id", item.getId());
            mContext.startActivity(intent);
        });
    }
}
