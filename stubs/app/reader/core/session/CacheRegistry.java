package app.reader.core.session;

import java.util.ArrayList;
import java.util.List;

import app.core.reader.api.ChapterInfo;

/**
 * Stand-in for the reader's list of downloaded chapters (the reader is not in the tree).
 */
public class CacheRegistry {
    private static final CacheRegistry INSTANCE = new CacheRegistry();
    public final List<ChapterInfo> chapters = new ArrayList<>();

    public static CacheRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void add(ChapterInfo chapter) {
        chapters.add(chapter);
    }
}
