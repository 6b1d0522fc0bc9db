package com.ixvirex.mjpet.model.bean;

/**
 * One chapter of a book, as the chapter download view receives it.
 */
public class BookChapterBean {
}
