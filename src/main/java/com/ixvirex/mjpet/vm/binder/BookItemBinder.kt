/*
 * Binds one home-page section made of a title, a vertical list of the section's books and an
 * optional action button. onBindViewHolder picks an image or text title, installs a
 * BookListAdapter for the section and wires book, refresh and view-all clicks to handlers in the
 * companion object. Those handlers log the tap and record it through the ClickTracker method
 * matching the section's chanel. They then open BookInfoActivity, ask the injected
 * ItemActionListener to reload the section, or open ModuleListActivity.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.hubert.guide.util.b
import com.ixvirex.mjpet.MyApplication
import com.ixvirex.mjpet.analytics.ClickTracker
import com.ixvirex.mjpet.databinding.BookItemBinding
import com.ixvirex.mjpet.interfaces.ItemActionListener
import com.ixvirex.mjpet.model.bean.BookItem
import com.ixvirex.mjpet.model.bean.ExcellentChanel
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.ModuleListActivity
import com.ixvirex.mjpet.ui.adapter.BookListAdapter
import com.ixvirex.mjpet.ui.view.ItemClickSupport
import com.ixvirex.mjpet.ui.view.SpaceItemDecoration
import com.ixvirex.mjpet.utils.CommonUtils
import com.ixvirex.mjpet.utils.NetworkUtils
import com.ixvirex.mjpet.utils.ThemeUtils
import com.rlxs.android.reader.R
import me.drakeet.multitype.ItemViewBinder

/**
 * callback is used only by the refresh action, which passes it the section id.
 */
