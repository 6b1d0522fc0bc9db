/*
 * Serializable holder of a shelf book's id, name, author and chapter-update timestamp.
 */
package com.ixvirex.mjpet.model.bean

import java.io.Serializable

class BookShelfUpdBean(
    var author: String? = null,
    var chapter_update_ts: Long = 0,
    var id: Int = 0,
    var name: String? = null) : Serializable
