/*
 * Binds all-books entries into all_book_item_layout rows through BaseRecyclerAdapter's convert
 * hook. Entries with an empty type get their text and cover filled in; entries with any other type
 * have the row content hidden.
 */
package com.ixvirex.mjpet.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixvirex.mjpet.base.BaseRecyclerAdapter;
import com.ixvirex.mjpet.base.BaseViewHolder;
import com.ixvirex.mjpet.model.bean.AllBookBean;
import com.ixvirex.mjpet.ui.view.BookCoverHelper;
import com.ixvirex.mjpet.ui.view.ImageMarkView;
import com.rlxs.android.reader.R;

public class AllBookAdapter extends BaseRecyclerAdapter<AllBookBean.AllBookDataBean.AllBookListBean,BaseViewHolder> {

    /**
     * Kept so the score text can read the score_unit string resource.
     */
    private Context mContext;

    public AllBookAdapter(Context context) {
        super(R.layout.all_book_item_layout, null);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, AllBookBean.AllBookDataBean.AllBookListBean item, int position) {
        // Only rows with an empty type are bound. Any other type hides the book views.
        if (TextUtils.isEmpty(item.getType())){
            holder.setText(R.id.all_book_title_textview, item.getName());
            // A new BookCoverHelper is made for each bind, and the exclusive flag and cover are
            // both set before into() draws them on the ImageMarkView.
            BookCoverHelper helper = BookCoverHelper.create();
            helper.setExclusive(item.getIs_exclusive());
            helper.setCover(item.getCover());
            helper.into((ImageMarkView) holder.getView(R.id.all_book_imageview));

            holder.setText(R.id.all_book_author_textview, item.getAuthor());
            holder.setText(R.id.all_book_desc_textview, item.getBrief());
            holder.setText(R.id.all_book_categoryname_textview, item.getCategory_name());
            // The unit string is appended to the raw score, so a score of "8.5" shows as "8.5"
            // followed by the score_unit text.
            holder.setText(R.id.score, item.getScore()+mContext.getResources().getString(R.string.score_unit));
            // Both views are made visible again here because a holder reused from a typed entry
            // still has them gone.
            holder.getView(R.id.all_book_layout).setVisibility(View.VISIBLE);
            holder.getView(R.id.all_book_imageview).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.all_book_layout).setVisibility(View.GONE);
            holder.getView(R.id.all_book_imageview).setVisibility(View.GONE);
        }
    }
}
