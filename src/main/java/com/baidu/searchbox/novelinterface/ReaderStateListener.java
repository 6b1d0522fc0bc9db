/*
 * Host callbacks that report reading time, scroll progress, chapter index changes, and entering or
 * leaving a book.
 */
package com.baidu.searchbox.novelinterface;

import com.baidu.searchbox.novelinterface.info.BookInfo;

public interface ReaderStateListener {
    void onReadingTimeChanged(long readingTime);

    void onScrollProgress(float progress);

    void onChapterChanged(long chapterIndex);

    void enterReader(BookInfo bookInfo);

    void quitReader(BookInfo bookInfo);
}
