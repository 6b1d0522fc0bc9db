package com.ixvirex.mjpet.young.reader.widget;

/**
 * One chapter download job of a book, as the download presenter receives it in its task list.
 */
public class ChapterDownloadTask {
}
