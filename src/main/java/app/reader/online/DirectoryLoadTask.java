/*
 * Builds the chapter catalog of an online book, preferring a freshly fetched one and falling back
 * to the locally stored copy. run() guards on the holder, result and novel id, then loads a full
 * or partial cached ChapterCollection when the registry entry enables caching. It reports that
 * cache to the result's ReaderListener, stops on cancellation, and merges reading position from
 * the registry's ReaderHost into the book. A fetched PageGroup is turned into a new collection,
 * and it is applied and sent as code 0 only if every entry was kept. Otherwise the cached
 * collection is used, and with neither, loadFailed is set and code 1 sent.
 */
package app.reader.online;

import android.content.Context;
import android.text.TextUtils;

import org.geometerplus.fbreader.book.Book;

import common.base.text.format.TimeFormat;
import app.core.reader.api.CatalogEntry;
import app.core.reader.api.ChapterExtra;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderHost;
import app.core.reader.api.ReaderListener;
import common.lib.book.bean.ReaderRegistry;
import common.lib.book.bean.log.AppLog;
import common.lib.book.ui.theme.ThemeInflaterFactory;

import app.reader.engine.data.chapter.BookReadType;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.data.chapter.ChapterNavState;
import app.reader.engine.service.task.ServiceTask;
import app.reader.engine.service.task.TaskListener;
import app.reader.engine.service.task.TaskResultInfo;

public class DirectoryLoadTask extends ServiceTask {
    public Book book;

    /**
     * Receives loadFailed and applyCollection and answers the cache queries, so it must be
     * non-null for run().
     */
    public ChapterNavState listener;

    public DirectoryLoadTask(Context context, String taskKey, Book book,
                             ChapterNavState uIListener, TaskListener lifecycleListener) {
        super(context, taskKey, lifecycleListener);
        this.book = book;
        this.listener = uIListener;
    }

