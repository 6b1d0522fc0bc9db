/*
 * Binds an EditableItem.DataBean to a book-detail row under the section title, built from the
 * first entry of its list: cover through BookCoverHelper, name, author, score, category and brief.
 * A tap on the row always opens BookInfoActivity with the entry's id, whatever its jump_type.
 */
package com.ixvirex.mjpet.vm.binder

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvirex.mjpet.databinding.ItemEditableType3LayoutBinding
import com.ixvirex.mjpet.model.bean.EditableItem
import com.ixvirex.mjpet.ui.activity.BookInfoActivity
import com.ixvirex.mjpet.ui.view.BookCoverHelper
import me.drakeet.multitype.ItemViewBinder

class BookListItemBinder : ItemViewBinder<EditableItem.DataBean, BookListItemBinder.BookListViewHolder>() {

	class BookListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val binding : ItemEditableType3LayoutBinding = ItemEditableType3LayoutBinding.bind(itemView)
	}

	override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BookListViewHolder {
		val view = ItemEditableType3LayoutBinding.inflate(
			LayoutInflater.from(parent.context), parent, false).root
		return BookListViewHolder(view)
	}

	override fun onBindViewHolder(holder: BookListViewHolder, item: EditableItem.DataBean) {
		val context = holder.itemView.context
		try {
			holder.binding.title.text = item.title
			// An empty list throws here and is caught below, so only the title is updated and no
			// click listener is set.
			val bookBean: EditableItem.DataBean.ListBean = item.list[0]
			// The helper gets both flags and the cover before into() applies it to the icon view.
			val coverHelper = BookCoverHelper.create()
			coverHelper.setExclusive(bookBean.is_exclusive)
			coverHelper.setVip(bookBean.isvip)
			coverHelper.setCover(bookBean.cover)
			coverHelper.into(holder.binding.icon)
			holder.binding.name.text = bookBean.name
			holder.binding.author.text = bookBean.author
			// A score of "8.5" shows as "8.5分". An empty or null score, like an empty category
			// below, leaves the view's current text untouched.
			if (!TextUtils.isEmpty(bookBean.score)) {
				holder.binding.rate.text = bookBean.score + "分"
			}
			if (!TextUtils.isEmpty(bookBean.category_name)) {
				holder.binding.category.text = bookBean.category_name
			}
			holder.binding.brief.text = bookBean.brief

			holder.itemView.setOnClickListener {
				val intent =  Intent(holder.itemView.context, BookInfoActivity::class.java)
				val bundle = Bundle()
				// The concatenation gives the text "null" when id is null.
				bundle.putString("bookId", "" + bookBean.id)
				intent.putExtras(bundle)
				holder.itemView.context.startActivity(intent)
			}

		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
