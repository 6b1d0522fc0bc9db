/*
 * Binds an EditableItem.DataBean to a row with the section title, its description and a rounded
 * image from the first list entry. The whole row is clickable and passes that entry to
 * openByJumpType, which chooses BookInfoActivity, WebActivity or DiscoveryBookActivity from its
 * jump_type.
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
import com.ixvirex.mjpet.databinding.EditableType7Binding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.activity.DiscoveryBookActivity
import com.ixvirex.mjpet.ui.activity.WebActivity
import com.ixvirex.mjpet.utils.DensityUtils
import me.drakeet.multitype.ItemViewBinder

class TitleDescItemBinder : ItemViewBinder<EditableItem.DataBean, TitleDescItemBinder.TitleDescViewHolder>() {
	class TitleDescViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

		val binding : EditableType7Binding = EditableType7Binding.bind(itemView)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): TitleDescViewHolder {
		val view = EditableType7Binding.inflate(LayoutInflater.from(parent.context), parent, false).root
		return TitleDescViewHolder(view)
	}

	override fun onBindViewHolder(holder: TitleDescViewHolder, item: EditableItem.DataBean) {
		val context = holder.itemView.context
		try {
			// This is read before the title and description are set, so an empty list leaves all
			// three views as they were. The exception is caught below.
			val bookBean = item.list[0]
			holder.binding.titleText.text = item.title
			holder.binding.descriptionText.text = item.desc

			val options = RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(6)))
			Glide.with(context).load(bookBean.image).apply(options).into(holder.binding.iconImage)
			// The listener captures bookBean, and a later rebind of this holder replaces it with a
			// listener for the new entry.
			holder.itemView.setOnClickListener {
				openByJumpType(bookBean, holder, context, it)
			}
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	private fun openByJumpType(bookBean: EditableItem.DataBean.ListBean, holder: TitleDescViewHolder, context: Context, it: View) {
		// A null jump_type, or any value other than 1, 2 and 4, falls through every branch and
		// starts nothing. A value of 2 passes jump_url to WebActivity with forceTitle and
		// shareShow set to false.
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
			// For jump_type 1 the bookId comes from jump_url, not from an id field, and a null
			// value becomes the text "null".
			bundle.putString("bookId", "${bookBean.jump_url}")
			intent.putExtras(bundle)
			holder.itemView.context.startActivity(intent)
		}
	}
}
