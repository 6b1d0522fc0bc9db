/*
 * Read-time totals for current month, previous month and overall, plus a pageable list of dated
 * entries.
 */
package com.ixvirex.mjpet.model.bean

class ReadTimeInfo {
    val cur_month_read_ts: Long = 0
    val hasMore = false
    val pre_month_read_ts: Long = 0
    val total_read_ts: Long = 0
    val list: List<ReadTimeListBean>? = null

    class ReadTimeListBean {
        val id: Long = 0
        val date: Long = 0
        val ts: Long = 0
    }
}
