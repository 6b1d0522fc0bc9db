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

/**
 * Loads the chapter catalog of the book from the provider, falling back to the locally cached
 * catalog, and copies the host's reading position into the book.
 */
public class DirectoryLoadTask extends ServiceTask {
    public Book book;

    public ChapterNavState listener;

    public DirectoryLoadTask(Context context, String str, Book book,
                             ChapterNavState uIListener, TaskListener lifecycleListener) {
        super(context, str, lifecycleListener);
        this.book = book;
        this.listener = uIListener;
    }

    @Override
    public void run() {
        AppLog.log("ReaderStart", "s2-end1:LoadOnlineDirectoryServiceTask run() ");
        ServiceTask.prepare();
        ResultHolder themeName = ThemeInflaterFactory.find(this.taskKey);
        if (themeName == null) {
            this.listener.loadFailed = true;
            sendResult(1);
            return;
        }
        TaskResultInfo result = themeName.result;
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
            // The cache is read only when caching is enabled; a failed full load then tries the
            // partial cache, and if both fail the collection stays null.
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
            ReadProgress createBookInfo = this.book.createBookInfo();
            if (result.listener != null) {
                long startTime = result.startTime();
                ReaderListener readerListener = result.listener;
                if (readerListener != null) {
                    // The cached page group, possibly null, is handed to the provider so it can
                    // fetch the catalog.
                    readerListener.onPageShown(startTime, createBookInfo, pageGroup);
                }
                result.release();
            }
            if (this.cancelled) {
                this.listener.loadFailed = true;
                sendResult(3);
                return;
            }
            if (this.book != null) {
                ReaderHost copyProgress = ReaderRegistry.get(this.taskKey).host;
                if (copyProgress != null) {
                    ReadProgress createBookInfo2 = this.book.createBookInfo();
                    copyProgress.copyProgress(createBookInfo2);
                    if (createBookInfo2 != null) {
                        // The host position is adopted only when it is complete and the book's own
                        // index or offset is missing, so an existing position is not overwritten.
                        if (createBookInfo2.chapterIndex >= 0
                                && !TextUtils.isEmpty(createBookInfo2.chapterOffset)
                                && (this.book.getChapterIndex() < 0
                                || TextUtils.isEmpty(this.book.getChapterOffset()))) {
                            this.book.setChapterIndex(createBookInfo2.chapterIndex);
                            this.book.setChapterOffset(createBookInfo2.chapterOffset);
                        }
                        this.book.setGotoLast(createBookInfo2.gotoLast);
                        if (!(createBookInfo2.oldReadPositionType == -1
                                || TextUtils.isEmpty(createBookInfo2.oldReadPosition))) {
                            this.book.setOldReadPosition(createBookInfo2.oldReadPositionType,
                                    createBookInfo2.oldReadPosition);
                        }
                        if (!TextUtils.isEmpty(createBookInfo2.chapterId)) {
                            this.book.setChapterId(createBookInfo2.chapterId);
                        }
                    }
                }
            }
            if (result.resultCode == 0) {
                AppLog.log("ReaderStart", "s2-end2:onSuccessResultCode()");
                long currentTimeMillis = System.currentTimeMillis();
                boolean handled;
                Object[] objArr = result.results;
                if (objArr == null || objArr.length <= 0
                        || !(objArr[0] instanceof PageGroup)) {
                    handled = false;
                } else {
                    PageGroup pageGroup2 = (PageGroup) objArr[0];
                    ChapterCollection chapterCollection2 = new ChapterCollection(pageGroup2.key, this.book
                            .getDisplayName(), -1L, this.book.getReadType(),
                            String.valueOf(pageGroup2.pageCount), pageGroup2.loaded);
                    // Entries with neither a title nor an id are dropped, which makes the size
                    // check below fail and fall back to the cache.
                    for (int i = 0; i < pageGroup2.getPageCount(); i++) {
                        CatalogEntry page = pageGroup2.getPage(i);
                        if (page != null) {
                            ChapterExtra chapterExtra = page.extra;
                            CharSequence str = chapterExtra != null ? chapterExtra.title : page.id;
                            if (!TextUtils.isEmpty(str)) {
                                chapterCollection2.addChapter(page, this.book.getReadType());
                            }
                        }
                    }
                    AppLog.log("ReaderStart", TimeFormat.newBuilder("s2 - catalog2ZLModelListDirectory--->")
                            .append(System.currentTimeMillis() - currentTimeMillis).toString());
                    // The fresh catalog is used only when every page became a chapter; otherwise
                    // the cached collection, if any, is used.
                    if (pageGroup2.getPageCount() == chapterCollection2.chapters.size()) {
                        if (ReaderRegistry.get(this.taskKey).refreshCatalog) {
                            this.listener.clearDiskCache();
                        }
                        // With caching enabled, a complete fresh catalog is not applied: the
                        // listener is marked failed and result 4 is sent.
                        if (ReaderRegistry.get(this.taskKey).cacheEnabled) {
                            this.listener.loadFailed = true;
                            sendResult(4);
                        } else {
                            currentTimeMillis = System.currentTimeMillis();
                            AppLog.log("ReaderStart",
                                    TimeFormat.newBuilder("s2 saveToPbFile --->")
                                            .append(System.currentTimeMillis() - currentTimeMillis).toString());
                            chapterCollection2.dirty = true;
                            this.listener.loadFailed = false;
                            this.listener.applyCollection(chapterCollection2);
                            // A saved index past the new chapter count sends the reader to the
                            // last chapter.
                            if (pageGroup2.getPageCount() <= this.book.getChapterIndex()) {
                                this.book.setGotoLast(true);
                            }
                            sendResult(0, ServiceTask.catalogResult(chapterCollection2,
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
            // Fallback for a failed or incomplete fetch: use the cached catalog if one was loaded,
            // otherwise report failure 1.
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