class BookItemBinder(val callback: ItemActionListener) :
    ItemViewBinder<BookItem.DataBean, BookItemBinder.BookItemViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BookItemViewHolder {
        val binding = BookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder binds the inflated root a second time, so the binding created here only
        // supplies that root view.
        return BookItemViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: BookItemViewHolder, item: BookItem.DataBean) {
        val context = viewHolder.itemView.context
        try {
            // Both title views are reset first because holders are recycled. Without the reset, a
            // section shown with the text title would leave the image hidden for the next section
            // bound to this holder.
            viewHolder.binding.bookTitle.visibility = View.VISIBLE
            viewHolder.binding.bookTitleText.visibility = View.GONE
            // Four fixed section ids get an image title whose drawable follows night mode; for
            // example, id 1634 in night mode uses the white variant. Every other id falls through
            // to the text title.
            when (item.id) {
                1634 -> {
                    val resId = if (ThemeUtils.isNightMode(context)) {
                        R.drawable.home_word_renqihaoshu_white
                    } else {
                        R.drawable.home_word_renqihaoshu_normal
                    }
                    viewHolder.binding.bookTitle.setImageResource(resId)
                }
                1635 -> {
                    val resId = if (ThemeUtils.isNightMode(context)) {
                        R.drawable.home_word_pinzhihaoshu_white
                    } else {
                        R.drawable.home_word_pinzhihaoshu_normal
                    }
                    viewHolder.binding.bookTitle.setImageResource(resId)
                }
                1636 -> {
                    val resId = if (ThemeUtils.isNightMode(context)) {
                        R.drawable.home_word_shuhuangjingxuan_white
                    } else {
                        R.drawable.home_word_shuhuangjingxuan_normal
                    }
                    viewHolder.binding.bookTitle.setImageResource(resId)
                }
                1637 -> {
                    val resId = if (ThemeUtils.isNightMode(context)) {
                        R.drawable.home_word_cainixihuan_white
                    } else {
                        R.drawable.home_word_cainixihuan_normal
                    }
                    viewHolder.binding.bookTitle.setImageResource(resId)
                }
                else -> {
                    // This branch hides the image title and shows the text title instead.
                    viewHolder.binding.bookTitle.visibility = View.GONE
                    viewHolder.binding.bookTitleText.visibility = View.VISIBLE
                    viewHolder.binding.bookTitleText.text = item.name
                }
            }

            // The layout manager and adapter are replaced on every bind, so the inner list
            // reflects the section currently bound. Nested scrolling is turned off so the inner
            // list does not take part in nested scrolling with the outer list.
            viewHolder.binding.bookList.layoutManager = LinearLayoutManager(context)
            viewHolder.binding.bookList.isNestedScrollingEnabled = false
            viewHolder.binding.bookList.adapter = BookListAdapter(item)
            // The spacing decoration is added only when none exists. Holders are reused, so adding
            // it on every bind would stack another decoration onto the same RecyclerView each
            // time.
            if (viewHolder.binding.bookList.itemDecorationCount <= 0) {
                viewHolder.binding.bookList.addItemDecoration(
                    SpaceItemDecoration(0, 0, 0, b.a(context, 20))
                )
            }

            // The position reported by this listener is used as an index into item.list in
            // onBookItemClick.
            ItemClickSupport.addTo(viewHolder.binding.bookList)
                .setOnItemClickListener { recyclerView, position, v ->
                    onBookItemClick(this, viewHolder, item, item, recyclerView, position, v)
                }

            // right selects the action button: 1 hides it, 2 shows refresh and 3 shows view-all.
            // Any other value changes neither the visibility nor the listener, so whatever a
            // previous bind of this holder set stays in place.
            when (item.right) {
                1 -> viewHolder.binding.changeLayout.visibility = View.GONE
                2 -> {
                    viewHolder.binding.change.text = context.getString(R.string.change)
                    viewHolder.binding.changeIcon.setImageResource(R.drawable.home_ic_refresh_normal)
                    viewHolder.binding.changeLayout.visibility = View.VISIBLE
                    viewHolder.binding.changeLayout.setOnClickListener { v ->
                        onRefreshClick(this, context, item, viewHolder, item, v)
                    }
                }
                3 -> {
                    viewHolder.binding.change.text = context.getString(R.string.view_all)
                    viewHolder.binding.changeIcon.setImageResource(R.drawable.type_3)
                    viewHolder.binding.changeLayout.visibility = View.VISIBLE
                    viewHolder.binding.changeLayout.setOnClickListener { v ->
                        onViewAllClick(this, context, item, item, v)
                    }
                }
                else -> {}
            }
        } catch (e: Exception) {
            // An exception anywhere above is only printed, which can leave the holder partly
            // bound, for example with a title set but no adapter.
            e.printStackTrace()
        }
    }

    class BookItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Created once per holder, so later binds reuse these view references instead of binding
         * again.
         */
        val binding: BookItemBinding = BookItemBinding.bind(view)
    }

    /**
     * Records a tap on one book in the section. The event name joins a fixed prefix, the section
     * name and a fixed suffix, while name (the tapped book) only appears in the log line. The
     * chanel picks which of five ClickTracker methods receives the event; other chanel values are
     * logged but not recorded.
     */
    private fun trackChanelClick(context: Context, bean: BookItem.DataBean, name: String) {
        CommonUtils.logInfo("###chanel### " + bean.chanel + " - " + bean.name + " - " + name)
        val eventName = "点击-" + bean.name + "（小说）"
        when (bean.chanel) {
            ExcellentChanel.EXCELLENT -> ClickTracker.trackExcellentMainClick(context, eventName)
            ExcellentChanel.FEMALE -> ClickTracker.trackExcellentFemaleClick(context, eventName)
            ExcellentChanel.MALE -> ClickTracker.trackExcellentMaleClick(context, eventName)
            ExcellentChanel.BOOK -> ClickTracker.trackExcellentBookClick(context, eventName)
            ExcellentChanel.VIP -> ClickTracker.trackExcellentVipClick(context, eventName)
            else -> {}
        }
    }

    /**
     * Records view-all taps only for the MALE and VIP channels; any other chanel is only logged.
     */
    private fun trackMoreClick(context: Context, bean: BookItem.DataBean) {
        CommonUtils.logInfo("###chanel### " + bean.chanel + " - " + bean.name)
        val eventName = bean.name + "-查看更多"
        when (bean.chanel) {
            ExcellentChanel.MALE -> ClickTracker.trackExcellentMaleClick(context, eventName)
            ExcellentChanel.VIP -> ClickTracker.trackExcellentVipClick(context, eventName)
            else -> {}
        }
    }

    /**
     * Records refresh taps for four channels. VIP is not among them here, so a refresh in a VIP
     * section is only logged.
     */
    private fun trackRefreshClick(context: Context, bean: BookItem.DataBean) {
        CommonUtils.logInfo("###chanel### " + bean.chanel + " - " + bean.name)
        val eventName = bean.name + "-换一换"
        when (bean.chanel) {
            ExcellentChanel.EXCELLENT -> ClickTracker.trackExcellentMainClick(context, eventName)
            ExcellentChanel.FEMALE -> ClickTracker.trackExcellentFemaleClick(context, eventName)
            ExcellentChanel.MALE -> ClickTracker.trackExcellentMaleClick(context, eventName)
            ExcellentChanel.BOOK -> ClickTracker.trackExcellentBookClick(context, eventName)
            else -> {}
        }
    }

    /**
     * The click handlers live in the companion and receive the binder explicitly, because
     * companion functions have no binder receiver. Because they sit inside the same class, they
     * can still reach its private trackers and its callback.
     */
    companion object {
        private fun onBookItemClick(
            binderInstance: BookItemBinder,
            viewHolder: BookItemViewHolder,
            item: BookItem.DataBean,
            dataBean: BookItem.DataBean,
            recyclerView: RecyclerView?,
            position: Int,
            v: View?
        ) {
            val context = viewHolder.itemView.context
            // position must be a valid index into dataBean.list; otherwise this line throws before
            // anything is tracked or opened.
            val name = dataBean.list[position].name
            binderInstance.trackChanelClick(context, item, name)

            val intent = Intent(viewHolder.itemView.context, BookInfoActivity::class.java)
            val mBundle = Bundle().apply {
                // The book id is turned into text by prefixing an empty string, so id 52 becomes
                // the bookId extra "52".
                putString("bookId", "" + dataBean.list[position].id)
            }
            intent.putExtras(mBundle)
            viewHolder.itemView.context.startActivity(intent)
        }

        private fun onRefreshClick(
            binderInstance: BookItemBinder,
            context: Context,
            item: BookItem.DataBean,
            viewHolder: BookItemViewHolder,
            dataBean: BookItem.DataBean,
            v: View?
        ) {
            // Without a connection the handler shows a short toast and returns. Nothing is
            // tracked, the icon does not spin and the callback is not asked to refresh.
            if (!NetworkUtils.isNetworkConnected(MyApplication.getInstance())) {
                Toast.makeText(
                    MyApplication.getInstance(),
                    "当前无网络，请稍后再试!",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            binderInstance.trackRefreshClick(context, item)
            // The refresh icon starts rotating before the callback is called with the section id.
            CommonUtils.startRotateAnimation(viewHolder.binding.changeIcon)
            binderInstance.callback.onRefresh(dataBean.id)
        }

        private fun onViewAllClick(
            binderInstance: BookItemBinder,
            context: Context,
            item: BookItem.DataBean,
            dataBean: BookItem.DataBean,
            v: View?
        ) {
            binderInstance.trackMoreClick(context, item)
            // Opens the module list for this section with type fixed at 3, userSex fixed at "3"
            // and moduleId set to the section id; for example, section 42 sends moduleId 42.
            val intent = Intent(context, ModuleListActivity::class.java)
            val bundle = Bundle().apply {
                val types = dataBean.id
                putInt("type", 3)
                putInt("moduleId", types)
                putString("userSex", "3")
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
