/*
 * Supplies bookshelf rows from a list of RecoBooksBean.DataBean through BaseAdapter, inflating
 * bookself_item only for new views and keeping its children in a BookSelfViewHolder stored as the
 * view's tag. Position 0 always shows the add-book entry and never reads its item, so the list is
 * expected to hold a placeholder at index 0. Other positions show the name, cover, reading
 * progress, VIP mark, an update or recommendation tag, an exclusive tag and an edit-mode check
 * box. setBooks swaps the whole list and asks the view to redraw.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.utils.DateUtils2;
import com.ixvirex.mjpet.utils.ImageOptions;
import com.ixvirex.mjpet.utils.LogUtils;
import com.rlxs.android.reader.R;

import java.util.List;

public class BookSelfAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Held by reference and read directly by getCount and getItem, so it must not be null.
     */
    private List<RecoBooksBean.DataBean> books;

    public BookSelfAdapter(Context context, List<RecoBooksBean.DataBean> books) {
        this.mContext = context;
        this.books = books;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecoBooksBean.DataBean getItem(int position) {
        return books.get(position);
    }

    /**
     * Replaces the list wholesale and notifies observers, so visible rows are rebound from the new
     * list.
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

        // A new view is inflated against the parent for its layout params but not attached. Its
        // children are looked up once and kept in the holder tag, so later binds skip
        // findViewById.
        BookSelfViewHolder holder;
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.bookself_item, parent,
                    false);
            holder = new BookSelfViewHolder();
            holder.addLayout = convertView.findViewById(R.id.add_layout);
            holder.bookLayout = convertView.findViewById(R.id.bookself_layout);
            holder.recoLayout = convertView.findViewById(R.id.book_self_reco);

            holder.cover = convertView.findViewById(R.id.book_icon);
            holder.vipIcon = convertView.findViewById(R.id.iv_vip);
            holder.name = convertView.findViewById(R.id.book_name);
            holder.chapter = convertView.findViewById(R.id.book_chapter);
            holder.checkLayout = convertView.findViewById(R.id.book_check);
            holder.checkImage = convertView
                    .findViewById(R.id.book_check_img);

            holder.recoTag = convertView
                    .findViewById(R.id.book_self_reco_img);
            holder.vipUpdateTag = convertView.findViewById(R.id.book_self_reco_img2);
            holder.updateTag = convertView.findViewById(R.id.book_self_upd_tag);
            holder.coverTag = convertView.findViewById(R.id.cover_tag);
            convertView.setTag(holder);
        } else {
            holder = (BookSelfViewHolder) convertView.getTag();
        }

        // 第一项为添加书籍入口
        if (position != 0) {

            // Each branch sets both the add layout and the book layout, because a recycled view
            // may come from the other kind of position.
            holder.addLayout.setVisibility(View.GONE);
            holder.bookLayout.setVisibility(View.VISIBLE);

            holder.name.setText(getItem(position).getName());
            Glide.with(mContext).load((getItem(position).getCover())).apply(
                    ImageOptions.optionsWithRadius(5)).into(holder.cover);

            // A chapter_sort below 1 shows the unread text. Otherwise the value fills
            // book_self_chapter, so 12 gives that string formatted with 12.
            int chapterSort = getItem(position).getChapter_sort();
            String chapterContent = "";
            if (chapterSort < 1) {
                chapterContent = mContext.getResources().getString(R.string.bookshelf_unread);
            } else {
                chapterContent = String.format(mContext.getResources().getString(R.string.book_self_chapter), chapterSort);
            }
            holder.chapter.setText(chapterContent + "\n\n");

            RecoBooksBean.DataBean dataBean = getItem(position);
            long updTime = dataBean.getChapter_update_ts();
            // last_read_ts is a date-time string turned into milliseconds, then compared directly
            // with chapter_update_ts.
            long lastRead = DateUtils2.parseDateTimeToMillis(dataBean.getLast_read_ts());
            LogUtils.info("BookSelfAdapter", "updTime: " + updTime + "lastRead: " + lastRead + "icon_status: " + dataBean.getIcon_status());
            // The VIP and non-VIP branches mirror each other. VIP books use vipUpdateTag and hide
            // updateTag; other books do the reverse. An update tag wins over the recommendation
            // tag: updTime 2000 with lastRead 1500 shows it, while an updTime of 0 never does and
            // falls through to icon_status.
            if (dataBean.getIsvip() == 1) {
                holder.vipIcon.setVisibility(View.VISIBLE);
                holder.updateTag.setVisibility(View.GONE);
                if (updTime != 0 && lastRead < updTime) {
                    holder.vipUpdateTag.setVisibility(View.VISIBLE);
                    holder.recoTag.setVisibility(View.GONE);
                } else {
                    // Reached only when no update tag shows. An icon_status of "1" shows the
                    // recommendation tag, and any other value hides both tags. Because it is
                    // compared with equals, it has to be non-null on this path.
                    if (dataBean.getIcon_status().equals("1")) {
                        holder.recoTag.setVisibility(View.VISIBLE);
                        holder.vipUpdateTag.setVisibility(View.GONE);
                    } else {
                        holder.recoTag.setVisibility(View.GONE);
                        holder.vipUpdateTag.setVisibility(View.GONE);
                    }
                }

            } else {
                holder.vipIcon.setVisibility(View.GONE);
                holder.vipUpdateTag.setVisibility(View.GONE);
                if (updTime != 0 && lastRead < updTime) {
                    holder.updateTag.setVisibility(View.VISIBLE);
                    holder.recoTag.setVisibility(View.GONE);
                } else {
                    if (dataBean.getIcon_status().equals("1")) {
                        holder.recoTag.setVisibility(View.VISIBLE);
                        holder.updateTag.setVisibility(View.GONE);
                    } else {
                        holder.recoTag.setVisibility(View.GONE);
                        holder.updateTag.setVisibility(View.GONE);
                    }
                }
            }

            // An is_exclusive of 1 shows cover_tag; any other value hides it.
            if (getItem(position).getIs_exclusive() == 1) {
                holder.coverTag.setVisibility(View.VISIBLE);
            } else {
                holder.coverTag.setVisibility(View.GONE);
            }

            // Type drives edit mode: 0 hides the check box, 1 shows it unselected and 3 shows it
            // selected. Any other value leaves the check views as the recycled view had them.
            if (getItem(position).getType() == 0) {
                // 正常
                holder.checkLayout.setVisibility(View.GONE);
            } else if (getItem(position).getType() == 1) {
                // 编辑未选中
                holder.checkImage.setImageResource(R.drawable.personal_set_ic_photo_unselect);

                holder.checkLayout.setVisibility(View.VISIBLE);
            } else if (getItem(position).getType() == 3) {
                // 编辑选中
                holder.checkImage.setImageResource(R.drawable.personal_set_ic_photo_select);
                holder.checkLayout.setVisibility(View.VISIBLE);
            }

        } else {
            holder.addLayout.setVisibility(View.VISIBLE);
            holder.bookLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Caches the child views of one bookself_item row; it is stored as the row's tag and read back
     * when the row is reused.
     */
    static class BookSelfViewHolder {
        private ImageView cover;
        private TextView chapter;
        private ImageView checkImage;
        private ImageView vipIcon;
        private ImageView coverTag;
        private ImageView updateTag;
        private RelativeLayout recoLayout;

        private TextView name;
        private TextView recoTag;
        private TextView vipUpdateTag;

        private RelativeLayout checkLayout;
        private RelativeLayout addLayout;
        private RelativeLayout bookLayout;
    }
}
