/*
 * Shows a recommendation block in a RecyclerView row: one featured book and up to three smaller
 * ones. Clicks on these books are reported to ClickTracker by channel. onBindViewHolder fills the
 * featured slot from list entry 0 and the small slots from entries 1 to 3, hiding the second and
 * third small slots when the list is too short. A book click first calls reportChanelClick and
 * then opens BookInfoActivity with that book's id. The header action depends on dataBean.right: it
 * is hidden, or it is a refresh that reports through reportChanelRefresh and asks the
 * ItemActionListener to reload the module, or it is a link to ModuleListActivity.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixvirex.mjpet.analytics.ClickTracker
import com.ixvirex.mjpet.databinding.ItemRecommendLayoutBinding
import com.ixvirex.mjpet.interfaces.ItemActionListener
import com.ixvirex.mjpet.model.bean.BookItem
import com.ixvirex.mjpet.model.bean.ExcellentChanel
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.ModuleListActivity
import com.ixvirex.mjpet.ui.view.BookCoverHelper
import com.ixvirex.mjpet.utils.CommonUtils
import com.ixvirex.mjpet.utils.DensityUtils
import com.rlxs.android.reader.R
import me.drakeet.multitype.ItemViewBinder

/**
 * mCallback receives onRefresh with the module id when the refresh action is tapped.
 */
