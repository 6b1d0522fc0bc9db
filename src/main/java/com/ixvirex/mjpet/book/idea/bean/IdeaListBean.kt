package com.ixvirex.mjpet.book.idea.bean

/**
 * One reader idea (想法) with its author, text, time (epoch ms as text), counts, like state and
 * the comments under it.
 */
class IdeaListBean {
    var ideaPhoto: String = ""
    var ideaName: String = ""
    var ideaContent: String = ""
    /**
     * Epoch milliseconds kept as text; parse it to a number before formatting.
     */
    var ideaTime: String = ""
    var commentNum: Int = 0
    var likeNum: Int = 0
    var isLike: Boolean = false
    /**
     * Starts as an empty list, so comments can be added before any are set.
     */
    var commentChildList: MutableList<CommentChildListBean> = ArrayList()
}
