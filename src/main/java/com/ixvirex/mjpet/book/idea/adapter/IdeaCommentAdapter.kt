/*
 * Binds an idea card like IdeaAdapter and also fills a nested RecyclerView with the idea's comment
 * children. Each bind creates a new layout manager and a new CommentChildAdapter for the row, so
 * the nested list always reflects the item currently bound, including after recycling. The comment
 * container is hidden when the idea has no children, and the nested list is then given an empty
 * list.
 */
package com.ixvirex.mjpet.book.idea.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixvirex.mjpet.base.BaseRecyclerAdapter
import com.ixvirex.mjpet.base.BaseViewHolder
import com.ixvirex.mjpet.book.idea.bean.IdeaListBean
import com.ixvirex.mjpet.utils.DateUtils2
import com.rlxs.android.reader.R

class IdeaCommentAdapter(layoutId: Int) : BaseRecyclerAdapter<IdeaListBean, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: IdeaListBean, position: Int) {
        helper.setText(R.id.tv_idea_name, item.ideaName)
        helper.setText(R.id.tv_idea_content, item.ideaContent)
        helper.setText(R.id.tv_time,DateUtils2.formatRelativeTime(item.ideaTime))
        helper.setText(R.id.tv_reply_num, item.commentNum.toString())
        helper.setText(R.id.tv_like_num, item.likeNum.toString())
        // Like taps go to the base adapter's child-click handling; the nested comment rows
        // register no clicks here.
        helper.addOnClickListener(R.id.iv_like)

        // Set in both branches so a recycled card does not keep the previous idea's visibility.
        if (item.commentChildList.size==0){
            helper.setVisible(R.id.ll_comment_list,false)
        }else{
            helper.setVisible(R.id.ll_comment_list,true)
        }

        if (item.isLike) helper.setImageResource(R.id.iv_like,R.drawable.idea_ic_dianzan_pressed) else helper.setImageResource(R.id.iv_like,R.drawable.idea_ic_dianzan_normal)
        Glide.with(context)
            .load(item.ideaPhoto)
            .into(helper.getView(R.id.iv_idea_photo) as ImageView)

        // Nested list of the idea's comments
        val rvComment=helper.getView(R.id.rv_comment) as RecyclerView
        // A fresh layout manager and adapter on each bind replace whatever the recycled view held.
        rvComment.layoutManager= LinearLayoutManager(context)
        val adapter=CommentChildAdapter(R.layout.item_comment_child_list)
        rvComment.adapter=adapter
        // Hands the item's own commentChildList to the nested adapter; with two children, two
        // reply rows are drawn.
        adapter.setNewData(item.commentChildList)
    }
}
