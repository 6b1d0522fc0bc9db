/*
 * Binds a row of category icons and routes a tapped icon to its screen. onBindViewHolder fills a
 * grid with an IconAdapter over item.data, one column per icon, and sets a click listener that
 * forwards to the companion handler. The handler first records the tap through the ClickTracker
 * method matching the row's chanel. It then chooses a destination activity and its extras from the
 * tapped entry's type.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.mjpet.analytics.ClickTracker
import com.ixvirex.mjpet.databinding.ColumnItemBinding
import com.ixvirex.mjpet.model.bean.ExcellentChanel
import com.ixvirex.mjpet.model.bean.IconBean
import com.ixvirex.mjpet.ui.activity.BookListActivity
import com.ixvirex.mjpet.ui.activity.CategoryActivity
import com.ixvirex.mjpet.ui.activity.CategorySubItemActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity
import com.ixvirex.mjpet.ui.activity.ModuleListActivity
import com.ixvirex.mjpet.ui.activity.WebActivity
import com.ixvirex.mjpet.ui.adapter.IconAdapter
import com.ixvirex.mjpet.utils.CommonUtils
import me.drakeet.multitype.ItemViewBinder

class IconBinder : ItemViewBinder<IconBean, IconBinder.IconViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IconViewHolder {
        // The holder binds the inflated root a second time, so only the root view is taken from
        // this binding.
        val binding = ColumnItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IconViewHolder(binding.root)
    }

    override fun onBindViewHolder(viewHolder: IconViewHolder, item: IconBean) {
        val context = viewHolder.itemView.context
        // Only a status of 200 fills the grid. For any other status nothing is set, so a recycled
        // holder keeps the icons and listener from its previous bind.
        if (item.status == 200) {
            val iconAdapter = IconAdapter(context, item.data)
            // The column count equals the icon count, so all icons share one row; four icons give
            // four columns.
            viewHolder.binding.gvType.numColumns = item.data.size
            viewHolder.binding.gvType.adapter = iconAdapter
            viewHolder.binding.gvType.onItemClickListener =
                AdapterView.OnItemClickListener { parent, v, position, id ->
                    onChanelItemClick(item, context, parent, v, position, id)
                }
        }
    }

    class IconViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Created once per holder, so later binds reuse these view references.
         */
        val binding: ColumnItemBinding = ColumnItemBinding.bind(view)
    }

    companion object {
        private fun onChanelItemClick(
            item: IconBean,
            context: Context,
            parent: AdapterView<*>?,
            v: View?,
            position: Int,
            id: Long
        ) {
            // item is captured when the row is bound, so position indexes the same data list the
            // adapter was given.
            val bean = item.data[position]
            CommonUtils.logInfo("####chanel##### " + item.chanel + " - " + bean.name)
            // The event name joins a fixed prefix and the icon name. The VIP chanel and any
            // unlisted value are logged but not recorded.
            val eventName = "点击-" + bean.name
            when (item.chanel) {
                ExcellentChanel.EXCELLENT -> ClickTracker.trackExcellentMainClick(context, eventName)
                ExcellentChanel.FEMALE -> ClickTracker.trackExcellentFemaleClick(context, eventName)
                ExcellentChanel.MALE -> ClickTracker.trackExcellentMaleClick(context, eventName)
                ExcellentChanel.BOOK -> ClickTracker.trackExcellentBookClick(context, eventName)
                else -> {}
            }
            when {
                // Each type opens a different screen. Types not listed here, and type 2 with a
                // discovery_view other than 1 or 2, open nothing after the tap is recorded.
                // BookListActivity serves three types that differ only in the type extra: type 4
                // sends 1, type 5 sends 2 and type 6 sends 3.
                bean.type == 4 -> {
                    val finishIntent = Intent(context, BookListActivity::class.java)
                    val finishBundle = Bundle().apply {
                        putInt("type", 1)
                        putString("userSex", "3")
                    }
                    finishIntent.putExtras(finishBundle)
                    context.startActivity(finishIntent)
                }
                bean.type == 1 -> {
                    // category_type 2 opens one category directly with its id and title; any other
                    // value opens the full category screen with no extras.
                    if (bean.category_type == 2) {
                        val intent = Intent(context, CategorySubItemActivity::class.java)
                        val bundle = Bundle().apply {
                            putInt("id", bean.category_id)
                            putString("name", bean.category_title)
                        }
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    } else {
                        context.startActivity(Intent(context, CategoryActivity::class.java))
                    }
                }
                bean.type == 5 -> {
                    val intent = Intent(context, BookListActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("type", 2)
                        putString("userSex", "3")
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                bean.type == 6 -> {
                    val intent = Intent(context, BookListActivity::class.java)
                    val bundle = Bundle().apply {
                        putInt("type", 3)
                        putString("userSex", "3")
                    }
                    intent.putExtras(bundle)
                    context.startActivity(intent)
                }
                bean.type == 3 -> {
                    // Opens the entry's url in the web screen with both forceTitle and shareShow
                    // switched off.
                    val intent = Intent(context, WebActivity::class.java).apply {
                        putExtra("url", bean.url)
                        putExtra("forceTitle", false)
                        putExtra("shareShow", false)
                    }
                    context.startActivity(intent)
                }
                bean.type == 7 -> {
                    // Unlike the book-list cases, this sends userSex "1" together with type 4 to
                    // the module list.
                    val intent = Intent(context, ModuleListActivity::class.java).apply {
                        val bundle = Bundle().apply {
                            putInt("type", 4)
                            putString("userSex", "1")
                        }
                        putExtras(bundle)
                    }
                    context.startActivity(intent)
                }
                bean.type == 2 -> {
                    // discovery_view chooses between the general discovery screen (1) and a
                    // specific discovery list identified by type, title and id (2).
                    if (bean.discovery_view == 1) {
                        context.startActivity(Intent(context, DiscoveryActivity::class.java))
                    } else if (bean.discovery_view == 2) {
                        val intent = Intent(context, DiscoveryBookActivity::class.java).apply {
                            putExtra("type", bean.discovery_type)
                            putExtra("title", bean.discovery_title)
                            putExtra("id", bean.discovery_id)
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }
}
