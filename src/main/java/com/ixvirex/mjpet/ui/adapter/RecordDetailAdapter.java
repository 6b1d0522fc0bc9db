package com.ixvirex.mjpet.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.BookRecordInfo;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.rlxs.android.reader.R;

/**
 * Rows (record_detail_adapter) of the reading history and of the finished books: cover, name,
 * brief, author, serial state and how far the book was read. A long press is reported to the
 * long-press listener, when one is set.
 */
public class RecordDetailAdapter extends BaseRecyclerAdapter<BookRecordInfo.Data, BaseViewHolder> {
    private final boolean finished;
    private OnItemClickListener longClickListener;

    public RecordDetailAdapter(boolean finished) {
        // finished picks the last line: "已读完" for finished books, otherwise the chapter reached.
        super(R.layout.record_detail_adapter);
        this.finished = finished;
    }

    public void setOnItemLongClickListener(OnItemClickListener listener) {
        longClickListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder holder, BookRecordInfo.Data item, int position) {
        holder.setText(R.id.book_name, item.getName());
        holder.setText(R.id.book_detail, item.getBrief());
        holder.setText(R.id.book_author, item.getAuthor());
        // Status 1 shows as finished (完结); any other value as ongoing (连载).
        holder.setText(R.id.book_category, item.getComplete_status() == 1 ? "完结" : "连载");
        // e.g. chapter_sort 12 gives "读到第12章".
        holder.setText(R.id.book_rate, finished ? "已读完" : "读到第" + item.getChapter_sort() + "章");
        Glide.with(mContext).load(item.getCover()).apply(ImageOptions.optionsWithRadius(5))
                .into((ImageView) holder.getView(R.id.book_icon));
        if (longClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                // Layout position minus header rows is the data index, e.g. position 3 with one
                // header is item 2. Returning true consumes the press.
                longClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                return true;
            });
        }
    }
}
