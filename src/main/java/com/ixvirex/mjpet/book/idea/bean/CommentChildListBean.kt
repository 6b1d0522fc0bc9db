package com.ixvirex.mjpet.book.idea.bean

/**
 * One comment under an idea: who wrote it (commentName), whom it answers (replyName), the idea's
 * author (ideaName) and the text.
 */
class CommentChildListBean {
    /**
     * Fields the reply leaves out keep these empty-text defaults.
     */
    var content: String = ""
    var replyName: String = ""
    var ideaName: String = ""
    var commentName: String = ""
}