    @Override
    public void run() {
        AppLog.log("ReaderStart", "s2-end1:LoadOnlineDirectoryServiceTask run() ");
        ServiceTask.prepare();
        ResultHolder holder = ThemeInflaterFactory.find(this.taskKey);
        if (holder == null) {
            this.listener.loadFailed = true;
            sendResult(1);
            return;
        }
        TaskResultInfo result = holder.result;
        if (result == null) {
            this.listener.loadFailed = true;
            sendResult(1);
            return;
        } else if (this.book == null || TextUtils.isEmpty(this.book.getNovelId())) {
            this.listener.loadFailed = true;
            sendResult(1);
            return;
        } else {
            BookReadType readType = this.book.getReadType();
            ChapterCollection chapterCollection = null;
            PageGroup pageGroup = null;
            // The stored catalog is read only when caching is enabled. loadCache is tried first,
            // even when only a partial cache was reported, then loadPartialCache, and the
            // collection is dropped if both fail.
            if (ReaderRegistry.get(this.taskKey).cacheEnabled) {
                // Load the locally stored catalog, full or partial
                boolean hasFullCache = this.listener.hasFullCache(this.book.getNovelId(), readType);
                if (hasFullCache || this.listener.hasPartialCache(this.book.getNovelId(), readType)) {
                    chapterCollection = new ChapterCollection();
                    boolean loaded = chapterCollection.loadCache(this.book.getNovelId(), readType);
                    if (!loaded && !chapterCollection.loadPartialCache(this.book.getNovelId(), readType)) {
                        chapterCollection = null;
                    }
                }
                if (chapterCollection != null) {
                    pageGroup = new PageGroup(chapterCollection.key, chapterCollection.pageCount, chapterCollection.label);
                }
            }
            ReadProgress bookInfo = this.book.createBookInfo();
            if (result.listener != null) {
                long startTime = result.startTime();
                ReaderListener readerListener = result.listener;
                if (readerListener != null) {
                    readerListener.onPageShown(startTime, bookInfo, pageGroup);
                }
                result.release();
            }
            // Cancellation is checked after the listener hears of the cache but before the fetch
            // is used. Any loaded cache is discarded and code 3 is sent.
            if (this.cancelled) {
                this.listener.loadFailed = true;
                sendResult(3);
                return;
            }
            if (this.book != null) {
                ReaderHost host = ReaderRegistry.get(this.taskKey).host;
                if (host != null) {
                    ReadProgress hostProgress = this.book.createBookInfo();
                    host.copyProgress(hostProgress);
                    if (hostProgress != null) {
                        // The host's position is adopted only when it has an index of at least 0
                        // and a non-empty offset and the book lacks one of these. Example: book at
                        // -1 and host at 7 with offset "120" gives 7 and "120". Book at 3 with
                        // offset "50" keeps its own.
                        if (hostProgress.chapterIndex >= 0
                                && !TextUtils.isEmpty(hostProgress.chapterOffset)
                                && (this.book.getChapterIndex() < 0
                                || TextUtils.isEmpty(this.book.getChapterOffset()))) {
                            this.book.setChapterIndex(hostProgress.chapterIndex);
                            this.book.setChapterOffset(hostProgress.chapterOffset);
                        }
                        // gotoLast is always copied from the host. The old read position is copied
                        // only with a type other than -1 and a non-empty value.
                        this.book.setGotoLast(hostProgress.gotoLast);
                        if (!(hostProgress.oldReadPositionType == -1
                                || TextUtils.isEmpty(hostProgress.oldReadPosition))) {
                            this.book.setOldReadPosition(hostProgress.oldReadPositionType,
                                    hostProgress.oldReadPosition);
                        }
                        if (!TextUtils.isEmpty(hostProgress.chapterId)) {
                            this.book.setChapterId(hostProgress.chapterId);
                        }
                    }
                }
            }
            if (result.resultCode == 0) {
                AppLog.log("ReaderStart", "s2-end2:onSuccessResultCode()");
                long currentTimeMillis = System.currentTimeMillis();
                boolean handled;
                Object[] results = result.results;
                if (results == null || results.length <= 0
                        || !(results[0] instanceof PageGroup)) {
                    handled = false;
                } else {
                    PageGroup fetched = (PageGroup) results[0];
                    // The fresh collection takes the fetched key, the book's display name, -1L,
                    // the read type, the page count as a string and the fetched loaded flag.
                    ChapterCollection freshCollection = new ChapterCollection(fetched.key, this.book
                            .getDisplayName(), -1L, this.book.getReadType(),
                            String.valueOf(fetched.pageCount), fetched.loaded);
                    // An entry is dropped when its extra's title is empty or, with no extra, when
                    // its id is empty, which makes the size check below fail and fall back to the
                    // cache.
                    for (int i = 0; i < fetched.getPageCount(); i++) {
                        CatalogEntry page = fetched.getPage(i);
                        if (page != null) {
                            ChapterExtra chapterExtra = page.extra;
                            CharSequence title = chapterExtra != null ? chapterExtra.title : page.id;
                            if (!TextUtils.isEmpty(title)) {
                                freshCollection.addChapter(page, this.book.getReadType());
                            }
                        }
                    }
                    AppLog.log("ReaderStart", TimeFormat.newBuilder("s2 - catalog2ZLModelListDirectory--->")
                            .append(System.currentTimeMillis() - currentTimeMillis).toString());
                    // Example: 120 fetched pages with one untitled entry leave 119 chapters, so
                    // handled stays false and the cached collection is used instead.
                    if (fetched.getPageCount() == freshCollection.chapters.size()) {
                        if (ReaderRegistry.get(this.taskKey).refreshCatalog) {
                            this.listener.clearDiskCache();
                        }
                        // With caching enabled, a fresh catalog without a key can't be stored for
                        // the book: the listener is marked failed and result 4 is sent.
                        if (ReaderRegistry.get(this.taskKey).cacheEnabled && freshCollection.key == null) {
                            this.listener.loadFailed = true;
                            sendResult(4);
                        } else {
                            currentTimeMillis = System.currentTimeMillis();
                            AppLog.log("ReaderStart",
                                    TimeFormat.newBuilder("s2 saveToPbFile --->")
                                            .append(System.currentTimeMillis() - currentTimeMillis).toString());
                            freshCollection.dirty = true;
                            this.listener.loadFailed = false;
                            this.listener.applyCollection(freshCollection);
                            // A saved chapter index at or past the fetched count sets gotoLast.
                            // Example: 100 pages with saved index 100 gives true. An index of -1
                            // never does.
                            if (fetched.getPageCount() <= this.book.getChapterIndex()) {
                                this.book.setGotoLast(true);
                            }
                            sendResult(0, ServiceTask.catalogResult(freshCollection,
                                    this.book.getChapterId(), this.book.getGotoLast()));
                        }
                        handled = true;
                    } else {
                        handled = false;
                    }
                }
                if (handled) {
                    return;
                }
            }
            // Reached when the result code is not 0, results lack a PageGroup, or the fetched
            // entries were not all kept. The cached collection is then applied with the same reply
            // shape as a fresh catalog.
            if (chapterCollection != null) {
                chapterCollection.dirty = true;
                this.listener.loadFailed = false;
                this.listener.applyCollection(chapterCollection);
                sendResult(0, ServiceTask.catalogResult(chapterCollection, this.book
                        .getChapterId(), this.book.getGotoLast()));
                return;
            }
            this.listener.loadFailed = true;
            sendResult(1);
        }
    }
}
