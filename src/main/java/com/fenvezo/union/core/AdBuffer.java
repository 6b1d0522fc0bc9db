/*
 * Mutable holder that pairs an HTML string with a last-show timestamp. The one-argument
 * constructor leaves the timestamp at zero, and setters can replace either value later.
 */
package com.fenvezo.union.core;

/**
 * 用于加载网页的缓存数据
 */
public class AdBuffer {

    /**
     * Starts as an empty string, but both constructors overwrite it with the argument, which may
     * be null.
     */
    private String html = "";

    private long lastShowTime = 0;

    public AdBuffer(String html) {
        this.html = html;
    }

    public AdBuffer(String html, long lastShowTime) {
        this.html = html;
        this.lastShowTime = lastShowTime;
    }

    public String getHtml() {
        return html;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    @Override
    public String toString() {
        return html + " [lastShowTime:]" + lastShowTime;
    }
}
