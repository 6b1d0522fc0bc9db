package common.lib.book.bean.util;

import java.util.HashMap;
import java.util.Map;

import app.core.reader.api.ChapterInfo;
import app.reader.engine.data.chapter.ChapterItem;

/**
 * Stand-in for the reader's chapter-load state (the reader is not in the tree): whether the next load
 * must use the cache, the chapters marked as read from the cache, the last error the provider gave and
 * the last reported parameters (there is no statistics service).
 */
public class DrawableResolver {
    public static boolean forceReload;
    public static String errorTitle;
    public static String errorMessage;
    public static int errorCode = -1;
    public static int errorType;
    public static final Map<Integer, Integer> cachedCounts = new HashMap<>();
    public static final Map<String, String> reported = new HashMap<>();

    public static int countCached(int chapterIndex) {
        Integer count = cachedCounts.get(chapterIndex);
        return count != null ? count : 0;
    }

    public static void markCached(String novelId, String chapterId, int chapterIndex) {
        cachedCounts.put(chapterIndex, countCached(chapterIndex) + 1);
    }

    /** Hands a chapter's extra data to the request for it. */
    public static void applyChapterMeta(ChapterInfo info, ChapterItem chapter) {
        info.extra = chapter.extra;
        info.needsPay = !chapter.isFree();
    }

    public static void reportParams(String name, String value) {
        reported.put(name, value);
    }
}
