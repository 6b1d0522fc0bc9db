/*
 * Binds one idea card in a list: author name, text, a relative time derived from ideaTime, reply
 * and like counts, a like icon chosen by isLike, and the author photo loaded through Glide. The
 * comment container is shown or hidden by whether the idea has children, but this adapter does not
 * fill it.
 */
package com.ixvirex.mjpet.book.idea.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.utils.DateUtils2
import com.rlxs.android.reader.R

class IdeaAdapter(layoutId: Int) : BaseRecyclerAdapter<IdeaListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: IdeaListBean, position: Int) {
        helper.setText(R.id.tv_idea_name, item.ideaName)
        helper.setText(R.id.tv_idea_content, item.ideaContent)
        // ideaTime is a string; formatting it is left to DateUtils2.
        helper.setText(R.id.tv_time,DateUtils2.formatRelativeTime(item.ideaTime))
        helper.setText(R.id.tv_reply_num, item.commentNum.toString())
        helper.setText(R.id.tv_like_num, item.likeNum.toString())
        // Registers the like icon for child clicks, so the screen handles like taps through the
        // base adapter.
        helper.addOnClickListener(R.id.iv_like)

        // Visibility is set in both branches because rows are recycled.
        if (item.commentChildList.size==0){
            helper.setVisible(R.id.ll_comment_list,false)
        }else{
            helper.setVisible(R.id.ll_comment_list,true)
        }

        // The icon follows isLike on each bind, so a like toggle shows only after the item changes
        // and the row is rebound.
        if (item.isLike) helper.setImageResource(R.id.iv_like,R.drawable.idea_ic_dianzan_pressed) else helper.setImageResource(R.id.iv_like,R.drawable.idea_ic_dianzan_normal)
        Glide.with(context)
            .load(item.ideaPhoto)
            .into(helper.getView(R.id.iv_idea_photo) as ImageView)
    }
}
