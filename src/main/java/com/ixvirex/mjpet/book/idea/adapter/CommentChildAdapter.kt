/*
 * Binds one reply row in an idea's comment thread: the commenter section appears only when a
 * commenter name is present, with an author tag when that name matches the idea author's, and the
 * reply name and text are always set.
 */
package com.ixvirex.mjpet.book.idea.adapter

import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.book.idea.bean.CommentChildListBean
import com.rlxs.android.reader.R

class CommentChildAdapter (layoutId :Int):BaseRecyclerAdapter<CommentChildListBean,BaseViewHolder>(layoutId){
    override fun convert(helper: BaseViewHolder, item: CommentChildListBean, position: Int) {
        // Both branches set visibility explicitly so a recycled row does not keep the previous
        // item's state; e.g. ideaName and commentName both equal gives a visible row with the tag.
        if(item.commentName.isEmpty()){
            helper.setVisible(R.id.ll_comment,false)
        } else{
            // Tags the commenter when they are also the idea's author
            if (item.ideaName==item.commentName){
                helper.setVisible(R.id.tv_comment_tag,true)
            }else {
                helper.setVisible(R.id.tv_comment_tag,false)
            }
            helper.setText(R.id.tv_comment_name,item.commentName)
            helper.setVisible(R.id.ll_comment,true)
        }
        // Set for every item, including those whose commenter row is hidden.
        helper.setText(R.id.tv_reply_name,item.replyName)
        helper.setText(R.id.tv_reply_content,item.content)
    }
}
