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
 * Merges newly fetched catalog pages into the listener's existing collection, replacing chapters
 * by id and appending new ones.
 */
public class CatalogUpdateTask extends ServiceTask {
    public Book book;
    public ChapterNavState listener;

    public CatalogUpdateTask(Context context, String str, Book book,
                             ChapterNavState uIListener, TaskListener lifecycleListener) {
        super(context, str, lifecycleListener);
        this.book = book;
        this.listener = uIListener;
    }

    @Override
    public void run() {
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
            PageGroup pageGroup = null;
            ChapterCollection chapterCollection = this.listener.collection;
            if (chapterCollection != null) {
                pageGroup = new PageGroup(chapterCollection.key, chapterCollection.pageCount, chapterCollection.label);
                // The last chapter's name becomes the label, presumably so the provider can tell
                // where the known catalog ends; with no chapters the index is -1 and getChapter
                // decides.
                ChapterItem chapter = chapterCollection.getChapter(chapterCollection.chapters.size() - 1);
                pageGroup.label = chapter != null ? chapter.name : "";
            }
            ReadProgress createBookInfo = this.book.createBookInfo();
            if (result.listener != null) {
                long startTime = result.startTime();
                ReaderListener readerListener = result.listener;
                if (readerListener != null) {
                    readerListener.onPageClicked(startTime, createBookInfo, pageGroup);
                }
                result.release();
            }
            if (result.resultCode == 0) {
                boolean z;
                Object[] objArr = result.results;
                if (objArr == null || objArr.length <= 0 || !(objArr[0] instanceof PageGroup)) {
                    z = false;
                } else {
                    PageGroup pageGroup2 = (PageGroup) objArr[0];
                    ChapterCollection chapterCollection2 = this.listener.collection;
                    // An empty page group, or no loaded collection, is a success with nothing new,
                    // result (0, false).
                    if (pageGroup2 == null || pageGroup2.getPageCount() == 0 || chapterCollection2 == null) {
                        sendResult(0, Boolean.valueOf(false));
                        z = true;
                    } else {
                        // chapterCollection2 is non-null here, since only a loaded catalog
                        // is updated.
                        int size = chapterCollection2.chapters.size();
                        for (int i = 0; i < pageGroup2.getPageCount(); i++) {
                            CatalogEntry page = pageGroup2.getPage(i);
                            if (page != null && !TextUtils.isEmpty(page.id)) {
                                String str = page.id;
                                if (str != null && !TextUtils.isEmpty(str)) {
                                    // Find an existing chapter with the same id, -1 if none
                                    int i2 = 0;
                                    // A linear scan per page makes the merge O(pages × chapters);
                                    // the first chapter with the same id wins.
                                    while (true) {
                                        if (i2 >= chapterCollection2.chapters.size()) {
                                            i2 = -1;
                                            break;
                                        }
                                        String str2 = chapterCollection2.getChapter(i2).id;
                                        if (str2 != null && str2.equals(str)) {
                                            break;
                                        }
                                        i2++;
                                    }
                                    BookReadType readType = this.book.getReadType();
                                    if (i2 != -1) {
                                        chapterCollection2.replaceChapter(i2, page, readType);
                                    } else {
                                        chapterCollection2.addChapter(page, readType);
                                    }
                                }
                            }
                        }
                        // Only growth counts as an update; replacements without new chapters send
                        // (0, false) and leave the collection unapplied. The old size is sent so
                        // the caller knows where new chapters start.
                        if (chapterCollection2.chapters.size() > size) {
                            chapterCollection2.dirty = true;
                            this.listener.loadFailed = false;
                            this.listener.applyCollection(chapterCollection2);
                            sendResult(0, Boolean.valueOf(true), Integer.valueOf(size));
                        } else {
                            sendResult(0, Boolean.valueOf(false));
                        }
                        z = true;
                    }
                }
                if (z) {
                    return;
                }
            }
            // Any failure, including a missing result, is reported as code 0 with false, meaning
            // no update, rather than as an error.
            sendResult(0, Boolean.valueOf(false));
        }
    }
}
