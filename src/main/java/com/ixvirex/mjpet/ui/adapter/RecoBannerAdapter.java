package com.ixvirex.mjpet.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvirex.mjpet.databinding.ItemBookDetailLayoutBinding;
import com.ixvirex.mjpet.model.bean.RecoBooksBean;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.rlxs.android.reader.R;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Pages of the book-store shelf banner, one shelf book each: marked cover, name, brief, author,
 * category and score. Taps go to the banner's OnBannerListener.
 */
public class RecoBannerAdapter extends BannerAdapter<RecoBooksBean.DataBean, RecoBannerAdapter.ViewHolder> {

    /**
     * One banner page per book, in list order.
     */
    public RecoBannerAdapter(List<RecoBooksBean.DataBean> books) {
        super(books);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ItemBookDetailLayoutBinding binding = ItemBookDetailLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The banner's pager requires every page to fill it.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new ViewHolder(binding);
    }

    @Override
    public void onBindView(ViewHolder holder, RecoBooksBean.DataBean book, int position, int size) {
        BookCoverHelper helper = BookCoverHelper.create();
        // As in the other book adapters, exclusive, VIP and cover are all set before into() draws
        // them.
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

        ViewHolder(@NonNull ItemBookDetailLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
