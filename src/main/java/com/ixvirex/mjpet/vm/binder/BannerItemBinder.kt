/*
 * Binds an EditableItem.DataBean to a single-image row for a multitype RecyclerView adapter,
 * showing the section title and a rounded image from the first entry of its list.
 * onCreateViewHolder inflates the view-binding layout, and the holder binds to that same root.
 * onBindViewHolder sets a click on the whole row that hands the entry to openByJumpType, which
 * picks the screen to open from the entry's jump_type.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ixvirex.mjpet.databinding.EditableType4ItemBinding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity
import com.ixvirex.mjpet.ui.activity.WebActivity
import com.ixvirex.mjpet.utils.DensityUtils
import me.drakeet.multitype.ItemViewBinder

class BannerItemBinder : ItemViewBinder<EditableItem.DataBean, BannerItemBinder.BannerViewHolder>() {

	class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding : EditableType4ItemBinding = EditableType4ItemBinding.bind(itemView)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BannerViewHolder {
		// The passed inflater is not used, and attachToRoot is false because RecyclerView attaches
		// the row itself.
		val view = EditableType4ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
		return BannerViewHolder(view)
	}

	/**
	 * The title is set before the list is read, so with an empty list the title still shows.
	 * item.list[0] then throws, the exception is caught below, and no image or click listener is
	 * set.
	 */
	override fun onBindViewHolder(holder: BannerViewHolder, item: EditableItem.DataBean) {
		val context = holder.itemView.context
		try {
			holder.binding.title.text = item.title
			val bookBean = item.list[0]
			val options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(6)))
			Glide.with(context).load(bookBean.image).apply(options).into(holder.binding.itemBookDetailIcon)
			holder.itemView.setOnClickListener {
				openByJumpType(bookBean, context, it)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}

	}

	private fun openByJumpType(bookBean: EditableItem.DataBean.ListBean, context: Context, it: View) {
		// The nested checks come down to this: 1 opens BookInfoActivity, 2 opens WebActivity with
		// jump_url, and 4 opens DiscoveryBookActivity with the discovery fields. A null jump_type
		// or any other value starts nothing.
		if (bookBean.jump_type == null || bookBean.jump_type != 1) {
			if (bookBean.jump_type == null || bookBean.jump_type != 2) {
				if (bookBean.jump_type != null && bookBean.jump_type == 4) {
					val intent = Intent(context, DiscoveryBookActivity::class.java)
					intent.putExtra("type", bookBean.discovery_type)
					intent.putExtra("title", bookBean.discovery_title)
					intent.putExtra("id", bookBean.discovery_id)
					context.startActivity(intent)
				}
			} else {
				val intent = Intent(context, WebActivity::class.java)
				intent.putExtra("url", bookBean.jump_url)
				intent.putExtra("forceTitle", false)
				intent.putExtra("shareShow", false)
				context.startActivity(intent)
			}
		} else {
			val intent = Intent(context, BookInfoActivity::class.java)
			val bundle = Bundle()
			// The string template turns a null jump_url into the text "null".
			bundle.putString("bookId", "${bookBean.jump_url}")
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
