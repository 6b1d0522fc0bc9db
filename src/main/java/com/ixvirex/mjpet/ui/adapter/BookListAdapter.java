package com.ixvirex.mjpet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.ItemBookDetailLayoutBinding;
import com.ixvirex.mjpet.model.bean.BookItem;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.rlxs.android.reader.R;

/**
 * Book rows of one book-store module, over the module's list. Taps are handled by the caller
 * through ItemClickSupport.
 */
public class BookListAdapter extends RecyclerView.Adapter<BookListAdapter.ViewHolder> {

    /**
     * Held as given. The row count follows the module's list as it is now, so the caller must
     * notify after changing it.
     */
    private final BookItem.DataBean module;

    public BookListAdapter(BookItem.DataBean module) {
        this.module = module;
    }

    @Override
    public int getItemCount() {
        // A module with a null list shows no rows.
        return module.getList() == null ? 0 : module.getList().size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBookDetailLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // getItemCount bounds position, so the list here is non-null and the index in range.
        BookItem.DataBean.ListBean book = module.getList().get(position);
        BookCoverHelper helper = BookCoverHelper.create();
        helper.setExclusive(book.getIs_exclusive());
        helper.setVip(book.getIsvip());
        helper.setCover(book.getCover());
        helper.into(holder.binding.itemBookDetailIcon);
        holder.binding.itemBookDetailName.setText(book.getName());
        holder.binding.itemBookDetailBrief.setText(book.getBrief());
        holder.binding.itemDetailBookAuthor.setText(book.getAuthor());
        holder.binding.itemBookDetailCategory.setText(book.getCategory_name());
        // The score is followed by the score_unit string.
        holder.binding.itemBookDetailRate.setText(book.getScore() + holder.itemView.getContext().getString(R.string.score_unit));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBookDetailLayoutBinding binding;

        ViewHolder(ItemBookDetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
