/*
 * Wraps a ChapterListModel to give indexed access and a size, and copes with an absent model.
 */
package app.core.reader.api;

import model.book.chapter.list.ChapterListModel;

public class ChapterList {
    public ChapterListModel list;

    public ChapterList(ChapterListModel item) {
        this.list = item;
    }

    /**
     * Returns null when no model is held; otherwise the index goes straight to chapters.get with
     * no bounds check here.
     */
    public ChapterItem getChapter(int index) {
        ChapterListModel chapterListModel = this.list;
        if (chapterListModel == null) {
            return null;
        }
        return new ChapterItem(chapterListModel.chapters.get(index));
    }

    /**
     * Returns -1 when there is no model, which differs from 0 for an empty chapter list.
     */
    public int getSize() {
        ChapterListModel chapterListModel = this.list;
        if (chapterListModel == null) {
            return -1;
        }
        return chapterListModel.chapters.size();
    }
}
