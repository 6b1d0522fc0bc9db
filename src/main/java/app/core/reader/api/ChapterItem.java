/*
 * Wraps one ChapterModel; ChapterList.getChapter builds a new one on each call.
 */
package app.core.reader.api;

import model.book.chapter.list.ChapterModel;

public class ChapterItem {
    public ChapterModel item;

    public ChapterItem(ChapterModel item) {
        this.item = item;
    }
}
