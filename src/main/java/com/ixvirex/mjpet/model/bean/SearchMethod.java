/*
 * Names a key string and three int codes that select a search mode.
 */
package com.ixvirex.mjpet.model.bean;

public class SearchMethod {
    public static final String Method = "search_method"; // 搜索方式
    public static final int DEFAULT = 0; // 默认搜索
    public static final int HOT = 1; // 热门
    public static final int BOOKSHELF = 2; // 书架
}