class ExcellentBookBinder(val mCallback: ItemActionListener): ItemViewBinder<BookItem.DataBean, ExcellentBookBinder.ExcellentViewHolder> () {
    override fun onBindViewHolder(viewHolder: ExcellentViewHolder, dataBean: BookItem.DataBean) {
        val context = viewHolder.itemView.context
        // Entries 0 and 1 are read unconditionally. With fewer entries the indexing throws, the
        // catch prints it, and the rest of the bind is skipped.
        try{
            var transformation = RoundedCorners(DensityUtils.dp2px(6))
            var builder = BookCoverHelper.create()
            builder.setExclusive(dataBean.list[0].is_exclusive)
            builder.setVip(dataBean.list[0].isvip)
            builder.setCover(dataBean.list[0].cover)
            builder.into(viewHolder.binding.recommendBookIcon)
            viewHolder.binding.recommendBookName.setText(dataBean.list[0].name)
            viewHolder.binding.recommendBookAuthor.setText(dataBean.list[0].author)
            viewHolder.binding.recommendBookCategory.setText(dataBean.list[0].category_name)
            viewHolder.binding.recommendBookDetail.setText(dataBean.list[0].brief)
            // The score is shown with a fixed suffix appended; e.g. a score of 9 displays as 9
            // followed by that suffix.
            viewHolder.binding.recommendBookRate.setText("${dataBean.list[0].score}分")
            builder = BookCoverHelper.create()
            builder.setExclusive(dataBean.list[1].is_exclusive)
            builder.setVip(dataBean.list[1].isvip)
            builder.setCover(dataBean.list[1].cover)
            builder.into(viewHolder.binding.recommendBookSmallIcon1)
            viewHolder.binding.recommendBookName1.setText(dataBean.list[1].name)

            // List size decides which small slots show. A list of 3 shows the slot for entry 2 and
            // hides the one for entry 3; a list of 2 hides both.
            if (dataBean.list.size > 2){
                builder = BookCoverHelper.create()
                builder.setExclusive(dataBean.list[2].is_exclusive)
                builder.setVip(dataBean.list[2].isvip)
                builder.setCover(dataBean.list[2].cover)
                builder.into(viewHolder.binding.recommendBookSmallIcon2)
                viewHolder.binding.recommendBookName2.setText(dataBean.list[2].name)
                viewHolder.binding.novelRecoLl2.visibility = View.VISIBLE
            }else{
                viewHolder.binding.novelRecoLl2.visibility = View.GONE
            }

            if (dataBean.list.size > 3){
                builder = BookCoverHelper.create()
                builder.setExclusive(dataBean.list[3].is_exclusive)
                builder.setVip(dataBean.list[3].isvip)
                builder.setCover(dataBean.list[3].cover)
                builder.into(viewHolder.binding.recommendBookSmallIcon3)
                viewHolder.binding.recommendBookName3.setText(dataBean.list[3].name)
                viewHolder.binding.novelRecoLl3.visibility = View.VISIBLE
            }else{
                viewHolder.binding.novelRecoLl3.visibility = View.GONE
            }

            viewHolder.binding.recommendBookLayout.setOnClickListener{
                // The tracking call runs before the activity starts. The book name passed here
                // only reaches the log line, because reportChanelClick tracks a string resource
                // instead.
                reportChanelClick(viewHolder.itemView.context, dataBean.chanel, dataBean.list[0].name)
                var intent = Intent(viewHolder.itemView.context,  BookInfoActivity::class.java)
                val bundle = Bundle().apply {
                    // Here the id is always used as bookId, with no jump_type check.
                    putString("bookId","${dataBean.list[0].id}")
                }
                intent.putExtras(bundle)
                viewHolder.itemView.context.startActivity(intent)
            }
            viewHolder.binding.novelRecoLl1.setOnClickListener{
                reportChanelClick(viewHolder.itemView.context, dataBean.chanel, dataBean.list[1].name)
                var intent = Intent(viewHolder.itemView.context,  BookInfoActivity::class.java)
                val bundle = Bundle().apply {
                    putString("bookId","${dataBean.list[1].id}")
                }
                intent.putExtras(bundle)
                viewHolder.itemView.context.startActivity(intent)
            }
            // The slots for entries 2 and 3 are GONE when those entries are missing, so they get
            // no touch events. That is why these listeners only read list[2] and list[3] when
            // those entries exist.
            viewHolder.binding.novelRecoLl2.setOnClickListener{
                reportChanelClick(viewHolder.itemView.context, dataBean.chanel, dataBean.list[2].name)
                var intent = Intent(viewHolder.itemView.context,  BookInfoActivity::class.java)
                val bundle = Bundle().apply {
                    putString("bookId","${dataBean.list[2].id}")
                }
                intent.putExtras(bundle)
                viewHolder.itemView.context.startActivity(intent)
            }
            viewHolder.binding.novelRecoLl3.setOnClickListener{
                reportChanelClick(viewHolder.itemView.context, dataBean.chanel, dataBean.list[3].name)
                var intent = Intent(viewHolder.itemView.context,  BookInfoActivity::class.java)
                val bundle = Bundle().apply {
                    putString("bookId","${dataBean.list[3].id}")
                }
                intent.putExtras(bundle)
                viewHolder.itemView.context.startActivity(intent)
            }

            // right chooses the header action: 1 hides it, 2 shows a refresh, and 3 changes its
            // text and icon into a view-all link. Other values change nothing here.
            if (dataBean.right == 1){
                viewHolder.binding.recommendChangeLl.visibility = View.GONE
            }else if (dataBean.right == 2){
                viewHolder.binding.recommendChangeLl.visibility = View.VISIBLE
                viewHolder.binding.recommendChangeLl.setOnClickListener{
                    reportChanelRefresh(context, dataBean.chanel)
                    // The icon animation starts as feedback at the same moment mCallback.onRefresh
                    // is asked to reload the module by its id.
                    CommonUtils.startRotateAnimation(viewHolder.binding.recommendChangeIcon)
                    mCallback.onRefresh(dataBean.id)
                }
            }else if (dataBean.right == 3){
                viewHolder.binding.recommendChange.text = context.getString(R.string.view_all)
                viewHolder.binding.recommendChangeIcon.setImageResource(R.drawable.type_3)
                viewHolder.binding.recommendChangeLl.visibility = View.VISIBLE
                viewHolder.binding.recommendChangeLl.setOnClickListener{
                    // Uses the context captured at bind time and passes type 3, this module's id
                    // and a fixed userSex value as extras.
                    var intent = Intent(context,  ModuleListActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("type",3)
                        putInt("moduleId",dataBean.id)
                        putString("userSex","3")
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
            }

        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Inflates with the parent's context, not attached to the parent, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ExcellentViewHolder {
        return ExcellentViewHolder(ItemRecommendLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
    }

    /**
     * Logs the channel with the book name. The local value then shadows the parameter, so every
     * channel is tracked with the same recommendation string resource.
     */
    private fun reportChanelClick(context:Context,chanel: ExcellentChanel,value:String){
        CommonUtils.logInfo("###chanel## $chanel - $value")
        val value = context.getString(R.string.excellent_recom)
        // Each of the five listed channels maps to its own ClickTracker method. Any other channel
        // is only logged.
        when (chanel) {
            ExcellentChanel.EXCELLENT -> {
                ClickTracker.trackExcellentMainClick(context, value)
            }
            ExcellentChanel.FEMALE -> {
                //女频
                ClickTracker.trackExcellentFemaleClick(context, value)
            }
            ExcellentChanel.MALE -> {
                //男频
                ClickTracker.trackExcellentMaleClick(context, value)
            }
            ExcellentChanel.BOOK ->{
                //小说
                ClickTracker.trackExcellentBookClick(context, value)
            }
            ExcellentChanel.VIP ->{
                ClickTracker.trackExcellentVipClick(context, value)
            }
            else -> {
            }
        }
    }

    /**
     * Uses the same channel-to-ClickTracker mapping as reportChanelClick, but tracks the refresh
     * string resource. It is called only from the right == 2 action.
     */
    private fun reportChanelRefresh(context: Context,chanel: ExcellentChanel){
        CommonUtils.logInfo("###chanel## $chanel")
        val value = context.getString(R.string.excellent_refresh)

        when (chanel) {
            ExcellentChanel.EXCELLENT -> {
                ClickTracker.trackExcellentMainClick(context, value)
            }
            ExcellentChanel.FEMALE -> {
                //女频
                ClickTracker.trackExcellentFemaleClick(context, value)
            }
            ExcellentChanel.MALE -> {
                //男频
                ClickTracker.trackExcellentMaleClick(context, value)
            }
            ExcellentChanel.BOOK ->{
                //小说
                ClickTracker.trackExcellentBookClick(context, value)
            }
            ExcellentChanel.VIP ->{
                ClickTracker.trackExcellentVipClick(context, value)
            }
            else -> {
            }
        }
    }


    /**
     * The binding is created once per holder, so every rebind reuses the same view references.
     */
    class ExcellentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = ItemRecommendLayoutBinding.bind(itemView)
    }
}
