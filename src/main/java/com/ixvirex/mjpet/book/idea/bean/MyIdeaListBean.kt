package com.ixvirex.mjpet.book.idea.bean

/**
 * A book the user wrote ideas about, with the number of those ideas.
 */
class MyIdeaListBean {
    var bookName: String = ""
    var bookAuthor: String = ""
    /**
     * This is the number of ideas the user wrote about this book.
     */
    var bookCommentNum: Int = 0
    var bookIcon: String = ""
}
