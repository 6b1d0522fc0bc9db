/*
 * Binds an EditableItem.DataBean to a two-cell row in which the first two entries of its list fill
 * the left and right halves, each with its title and a rounded image. Each half gets its own click
 * listener: the left calls openByJumpType and the right calls openSecondJump, and both map
 * jump_type to a screen in the same way. Both entries are read before any view is touched, so
 * nothing binds unless the list holds at least two items.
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
import com.ixvirex.mjpet.databinding.EditableType6Binding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity
import com.ixvirex.mjpet.ui.activity.WebActivity
import com.ixvirex.mjpet.utils.DensityUtils
import me.drakeet.multitype.ItemViewBinder

class DoubleBookItemBinder : ItemViewBinder<EditableItem.DataBean, DoubleBookItemBinder.DoubleBookViewHolder>() {



	class DoubleBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val binding : EditableType6Binding = EditableType6Binding.bind(itemView)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DoubleBookViewHolder {
		val view = EditableType6Binding.inflate(LayoutInflater.from(parent.context), parent, false).root
		return DoubleBookViewHolder(view)
	}

	override fun onBindViewHolder(holder: DoubleBookViewHolder, item: EditableItem.DataBean) {
		val context = holder.itemView.context
		try {
			var bookBean = item.list[0]
			// With a one-item list this throws before any view changes. The catch below swallows
			// it, and the cell keeps whatever it showed before.
			val bookBean1 = item.list[1]

			holder.binding.leftTitle.text = bookBean.title

			// Both images use the corner radius from DensityUtils.dpToPx(6), and RequestOptions is
			// built again for the right image.
			var options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(6)))
			Glide.with(context).load(bookBean.image).apply(options).into(holder.binding.leftIcon)
			// The listeners go on the half layouts rather than itemView, so each half opens its
			// own entry.
			holder.binding.leftLayout.setOnClickListener {
				openByJumpType(bookBean, context, it)
			}

			holder.binding.rightTitle.text = bookBean1.title
			options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(6)))
			Glide.with(context).load(bookBean1.image).apply(options).into(holder.binding.rightIcon)

			holder.binding.rightLayout.setOnClickListener {
				openSecondJump(bookBean1, context, it)
			}

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun openByJumpType(bookBean: EditableItem.DataBean.ListBean, context: Context, it: View) {
		// A jump_type of 1 opens BookInfoActivity with jump_url as the bookId. A value of 2 opens
		// WebActivity with jump_url and both flags false, and 4 opens DiscoveryBookActivity with
		// discovery_type, discovery_title and discovery_id. Null or any other value starts
		// nothing.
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

	/**
	 * Applies the same jump_type mapping as openByJumpType to the right-hand entry. A change to
	 * one has to be copied to the other for both halves to behave alike.
	 */
	private fun openSecondJump(bookBean: EditableItem.DataBean.ListBean, context: Context, it: View) {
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
			bundle.putString("bookId", "${bookBean.jump_url}")
			intent.putExtras(bundle)
			context.startActivity(intent)
		}
	}
}
