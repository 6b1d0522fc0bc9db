package engine.core.model.book.chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.reader.api.CatalogEntry;
import app.core.reader.api.ChapterInfo;
import app.reader.engine.data.chapter.BookReadType;
import app.reader.engine.data.chapter.ChapterItem;

/**
 * Stand-in for the reader's chapter catalogue of a book (the reader is not in the tree). It is one
 * catalogue under two names: the chapter tasks create app.reader.engine.data.chapter.ChapterCollection,
 * a subclass with only its constructors, and the chapter list shows it. {@code pageCount} tells whether
 * the catalogue is complete. {@link #CACHE} is the stored catalogue of each book (by key), kept for the
 * process: ChapterNavState stores a catalogue it is given that is marked dirty.
 */
public class ChapterCollection {
    public static final Map<String, ChapterCollection> CACHE = new HashMap<>();

    public String key;
    public String displayName;
    public long updateTime;
    public BookReadType readType;
    public String label;
    public boolean pageCount;
    public boolean dirty;
    public List<ChapterItem> chapters = new ArrayList<>();

    public ChapterCollection() {
    }

    public ChapterCollection(String key, String displayName, long updateTime, BookReadType readType, String label, boolean pageCount) {
        this.key = key;
        this.displayName = displayName;
        this.updateTime = updateTime;
        this.readType = readType;
        this.label = label;
        this.pageCount = pageCount;
    }

    /** The chapter at an index, null outside the catalogue. */
    public ChapterItem getChapter(int index) {
        return index >= 0 && index < chapters.size() ? chapters.get(index) : null;
    }

    public void addChapter(CatalogEntry entry, BookReadType readType) {
        chapters.add(new ChapterItem(entry));
    }

    public void replaceChapter(int index, CatalogEntry entry, BookReadType readType) {
        chapters.set(index, new ChapterItem(entry));
    }

    public void updateChapter(int index, ChapterInfo info, String url, String extraJson, long updateTime,
                              BookReadType readType, boolean free, boolean needsPay) {
        ChapterItem chapter = chapters.get(index);
        if (info.name != null) {
            chapter.name = info.name;
        }
        chapter.url = url;
        chapter.free = free && !needsPay;
    }

    /** Takes the stored complete catalogue of a book; false if there is none. */
    public boolean loadCache(String bookKey, BookReadType readType) {
        ChapterCollection stored = CACHE.get(bookKey);
        return stored != null && stored.pageCount && copy(stored);
    }

    /** Takes the stored incomplete catalogue of a book; false if there is none. */
    public boolean loadPartialCache(String bookKey, BookReadType readType) {
        ChapterCollection stored = CACHE.get(bookKey);
        return stored != null && !stored.pageCount && copy(stored);
    }

    private boolean copy(ChapterCollection stored) {
        key = stored.key;
        displayName = stored.displayName;
        updateTime = stored.updateTime;
        readType = stored.readType;
        label = stored.label;
        pageCount = stored.pageCount;
        chapters = new ArrayList<>(stored.chapters);
        return true;
    }
}
