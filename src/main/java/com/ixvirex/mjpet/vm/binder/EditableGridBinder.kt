/*
 * Shows a module row in a RecyclerView with a title and three book covers, following the same
 * ItemViewBinder flow as the countdown binder but without a timer. onCreateViewHolder inflates the
 * type-2 layout, and the holder binds it once. onBindViewHolder fills the left, middle and right
 * slots from list entries 0 to 2 in order. Each cover is loaded through BookCoverHelper with the
 * book's exclusive and VIP flags, and each slot's click opens BookInfoActivity.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.mjpet.databinding.ItemEditableType2LayoutBinding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.view.BookCoverHelper
import me.drakeet.multitype.ItemViewBinder

class EditableGridBinder: ItemViewBinder<EditableItem.DataBean, EditableGridBinder.GridViewHolder> () {
    override fun onBindViewHolder(viewHolder: GridViewHolder, dataBean: EditableItem.DataBean) {
        val context = viewHolder.itemView.context
        // The title is set before the list is indexed. So with fewer than three entries the title
        // is the only view updated, and the thrown index error is caught and printed below.
        try{
            viewHolder.binding.title.setText(dataBean.title)

            // Slot order is fixed by position in the list: entry 0 goes left, entry 1 in the
            // middle and entry 2 on the right.
            val left = dataBean.list[0]
            val center = dataBean.list[1]
            val right = dataBean.list[2]
            
            viewHolder.binding.leftTitle.setText(left.name)
            // Each slot gets a new builder, whose flags and cover are applied to the target
            // ImageView by into().
            var builder = BookCoverHelper.create()
            builder.setExclusive(left.is_exclusive)
            builder.setVip(left.isvip)
            builder.setCover(left.cover)
            builder.into(viewHolder.binding.leftIcon)

            // The bookId extra comes from jump_url only when jump_type equals 1. Any other or null
            // type still opens BookInfoActivity, just without the extra.
            viewHolder.binding.leftLayout.setOnClickListener(){
                var intent = Intent(viewHolder.itemView.context, BookInfoActivity::class.java)
                if (left.jump_type != null && left.jump_type == 1) {
                    val bundle = Bundle().apply {
                        putString("bookId","${left.jump_url}")
                    }
                    intent.putExtras(bundle)
                }
                viewHolder.itemView.context.startActivity(intent)
            }

            viewHolder.binding.middleTitle.setText(center.name)
            builder = BookCoverHelper.create()
            builder.setExclusive(center.is_exclusive)
            builder.setVip(center.isvip)
            builder.setCover(center.cover)
            builder.into(viewHolder.binding.middleIcon)

            viewHolder.binding.middleLayout.setOnClickListener(){
                var intent = Intent(viewHolder.itemView.context, BookInfoActivity::class.java)
                if (center.jump_type != null && center.jump_type == 1) {
                    val bundle = Bundle().apply {
                        putString("bookId","${center.jump_url}")
                    }
                    intent.putExtras(bundle)
                }
                viewHolder.itemView.context.startActivity(intent)
            }

            viewHolder.binding.rightTitle.setText(right.name)
            builder = BookCoverHelper.create()
            builder.setExclusive(right.is_exclusive)
            builder.setVip(right.isvip)
            builder.setCover(right.cover)
            builder.into(viewHolder.binding.rightIcon)

            viewHolder.binding.rightLayout.setOnClickListener(){
                var intent = Intent(viewHolder.itemView.context, BookInfoActivity::class.java)
                if (right.jump_type != null && right.jump_type == 1) {
                    val bundle = Bundle().apply {
                        putString("bookId","${right.jump_url}")
                    }
                    intent.putExtras(bundle)
                }
                viewHolder.itemView.context.startActivity(intent)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Inflates with the parent's context, not attached to the parent, because RecyclerView adds
     * the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GridViewHolder {
        return GridViewHolder(ItemEditableType2LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }
    /**
     * Binds the inflated root once at creation, so every later bind reuses the same view
     * references.
     */
    class GridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEditableType2LayoutBinding.bind(itemView)
    }
}
