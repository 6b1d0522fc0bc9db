/*
 * Carries a tag, a read time, a book id and the current chapter's id and sort value as plain
 * fields, with a toString that lists all five.
 */
package com.ixvirex.mjpet.model.bean;

public class ReadMsgEvent {
    private String TAG;
    private long readTime;
    private int bookId;
    private long curChapterId;
    private int curChapterSort;

    @Override
    public String toString() {
        // A fresh instance prints ReadMsgEvent{TAG='null', readTime=0, bookId=0, curChapterId=0,
        // curChapterSort=0}.
        return "ReadMsgEvent{"
                + "TAG='" + TAG + '\''
                + ", readTime=" + readTime
                + ", bookId=" + bookId
                + ", curChapterId=" + curChapterId
                + ", curChapterSort=" + curChapterSort
                + '}';
    }

    public int getBookId() {
        return bookId;
    }

    public long getCurChapterId() {
        return curChapterId;
    }

    /**
     * Widens the stored int to long on return; setCurChapterSort still takes an int, so values
     * above 2147483647 cannot be stored.
     */
    public long getCurChapterSort() {
        return curChapterSort;
    }

    public long getReadTime() {
        return readTime;
    }

    public String getTAG() {
        return TAG;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void setCurChapterId(long curChapterId) {
        this.curChapterId = curChapterId;
    }

    public void setCurChapterSort(int curChapterSort) {
        this.curChapterSort = curChapterSort;
    }

    public void setReadTime(long readTime) {
        this.readTime = readTime;
    }

    public void setTAG(String TAG) {
        this.TAG = TAG;
    }
}
