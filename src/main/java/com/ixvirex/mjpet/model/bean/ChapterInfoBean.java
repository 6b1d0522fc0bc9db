/*
 * Holds book_id and chapter_id as longs, alongside content, title and create_time Strings and two
 * int fields, isvip and word_count; it does nothing beyond field access.
 */
package com.ixvirex.mjpet.model.bean;

public class ChapterInfoBean {
    private long book_id;
    private long chapter_id;
    private String content;
    /**
     * create_time is kept as a String, so this class does no date parsing or format check.
     */
    private String create_time;
    /**
     * isvip is an int, not a boolean, so any value is accepted and an unset bean reads 0.
     */
    private int isvip;
    private String title;
    private int word_count;

    public long getBook_id() {
        return book_id;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getIsvip() {
        return isvip;
    }

    public String getTitle() {
        return title;
    }

    public int getWord_count() {
        return word_count;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIsvip(int isvip) {
        this.isvip = isvip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWord_count(int word_count) {
        this.word_count = word_count;
    }
}
