package app.reader.engine.data.chapter;

/**
 * Stand-in for the reader's chapter catalogue, under the name the chapter tasks use; see
 * engine.core.model.book.chapter.ChapterCollection, which holds its members.
 */
public class ChapterCollection extends engine.core.model.book.chapter.ChapterCollection {

    public ChapterCollection() {
    }

    public ChapterCollection(String key, String displayName, long updateTime, BookReadType readType, String label, boolean pageCount) {
        super(key, displayName, updateTime, readType, label, pageCount);
    }
}
