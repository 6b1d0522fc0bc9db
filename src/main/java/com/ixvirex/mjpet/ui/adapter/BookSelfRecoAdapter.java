/*
 * Lists recommended books as a name plus a cover through BaseAdapter. It inflates
 * bookself_reco_item for new views, reuses the holder stored in the view tag, and draws each cover
 * with BookCoverHelper using the item's exclusive and VIP flags.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.rlxs.android.reader.R;

import java.util.List;

public class BookSelfRecoAdapter extends BaseAdapter {
    private List<RecoBooksBean.DataBean> books;
    private LayoutInflater inflater;

    public BookSelfRecoAdapter(Context context, List<RecoBooksBean.DataBean> books) {
        this.books = books;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecoBooksBean.DataBean getItem(int position) {
        return this.books.get(position);
    }

    /**
     * Replaces the list and notifies the view, which then rereads getCount and rebinds the visible
     * rows.
     */
    public void setBooks(List<RecoBooksBean.DataBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.books.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        BookSelfRecoViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so layout_ attributes on the item's root are not applied
            // from a parent.
            view = this.inflater.inflate(R.layout.bookself_reco_item, null);
            holder = new BookSelfRecoViewHolder();
            holder.cover = view.findViewById(R.id.book_icon);
            holder.name = view.findViewById(R.id.book_name);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (BookSelfRecoViewHolder) view.getTag();
        }
        holder.name.setText(getItem(position).getName());
        // A new helper is made for each bind and collects the exclusive flag, VIP flag and cover
        // of the same item before into() draws them.
        BookCoverHelper helper = BookCoverHelper.create();
        helper.setExclusive(getItem(position).getIs_exclusive());
        helper.setVip(getItem(position).getIsvip());
        helper.setCover(getItem(position).getCover());
        helper.into(holder.cover);
        return view;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the cover and name views of one row, found once when the row is inflated.
     */
    private class BookSelfRecoViewHolder {
        private ImageMarkView cover;
        private TextView name;
    }
}
