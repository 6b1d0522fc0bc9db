/*
 * Shows a module row in a RecyclerView with a title, three book covers and an optional countdown,
 * through the multitype ItemViewBinder contract. onCreateViewHolder inflates the layout and the
 * holder binds it once. onBindViewHolder fills the three slots from the first three list entries.
 * While the current time lies between start_time and end_time, it also starts an
 * ExpiryCountdownTimer kept on the holder. That timer writes the time left into the countDownTime
 * label each second and hides the label when it finishes.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.mjpet.databinding.ItemEditableType1LayoutBinding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.view.BookCoverHelper
import com.ixvirex.mjpet.utils.TimeUtils
import java.text.SimpleDateFormat
import me.drakeet.multitype.ItemViewBinder

class EditableCountdownBinder: ItemViewBinder<EditableItem.DataBean, EditableCountdownBinder.CountdownViewHolder> () {
    override fun onBindViewHolder(viewHolder: CountdownViewHolder, dataBean: EditableItem.DataBean) {
        val context = viewHolder.itemView.context
        // The timer is cancelled before anything that can throw, so a timer from an earlier item
        // stops writing into this reused label even when this bind fails early.
        viewHolder.timer?.cancel()
        viewHolder.timer = null
        // Any exception, such as a list with fewer than three entries or an unparsable date, is
        // caught and printed, and the rest of the bind is skipped.
        try{
            viewHolder.binding.title.setText(dataBean.title)

            // Slots take list entries 0, 1 and 2 by position, and entries after the third are
            // ignored.
            val left = dataBean.list[0]
            val center = dataBean.list[1]
            val right = dataBean.list[2]

            // Both times are parsed with this pattern and cut to whole seconds to compare with the
            // current epoch second; e.g. end 12:00:00 and now 11:58:30 give e-n = 90, so the timer
            // gets 90 000 ms.
            val smf =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val s = smf.parse(dataBean.start_time).time/1000
            val e = smf.parse(dataBean.end_time).time/1000
            val n = System.currentTimeMillis()/1000
            // The label is never set to GONE outside the window here. A recycled holder may still
            // show it; a rebind cancels the holder's previous timer before starting another.
            if (s <= n && n <= e) {
                viewHolder.binding.countDownTime.visibility =  View.VISIBLE
                // The timer ticks every 1000 ms for the seconds left until end_time. Storing it on
                // the holder lets the next bind cancel it.
                viewHolder.timer = ExpiryCountdownTimer(viewHolder, (e-n)*1000).also { it.start() }
            }

            viewHolder.binding.leftTitle.setText(left.name)
            var builder = BookCoverHelper.create()
            builder.setExclusive(left.is_exclusive)
            builder.setVip(left.isvip)
            builder.setCover(left.cover)
            builder.into(viewHolder.binding.leftIcon)

            // A click opens BookInfoActivity. A bookId extra taken from jump_url is added only
            // when jump_type is 1; otherwise the activity starts with no extras.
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
     * Inflates with the parent's context instead of the supplied inflater. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): CountdownViewHolder {
        return CountdownViewHolder(ItemEditableType1LayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    /**
     * Keeps the holder rather than one view, so it writes into whatever binding the holder owns.
     * If it is not cancelled on rebind, it keeps updating a row reused for another item.
     */
    class ExpiryCountdownTimer(private val holder: CountdownViewHolder , millis: Long) :  CountDownTimer(millis, 1000) {
        override fun onFinish() {
            holder.binding.countDownTime.visibility =  View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            // Remaining milliseconds are floored to whole seconds before formatting; e.g. 90 500
            // ms is passed to TimeUtils.formatSeconds as 90.
            holder.binding.countDownTime.text = TimeUtils.formatSeconds(millisUntilFinished / 1000)
        }
    }
    class CountdownViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemEditableType1LayoutBinding.bind(itemView)
        /**
         * Null while no countdown runs for the bound item. Only onBindViewHolder sets or clears
         * it.
         */
        var timer: CountDownTimer? = null
    }
}
