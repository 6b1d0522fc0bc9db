package app.reader.engine.data.chapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.geometerplus.zlibrary.text.model.ZLTextModel;

import app.core.reader.api.ChapterInfo;

/**
 * Stand-in for the reader's chapter navigation state of the open book (the reader is not in the tree):
 * the catalogue in use, whether loading it failed, and each chapter's load state, text and cache key.
 * It is one state under two names: the reader's host creates engine.core.model.book.chapter.ChapterNavState,
 * a subclass with no members of its own, which its reader model holds.
 */
public class ChapterNavState {
    public boolean loadFailed;
    public ChapterCollection collection;
    public final Map<Integer, LoadStatus> statuses = new HashMap<>();
    public final Map<Integer, ZLTextModel> models = new HashMap<>();
    public final Map<Integer, String> storedUrls = new HashMap<>();
    public final List<ChapterInfo> errors = new ArrayList<>();

    /** Uses a catalogue; one marked dirty is stored for the book first. */
    public void applyCollection(ChapterCollection collection) {
        if (collection.dirty && collection.key != null) {
            engine.core.model.book.chapter.ChapterCollection.CACHE.put(collection.key, collection);
            collection.dirty = false;
        }
        this.collection = collection;
    }

    public boolean isChapterLoaded() {
        return collection != null;
    }

    public boolean hasFullCache(String bookKey, BookReadType readType) {
        engine.core.model.book.chapter.ChapterCollection stored = engine.core.model.book.chapter.ChapterCollection.CACHE.get(bookKey);
        return stored != null && stored.pageCount;
    }

    public boolean hasPartialCache(String bookKey, BookReadType readType) {
        engine.core.model.book.chapter.ChapterCollection stored = engine.core.model.book.chapter.ChapterCollection.CACHE.get(bookKey);
        return stored != null && !stored.pageCount;
    }

    /** Drops the stored catalogue of the book in use. */
    public void clearDiskCache() {
        if (collection != null) {
            engine.core.model.book.chapter.ChapterCollection.CACHE.remove(collection.key);
        }
    }

    public void setStatus(int index, int side, LoadStatus status) {
        statuses.put(index, status);
    }

    public String getStoredUrl(int index, int side) {
        return storedUrls.get(index);
    }

    public void setModel(int index, int side, ZLTextModel model, BookReadType readType, String storedUrl, Object extra) {
        models.put(index, model);
        storedUrls.put(index, storedUrl);
    }

    public void markError(ChapterInfo chapter) {
        errors.add(chapter);
    }
}
