/*
 * Groups selectable preference items under a tag; each item keeps its parent and own positions
 * plus selection state.
 */
package com.ixvirex.mjpet.model.bean

import java.util.ArrayList

class ReadPreferenceInfo {
    var tag = 0
    var list: List<ReadPreListBean> = ArrayList()

    /**
     * Both positions are fixed at construction; other fields start empty, zero or unselected.
     */
    class ReadPreListBean(var parentPos: Int, var position: Int) {
        var id: Long = 0
        var sort = 0
        var isSelect = false
        var image = ""
        var neme = ""
        var name = ""
    }
}
