package app.reader.engine.service.task;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import app.reader.engine.data.chapter.BookReadType;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.data.chapter.ChapterItem;

/**
 * Stand-in for the reader's background service task (the reader is not in the tree): a task of one
 * reader (its key) that hands its result code and extras to its listener, and the helpers the chapter
 * tasks use. A chapter is downloaded into a temporary file under the reader's cache folder; only
 * local {@code file:} URLs are read, nothing goes over the network.
 */
public abstract class ServiceTask implements Runnable {
    public final Context context;
    public final String taskKey;
    public final TaskListener taskListener;
    public boolean cancelled;

    public ServiceTask(Context context, String taskKey, TaskListener taskListener) {
        this.context = context;
        this.taskKey = taskKey;
        this.taskListener = taskListener;
    }

    @Override
    public abstract void run();

    public void sendResult(int code, Object... extras) {
        if (taskListener != null) {
            taskListener.onResult(this, code, extras);
        }
    }

    /** Makes sure the reader's cache folder exists. */
    public static void prepare() {
        new File(org.geometerplus.fbreader.Paths.cacheDirectory()).mkdirs();
    }

    /** A chapter id as a file name. */
    public static String encodeName(String name) {
        return URLEncoder.encode(String.valueOf(name), StandardCharsets.UTF_8);
    }

    /** The key of a chapter's cached text: kind of book, book, chapter index and chapter id. */
    public static String buildCacheKey(BookReadType readType, String novelId, int index, String encodedName) {
        return readType + "_" + novelId + "_" + index + "_" + encodedName;
    }

    /** The chapter to open after a catalogue load: the last when asked, else the one with the id, else the first. */
    public static Object catalogResult(ChapterCollection collection, String chapterId, boolean gotoLast) {
        if (gotoLast) {
            return Math.max(0, collection.chapters.size() - 1);
        }
        for (int i = 0; i < collection.chapters.size(); i++) {
            ChapterItem chapter = collection.chapters.get(i);
            if (chapter.id != null && chapter.id.equals(chapterId)) {
                return i;
            }
        }
        return 0;
    }

    /** Copies a chapter's text into the temporary file; -1 if it can't be read. */
    public static int downloadChapter(String tempName, String url, String chapterName) {
        if (url == null || !url.startsWith("file:")) {
            return -1;
        }
        try (InputStream in = Files.newInputStream(Paths.get(URI.create(url)))) {
            Files.copy(in, Paths.get(tempFilePath(tempName)), StandardCopyOption.REPLACE_EXISTING);
            return 0;
        } catch (IOException | IllegalArgumentException e) {
            return -1;
        }
    }

    public static void deleteTemp(String tempName) {
        new File(tempFilePath(tempName)).delete();
    }

    public static String tempFilePath(String tempName) {
        return org.geometerplus.fbreader.Paths.getFileName(org.geometerplus.fbreader.Paths.cacheDirectory(), tempName + ".tmp");
    }
}
