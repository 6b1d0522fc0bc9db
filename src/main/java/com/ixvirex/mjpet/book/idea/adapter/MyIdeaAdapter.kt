/*
 * Binds one of the user's book rows: book name, author, a comment count followed by a fixed label,
 * and the book cover loaded through Glide with rounded corners.
 */
package com.ixvirex.mjpet.book.idea.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.book.idea.bean.MyIdeaListBean
import com.ixvirex.mjpet.utils.ImageOptions
import com.rlxs.android.reader.R

class MyIdeaAdapter(layoutId: Int) : BaseRecyclerAdapter<MyIdeaListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: MyIdeaListBean, position: Int) {
        helper.setText(R.id.tv_book_name, item.bookName)
        helper.setText(R.id.tv_book_author, item.bookAuthor)
        // The count is turned into text and the label added after it, so bookCommentNum 4 shows "4
        // 条书评".
        helper.setText(R.id.tv_book_comment, item.bookCommentNum.toString()+" 条书评")
        // loadMyIdeas never sets bookIcon, so the sample rows load whatever value the bean starts
        // with.
        Glide.with(context)
            .load(item.bookIcon)
            .apply(ImageOptions.optionsWithRadius(5))
            .into(helper.getView(R.id.iv_book_icon) as ImageView)
    }
}
