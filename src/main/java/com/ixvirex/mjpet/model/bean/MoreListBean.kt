/*
 * Generic page of items with a flag saying whether more pages follow.
 */
package com.ixvirex.mjpet.model.bean

class MoreListBean<T> {
    val hasMore = false
    val list: List<T>? = null
}
