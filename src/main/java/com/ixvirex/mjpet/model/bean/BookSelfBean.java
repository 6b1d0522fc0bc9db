/*
 * Mutable holder pairing a RecoBooksBean.DataBean with a name, two long time values, a title flag
 * and two int fields, ts and type; it has no constructor logic or validation, so unset fields stay
 * null, zero or false.
 */
package com.ixvirex.mjpet.model.bean;

public class BookSelfBean {
    private long allTime;
    private RecoBooksBean.DataBean bookData;
    private String name;
    private long startTime;
    /**
     * The accessors are isTitle() and setTitle(), so JavaBeans introspection reports a property
     * named title, while reflection on the fields sees isTitle.
     */
    private boolean isTitle;
    private int ts;
    private int type;

    public long getAllTime() {
        return allTime;
    }

    public RecoBooksBean.DataBean getBookData() {
        return bookData;
    }

    public String getName() {
        return name;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTs() {
        return ts;
    }

    public int getType() {
        return type;
    }

    public boolean isTitle() {
        return isTitle;
    }

    public void setAllTime(long allTime) {
        this.allTime = allTime;
    }

    public void setBookData(RecoBooksBean.DataBean bookData) {
        this.bookData = bookData;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    public void setTs(int ts) {
        this.ts = ts;
    }

    public void setType(int type) {
        this.type = type;
    }
}
