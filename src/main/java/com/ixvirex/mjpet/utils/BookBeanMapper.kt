/*
 * Converts book beans between two shapes. A fetched book detail becomes a CollBookBean tied to one
 * user, and a list of CollBookBeans becomes recommendation-list entries. Both methods only read
 * from their inputs and copy field by field into newly constructed objects. Any field not assigned
 * here keeps whatever the target bean's constructor gives it.
 */
package com.ixvirex.mjpet.utils

import com.ixvirex.mjpet.model.bean.BookInfoBean
import com.ixvirex.mjpet.model.bean.CollBookBean
import com.ixvirex.mjpet.model.bean.RecoBooksBean

object BookBeanMapper {

    /**
     * Every value comes from bookInfoBean.data except userId, which the caller supplies so the
     * result is attributed to that user. Reading-progress fields such as current_chapter_id are
     * not set here.
     */
    fun toCollBook(bookInfoBean: BookInfoBean, userId: String): CollBookBean {
        return CollBookBean().also { collBook ->
            collBook.author = bookInfoBean.data.author
            collBook.brief = bookInfoBean.data.brief
            collBook.cover = bookInfoBean.data.cover
            collBook.category_name = bookInfoBean.data.category_name
            collBook.name = bookInfoBean.data.name
            collBook.create_time = bookInfoBean.data.create_time
            collBook.chapter_count = bookInfoBean.data.chapter_count
            collBook.id = bookInfoBean.data.id
            collBook.isvip = bookInfoBean.data.isvip
            collBook.complete_status = bookInfoBean.data.complete_status
            collBook.price = bookInfoBean.data.price
            collBook.word_count = bookInfoBean.data.word_count
            collBook.keywords = bookInfoBean.data.keywords
            collBook.score = bookInfoBean.data.score
            collBook.userId = userId
            collBook.start_ad_ts = bookInfoBean.data.start_ad_ts
            collBook.end_ad_ts = bookInfoBean.data.end_ad_ts
            collBook.start_vip_ts = bookInfoBean.data.start_vip_ts
            collBook.end_vip_ts = bookInfoBean.data.end_vip_ts
            collBook.is_exclusive = bookInfoBean.data.is_exclusive
        }
    }

    /**
     * Produces one entry per input bean, in input order, and an empty list yields an empty
     * ArrayList. Some fields change name on the way: current_chapter_id becomes chapter_id, and
     * lastRead becomes last_read_ts.
     */
    fun toRecoBooks(collBookList: List<CollBookBean>): ArrayList<RecoBooksBean.DataBean> {
        val books = ArrayList<RecoBooksBean.DataBean>()
        for (bean in collBookList) {
            val dataBean = RecoBooksBean.DataBean()
            dataBean.id = bean.id.toInt()
            dataBean.name = bean.name
            dataBean.category_name = bean.category_name
            dataBean.cover = bean.cover
            dataBean.author = bean.author
            dataBean.brief = bean.brief
            dataBean.complete_status = bean.complete_status
            dataBean.create_time = bean.create_time
            dataBean.isvip = bean.isvip
            // Concatenating with an empty string stores icon_status in its string form, so a value
            // of 1 becomes "1".
            dataBean.icon_status = "" + bean.icon_status
            dataBean.chapter_sort = bean.chapter_sort
            dataBean.chapter_id = bean.current_chapter_id
            dataBean.score = bean.score
            dataBean.start_ad_ts = bean.start_ad_ts
            dataBean.end_ad_ts = bean.end_ad_ts
            dataBean.start_vip_ts = bean.start_vip_ts
            dataBean.end_vip_ts = bean.end_vip_ts
            dataBean.last_read_ts = bean.lastRead
            dataBean.is_exclusive = bean.is_exclusive
            // update_ts is handed to TextFormatUtils.parseLongSafe to obtain the long value stored
            // as chapter_update_ts.
            dataBean.chapter_update_ts = TextFormatUtils.parseLongSafe(bean.update_ts)
            dataBean.chapter_page = bean.chapter_page
            books.add(dataBean)
        }
        return books
    }
}
