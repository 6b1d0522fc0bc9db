/*
 * Lists recommended books in book_info_reco_item rows through BaseAdapter. Each row gets a
 * BookCoverHelper-drawn cover with exclusive and VIP marks, plus the name, brief, author, category
 * and an optional score. Views are inflated once, their children are cached in a
 * RecoBooksViewHolder tag, and rows are rebound by position. setBooks swaps the list reference and
 * triggers a redraw.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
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

public class RecoBooksAdapter extends BaseAdapter {

    /**
     * Read directly by getCount, getItem and getView, so it has to be non-null while the adapter
     * is in use.
     */
    private List<RecoBooksBean.DataBean> books;
    private LayoutInflater inflater;

    public RecoBooksAdapter(Context context, List<RecoBooksBean.DataBean> books) {
        this.books = books;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecoBooksBean.DataBean getItem(int position) {
        return books.get(position);
    }

    /**
     * Replaces the list and notifies observers so visible rows are rebound from it.
     */
    public void setBooks(List<RecoBooksBean.DataBean> books) {
        this.books = books;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return books.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecoBooksViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, so the root's layout_ attributes are not applied from a
            // parent.
            convertView = this.inflater.inflate(R.layout.book_info_reco_item, null);
            holder = new RecoBooksViewHolder();
            holder.cover = convertView.findViewById(R.id.book_icon);
            holder.name = convertView.findViewById(R.id.book_name);
            holder.info = convertView.findViewById(R.id.book_info);
            holder.author = convertView.findViewById(R.id.book_author);
            holder.type = convertView.findViewById(R.id.book_type);
            holder.score = convertView.findViewById(R.id.score);
            holder.scoreUnit = convertView.findViewById(R.id.score_unit);
            convertView.setTag(holder);
        } else {
            holder = (RecoBooksViewHolder) convertView.getTag();
        }

        // Each bind makes a new BookCoverHelper, and the exclusive flag, VIP flag and cover are
        // all set before into() draws on the ImageMarkView.
        BookCoverHelper helper = BookCoverHelper.create();
        helper.setExclusive(books.get(position).getIs_exclusive());
        helper.setVip(books.get(position).getIsvip());
        helper.setCover(books.get(position).getCover());
        helper.into(holder.cover);
        holder.name.setText(books.get(position).getName());
        holder.info.setText(books.get(position).getBrief());
        holder.author.setText(books.get(position).getAuthor());
        holder.type.setText(books.get(position).getCategory_name());
        // An empty or null score hides both the number and its unit with INVISIBLE rather than
        // GONE, so they keep their space in the row. A score such as "8.0" shows both.
        if (!TextUtils.isEmpty(books.get(position).getScore())) {
            holder.score.setVisibility(View.VISIBLE);
            holder.scoreUnit.setVisibility(View.VISIBLE);
            holder.score.setText(books.get(position).getScore());
        } else {
            holder.score.setVisibility(View.INVISIBLE);
            holder.scoreUnit.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    /**
     * Child views of one row, looked up once when the row is inflated and reused on later binds.
     */
    static class RecoBooksViewHolder {
        public ImageMarkView cover;
        public TextView name;
        public TextView info;
        public TextView author;
        public TextView type;
        public TextView score;
        public TextView scoreUnit;
    }
}
