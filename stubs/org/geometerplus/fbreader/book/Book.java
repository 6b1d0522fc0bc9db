package org.geometerplus.fbreader.book;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

import app.core.reader.api.ReadProgress;
import app.reader.engine.data.chapter.BookReadType;

/**
 * Stand-in for the reader engine's book (the engine is not in the tree): its file and path (an online
 * book's path is its novel id, a cached chapter's its cache key), its kind and its reading position.
 */
public class Book {
    public final ZLFile file;
    public final String path;
    public String displayName;
    public BookReadType readType;
    public int chapterIndex = -1;
    public String chapterOffset;
    public String chapterId;
    public boolean gotoLast;
    public int oldReadPositionType = -1;
    public String oldReadPosition;

    public Book(ZLFile file, String path) {
        this.file = file;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public String getNovelId() {
        return path;
    }

    public String getDisplayName() {
        return displayName;
    }

    public BookReadType getReadType() {
        return readType;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getChapterOffset() {
        return chapterOffset;
    }

    public void setChapterOffset(String chapterOffset) {
        this.chapterOffset = chapterOffset;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public boolean getGotoLast() {
        return gotoLast;
    }

    public void setGotoLast(boolean gotoLast) {
        this.gotoLast = gotoLast;
    }

    public void setOldReadPosition(int type, String position) {
        oldReadPositionType = type;
        oldReadPosition = position;
    }

    /** The book's reading position as the reader's API carries it. */
    public ReadProgress createBookInfo() {
        ReadProgress progress = new ReadProgress();
        progress.bookId = getNovelId();
        progress.displayName = displayName;
        progress.chapterIndex = chapterIndex;
        progress.chapterOffset = chapterOffset;
        progress.chapterId = chapterId;
        progress.gotoLast = gotoLast;
        progress.oldReadPositionType = oldReadPositionType;
        progress.oldReadPosition = oldReadPosition;
        return progress;
    }
}
