package com.ixvirex.mjpet.model.bean;

/**
 * Origin of a displayed search list.
 */
public enum SearchResultType {
    /**
     * Plain search result, with no history or recommendation source.
     */
    DEFAULT,
    HISTORY, // 历史记录
    RECOMMEND, // 推荐
    RANDOM_RECOMMEND // 随机推荐
}
