package com.ixvirex.mjpet.ui.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.ItemBookDetailLayoutBinding;
import com.ixvirex.mjpet.databinding.ItemFootLayout2Binding;
import com.ixvirex.mjpet.model.bean.SearchBookBean;
import com.ixvirex.mjpet.ui.activity.BookInfoActivity;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.rlxs.android.reader.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Book rows of search, category and list pages, with a footer line under them that shows the
 * load state once a text is set. A tap on a book opens its details.
 */
public class BookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_BOOK = 0;
    private static final int TYPE_FOOTER = 1;

    /**
     * Only books are kept here. The footer is the one extra row after them, shown while showFooter
     * is set.
     */
    private final List<SearchBookBean> books = new ArrayList<>();
    private boolean showFooter;
    private String footerText = "";

    /** Replaces the rows; null clears them. */
    public void setDatas(List<SearchBookBean> list) {
        books.clear();
        if (list != null) {
            books.addAll(list);
        }
        // Footer visibility and text are kept; only the books change.
        notifyDataSetChanged();
    }

    /** Appends a page of rows above the footer. */
    public void addDatas(List<SearchBookBean> list) {
        // With 20 books and 10 new ones the inserted range is 20 to 29 and the footer moves to 30.
        // Unlike setDatas, list must not be null here.
        int start = books.size();
        books.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void setShowLoadMore(boolean show) {
        showFooter = show;
        notifyDataSetChanged();
    }

    /** Shows the footer with the given text, e.g. "正在加载" or "没有更多了". */
    public void setLoadStatus(String text) {
        footerText = text;
        // Setting a text also shows the footer; only setShowLoadMore(false) hides it.
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One row more than the books while the footer is shown.
        return books.size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position past the last book is the footer.
        return position < books.size() ? TYPE_BOOK : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterHolder(ItemFootLayout2Binding.inflate(inflater, parent, false));
        }
        return new BookHolder(ItemBookDetailLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows only take the text. The return keeps them out of the book cast below.
        if (holder instanceof FooterHolder) {
            ((FooterHolder) holder).binding.txt.setText(footerText);
            return;
        }
        ItemBookDetailLayoutBinding binding = ((BookHolder) holder).binding;
        SearchBookBean item = books.get(position);
        BookCoverHelper helper = BookCoverHelper.create();
        helper.setExclusive(item.is_exclusive);
        // A null isVip counts as 0.
        helper.setVip(item.isVip == null ? 0 : item.isVip);
        helper.setCover(item.cover);
        helper.into(binding.itemBookDetailIcon);
        binding.itemBookDetailName.setText(item.name);
        binding.itemBookDetailBrief.setText(item.brief);
        binding.itemDetailBookAuthor.setText(item.author);
        binding.itemBookDetailCategory.setText(item.categoryName);
        // The score is followed by the score_unit string.
        binding.itemBookDetailRate.setText(item.score + holder.itemView.getContext().getString(R.string.score_unit));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), BookInfoActivity.class);
            // The id travels as a string extra, e.g. 42 becomes "42".
            intent.putExtra("bookId", "" + item.id);
            v.getContext().startActivity(intent);
        });
    }

    static class BookHolder extends RecyclerView.ViewHolder {
        final ItemBookDetailLayoutBinding binding;

        BookHolder(ItemBookDetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class FooterHolder extends RecyclerView.ViewHolder {
        final ItemFootLayout2Binding binding;

        FooterHolder(ItemFootLayout2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
