package common.lib.book.bean;

import java.util.HashMap;
import java.util.Map;

import app.core.reader.api.ReaderHost;

/**
 * Stand-in for the reader's settings of each open reader, by its task key (the reader is not in the
 * tree): whether catalogues are cached and refreshed, the reader's host and the chapter it shows.
 */
public class ReaderRegistry {
    private static final Map<String, ReaderRegistry> READERS = new HashMap<>();

    public boolean cacheEnabled;
    public boolean refreshCatalog;
    public ReaderHost host;
    public int currentChapter;

    public static synchronized ReaderRegistry get(String taskKey) {
        return READERS.computeIfAbsent(taskKey, k -> new ReaderRegistry());
    }

    public int getCurrentChapter() {
        return currentChapter;
    }
}
