/*
 * String codes that identify page types for tracking events. They are strings, not ints, so
 * compare them with equals rather than ==.
 */
package com.ixvirex.mjpet.model.bean;

public class TrackType {
    // 埋点事件页面类型
    public static final String BOOKSHELF = "1"; // 书架页
    public static final String BOOK_INFO = "2"; // 书籍信息页
    public static final String BOOK_CHAPTER = "3"; // 书籍章节页
    public static final String BOOK_INFO_AD = "4"; // 书籍信息广告
    public static final String BOTTOM_BANNER = "5"; // 底部悬浮banner
    public static final String BOOK_CHAPTER_AD = "6";
    public static final String BOOK_CHAPTER_VIDEO = "7";
    public static final String SEARCH_KEYWORD = "8"; //搜索
}
