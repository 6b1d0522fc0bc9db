/*
 * Binds an EditableItem.DataBean to a row with an author avatar and name, the section description
 * and a rounded book image. Everything except the description comes from the first list entry. A
 * tap anywhere on the row goes through openByJumpType, which routes on the entry's jump_type as
 * the other binders in this package do.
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
import com.ixvirex.mjpet.databinding.EditableType5ItemBinding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity
import com.ixvirex.mjpet.ui.activity.WebActivity
import com.ixvirex.mjpet.utils.DensityUtils
import me.drakeet.multitype.ItemViewBinder

class ImageTitleItemBinder : ItemViewBinder<EditableItem.DataBean, ImageTitleItemBinder.ImageTitleViewHolder>() {


	class ImageTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val binding : EditableType5ItemBinding = EditableType5ItemBinding.bind(itemView)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageTitleViewHolder {
		val view = EditableType5ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
		return ImageTitleViewHolder(view)
	}

	override fun onBindViewHolder(holder: ImageTitleViewHolder, item: EditableItem.DataBean) {
		val context = holder.itemView.context
		try {
			// This is read first, so an empty list throws before any view changes, and the catch
			// below swallows the exception.
			val bookBean = item.list[0]
			// The avatar uses a larger corner radius, dpToPx(34), than the dpToPx(6) used for the
			// book image.
			var options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(34)))
			Glide.with(context).load(bookBean.image_author).apply(options).into(holder.binding.authorIcon)
			// The name view shows the entry's title, while the description comes from the section
			// item.
			holder.binding.authorName.text = bookBean.title

			holder.binding.desc.text = item.desc

			options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(6)))
			Glide.with(context).load(bookBean.image).apply(options).into(holder.binding.itemBookDetailIcon)

			holder.itemView.setOnClickListener {
				openByJumpType(bookBean, holder, context, it)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun openByJumpType(bookBean: EditableItem.DataBean.ListBean, holder: ImageTitleViewHolder, context: Context, it: View) {
		// The routing is 1 to BookInfoActivity, 2 to WebActivity and 4 to DiscoveryBookActivity,
		// with nothing for other values. The holder only supplies the Context in the
		// BookInfoActivity case, and that is the same Context captured at bind time.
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
			val intent = Intent(holder.itemView.context, BookInfoActivity::class.java)
			val bundle = Bundle()
			bundle.putString("bookId", "${bookBean.jump_url}")
			intent.putExtras(bundle)
			holder.itemView.context.startActivity(intent)
		}
	}
}
