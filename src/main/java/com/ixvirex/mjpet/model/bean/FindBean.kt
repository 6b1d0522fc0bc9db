/*
 * Open, mutable entry with id, type, image and title, defaulting to zero or empty.
 */
package com.ixvirex.mjpet.model.bean

open class FindBean {
    var id = 0
    var type = 0
    var img: String = ""
    var title: String = ""
}
