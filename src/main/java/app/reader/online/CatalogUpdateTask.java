/*
 * Merges a freshly fetched catalog into the chapter collection already held by a ChapterNavState
 * and reports whether the collection grew. run() looks up the ResultHolder for the task key. A
 * missing holder, result or novel id sets loadFailed and sends code 1. Otherwise it passes the
 * current collection's metadata to the result's ReaderListener, releases the result, and, on
 * result code 0 with a PageGroup, replaces chapters whose ids match fetched entries and appends
 * the rest. Only growth in the chapter count marks the collection dirty and reapplies it to the
 * listener.
 */
package app.reader.online;

import android.content.Context;
import android.text.TextUtils;

import org.geometerplus.fbreader.book.Book;

import app.core.reader.api.CatalogEntry;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderListener;
import common.lib.book.ui.theme.ThemeInflaterFactory;

import app.reader.engine.data.chapter.BookReadType;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.data.chapter.ChapterItem;
import app.reader.engine.data.chapter.ChapterNavState;
import app.reader.engine.service.task.ServiceTask;
import app.reader.engine.service.task.TaskListener;
import app.reader.engine.service.task.TaskResultInfo;

/**
 * Callers learn the outcome only through sendResult: (1) when a guard fails, (0, false) when
 * nothing was added, and (0, true, oldSize) when the chapter list grew.
 */
public class CatalogUpdateTask extends ServiceTask {
    public Book book;
    /**
     * Must be non-null, since every branch of run() reads its collection or writes loadFailed.
     */
    public ChapterNavState listener;

    public CatalogUpdateTask(Context context, String taskKey, Book book,
                             ChapterNavState uIListener, TaskListener lifecycleListener) {
        super(context, taskKey, lifecycleListener);
        this.book = book;
        this.listener = uIListener;
    }

    @Override
    public void run() {
        ServiceTask.prepare();
        ResultHolder holder = ThemeInflaterFactory.find(this.taskKey);
        // Each of the three guards sets loadFailed and sends code 1 with no payload, before the
        // collection is read.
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
            PageGroup pageGroup = null;
            ChapterCollection chapterCollection = this.listener.collection;
            if (chapterCollection != null) {
                // Mirrors the held collection's key, page count and label, then replaces the label
                // with the last chapter's name, or "" when getChapter returns null. With no
                // collection, pageGroup stays null and is passed on as null.
                pageGroup = new PageGroup(chapterCollection.key, chapterCollection.pageCount, chapterCollection.label);
                ChapterItem chapter = chapterCollection.getChapter(chapterCollection.chapters.size() - 1);
                pageGroup.label = chapter != null ? chapter.name : "";
            }
            ReadProgress createBookInfo = this.book.createBookInfo();
            // The listener is notified and the result released only when a listener is attached.
            // The merge below still reads resultCode and results after release().
            if (result.listener != null) {
                long startTime = result.startTime();
                ReaderListener readerListener = result.listener;
                if (readerListener != null) {
                    readerListener.onPageClicked(startTime, createBookInfo, pageGroup);
                }
                result.release();
            }
            if (result.resultCode == 0) {
                boolean handled;
                Object[] results = result.results;
                // Anything other than a PageGroup in results[0] leaves handled false and ends in
                // the (0, false) reply below.
                if (results == null || results.length <= 0 || !(results[0] instanceof PageGroup)) {
                    handled = false;
                } else {
                    PageGroup fetched = (PageGroup) results[0];
                    ChapterCollection collection = this.listener.collection;
                    // An empty page group, or no loaded collection, is a success with nothing new,
                    // result (0, false).
                    if (fetched == null || fetched.getPageCount() == 0 || collection == null) {
                        sendResult(0, Boolean.valueOf(false));
                        handled = true;
                    } else {
                        // collection is non-null here, since only a loaded catalog
                        // is updated.
                        int oldSize = collection.chapters.size();
                        for (int i = 0; i < fetched.getPageCount(); i++) {
                            CatalogEntry page = fetched.getPage(i);
                            if (page != null && !TextUtils.isEmpty(page.id)) {
                                String pageId = page.id;
                                if (pageId != null && !TextUtils.isEmpty(pageId)) {
                                    // Find an existing chapter with the same id, -1 if none
                                    int existingIndex = 0;
                                    while (true) {
                                        if (existingIndex >= collection.chapters.size()) {
                                            existingIndex = -1;
                                            break;
                                        }
                                        String existingId = collection.getChapter(existingIndex).id;
                                        if (existingId != null && existingId.equals(pageId)) {
                                            break;
                                        }
                                        existingIndex++;
                                    }
                                    BookReadType readType = this.book.getReadType();
                                    if (existingIndex != -1) {
                                        collection.replaceChapter(existingIndex, page, readType);
                                    } else {
                                        collection.addChapter(page, readType);
                                    }
                                }
                            }
                        }
                        // Example: oldSize 10 and three unseen ids give size 13, so the reply is
                        // (0, true, 10). Fetching only known ids keeps the size at 10 and replies
                        // (0, false), even though chapters were replaced.
                        if (collection.chapters.size() > oldSize) {
                            collection.dirty = true;
                            this.listener.loadFailed = false;
                            this.listener.applyCollection(collection);
                            sendResult(0, Boolean.valueOf(true), Integer.valueOf(oldSize));
                        } else {
                            sendResult(0, Boolean.valueOf(false));
                        }
                        handled = true;
                    }
                }
                if (handled) {
                    return;
                }
            }
            // A non-zero result code, or results without a PageGroup, is reported as code 0 with
            // false, meaning no update, rather than as an error.
            sendResult(0, Boolean.valueOf(false));
        }
    }
}
