/*
 * Loads the text of one chapter of an online book into the reader's ChapterNavState, either from a
 * natively cached model or through the provider and a download. run() first checks the result
 * holder, listener, novel id, collection and chapter index. It then builds a cache key from read
 * type, novel id, chapter index and encoded chapter id, and opens a NativeBookModel when the
 * listener's stored URL matches or a reload is forced. Otherwise it calls the provider's loadPage
 * with a ChapterInfo and maps taskResult.resultCode to a LoadStatus and a sendResult code. After
 * loadPage, every path except cancellation ends with notifyReaderUpdate.
 */
package app.reader.online;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.geometerplus.fbreader.Paths;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.bookmodel.NativeBookModel;
import org.geometerplus.zlibrary.core.filesystem.ZLFile;
import org.geometerplus.zlibrary.text.model.ZLTextModel;
import org.json.JSONException;
import org.json.JSONObject;

import common.base.text.format.TimeFormat;
import app.core.reader.api.ChapterExtra;
import app.core.reader.api.ChapterInfo;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import common.lib.book.bean.ReaderRegistry;
import common.lib.book.bean.holder.ReaderHolder;
import common.lib.book.bean.log.AppLog;
import common.lib.book.bean.util.DrawableResolver;
import common.lib.book.ui.theme.ThemeInflaterFactory;

import app.reader.config.debug.AppFlags;
import app.reader.core.model.BookModelFactory;
import app.reader.core.session.BookSession;
import app.reader.core.session.CacheRegistry;
import app.reader.core.session.error.ErrorRecorder;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.data.chapter.ChapterItem;
import app.reader.engine.data.chapter.ChapterNavState;
import app.reader.engine.data.chapter.LoadStatus;
import app.reader.engine.service.task.ServiceTask;
import app.reader.engine.service.task.TaskListener;
import app.reader.engine.service.task.TaskResult;
import app.reader.engine.ui.view.control.ReaderController;

public class ChapterLoadTask extends ServiceTask {
    public Book book;
    public int chapterIndex;
    public int loadMode;
    public ChapterNavState listener;

    /**
     * chapterIndex is the position in listener.collection; loadMode 3 forces the cache check to be
     * skipped, unless DrawableResolver.forceReload is set, and is sent to the provider as mode 0.
     */
    public ChapterLoadTask(Context context, String taskKey, Book book, int chapterIndex, int loadMode, ChapterNavState listener, TaskListener taskListener) {
        super(context, taskKey, taskListener);
        this.book = book;
        this.chapterIndex = chapterIndex;
        this.loadMode = loadMode;
        this.listener = listener;
    }

    @Override
    public void run() {
        AppLog.log("ReaderStart", "s3-2 - LoadOnlineChapterServiceTask");
        ServiceTask.prepare();
        ResultHolder holder = ThemeInflaterFactory.find(this.taskKey);
        // Every guard clause below still calls sendResult with the chapter index, so the caller
        // hears back even when nothing was loaded.
        if (holder == null) {
            // Each setStatus, setModel and getStoredUrl call in this class passes 1 as its second
            // argument.
            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
            sendResult(1, Integer.valueOf(this.chapterIndex));
            return;
        }
        TaskResult taskResult = holder.result;
        if (taskResult == null) {
            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
            sendResult(1, Integer.valueOf(this.chapterIndex));
            return;
        } else if (this.listener == null) {
            sendResult(1, Integer.valueOf(this.chapterIndex));
            return;
        } else if (this.book == null || TextUtils.isEmpty(this.book.getNovelId())) {
            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
            sendResult(1, Integer.valueOf(this.chapterIndex));
            return;
        } else {
            ChapterCollection chapterCollection = this.listener.collection;
            if (chapterCollection == null) {
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
                sendResult(1, Integer.valueOf(this.chapterIndex));
                return;
            }
            String storedUrl;
            int i = this.chapterIndex;
            // Example: with 50 chapters, index 50 or -1 fails here with FAILED_NETWORK_DATA_ERROR
            // and code 1.
            if (i < 0 || i >= chapterCollection.chapters.size()) {
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
                sendResult(1, Integer.valueOf(this.chapterIndex));
                return;
            }
            ChapterItem chapter = chapterCollection.getChapter(this.chapterIndex);
            String encodedId = ServiceTask.encodeName(chapter.id);
            ReadProgress progress;
            ZLTextModel model;
            BookSession session;

            // This key is also the cache path given to the provider. It is rebuilt after the fetch
            // from the id the provider returns, so a different returned id stores the model under
            // a different key.
            storedUrl = ServiceTask.buildCacheKey(this.book.getReadType(), this.book.getNovelId(), this.chapterIndex, encodedId);

            // Try the natively cached chapter first
            if (storedUrl.equals(this.listener.getStoredUrl(this.chapterIndex, 1)) && this.loadMode != 3 || DrawableResolver.forceReload) {
                DrawableResolver.forceReload = false;
                Book cachedBook = new Book(null, storedUrl);
                NativeBookModel nativeBookModel = new NativeBookModel(cachedBook, false);
                session = (BookSession) ReaderHolder.session;
                // When the model initialises, the chapter is installed and code 0 is sent before
                // the session is touched. A null session then just ends the task.
                if (nativeBookModel.mInit) {
                    reportStartParams(true, this.chapterIndex);
                    model = nativeBookModel.getTextModel();
                    this.listener.setModel(this.chapterIndex, 1, model, this.book.getReadType(), storedUrl, null);
                    this.listener.setStatus(this.chapterIndex, 1, LoadStatus.READY);
                    sendResult(0, Integer.valueOf(this.chapterIndex));
                    if (session == null) {
                        return;
                    }
                    session.ready = true;
                    // markCached runs only while countCached reports nothing for this index, so a
                    // chapter is marked once however often it loads from cache.
                    if (DrawableResolver.countCached(this.chapterIndex) <= 0) {
                        DrawableResolver.markCached(session.book.getNovelId() + "", chapter.id, this.chapterIndex);
                    }
                    return;
                } else {
                    // When the native model fails to initialise, the session is marked not ready,
                    // a useCache=false start is reported, and the code falls through to the
                    // network load.
                    if (session != null) {
                        session.ready = false;
                    }
                    reportStartParams(false, this.chapterIndex);
                }
            }
            progress = this.book.createBookInfo();
            // Mode 3 only governs the cache check above. The provider receives it as 0, and other
            // modes pass through unchanged.
            if (this.loadMode == 3) {
                this.loadMode = 0;
            }
            progress.readMode = this.loadMode;
            ChapterExtra chapterExtra = chapter.extra;
            // The title falls back to the chapter id when there is no extra or its title is empty.
            String str = chapterExtra != null ? chapterExtra.title : null;
            if (TextUtils.isEmpty(str)) {
                str = chapter.id;
            }

            ChapterInfo chapterInfo = new ChapterInfo(str, chapter.url, null, chapter.name, this.chapterIndex, chapter.price);
            chapterInfo.typeCode = chapter.typeCode;
            DrawableResolver.applyChapterMeta(chapterInfo, chapter);
            ChapterExtra chapterExtra2 = chapterInfo.extra;
            // The cache key travels to the provider on the extra's cachePath, set only when
            // applyChapterMeta left an extra in place.
            if (chapterExtra2 != null) {
                chapterExtra2.cachePath = storedUrl;
            }
            // run() reads taskResult.resultCode and results right after this call, so the outcome
            // must be in place when loadPage returns.
            taskResult.loadPage(progress, new PageGroup(chapterCollection.key, chapterCollection.pageCount, chapterCollection.label), chapterInfo, false);
            if (this.cancelled) {
                // A cancelled load replies with code 3 only if this chapter is still the
                // registry's current chapter. Otherwise it ends with no reply, status change or
                // reader notification.
                if (this.chapterIndex == ReaderRegistry.get(this.taskKey).getCurrentChapter()) {
                    sendResult(3, Integer.valueOf(this.chapterIndex));
                }
                return;
            } else if (taskResult.resultCode == 0) {
                Object[] results = taskResult.results;
                // Success needs a ChapterInfo with a non-empty id in results[0]. Anything else
                // falls through to the generic failure at the end.
                if (results != null && results.length > 0 && (results[0] instanceof ChapterInfo)) {
                    ChapterInfo returned = (ChapterInfo) results[0];
                    String str2 = returned.id;
                    if (!TextUtils.isEmpty(str2)) {
                        boolean useNativeCache;
                        int cacheHit;
                        encodedId = ServiceTask.encodeName(str2);

                        storedUrl = ServiceTask.buildCacheKey(this.book.getReadType(), this.book.getNovelId(), this.chapterIndex, encodedId);
                        str2 = returned.extraJson;
                        if (!TextUtils.isEmpty(str2)) {
                            // The use_native_cache flag comes from the returned extraJson.
                            // Malformed JSON counts as false.
                            try {
                                useNativeCache = new JSONObject(str2).optBoolean("use_native_cache", false);
                            } catch (JSONException e2) {
                                e2.printStackTrace();
                                useNativeCache = false;
                            }
                        } else {
                            useNativeCache = false;
                        }
                        if (useNativeCache) {
                            Book cachedBook = new Book(null, storedUrl);
                            NativeBookModel nativeBookModel2 = new NativeBookModel(cachedBook, false);
                            if (nativeBookModel2.mInit){
                                ZLTextModel model3 = nativeBookModel2.getTextModel();
                                this.listener.setModel(this.chapterIndex, 1, model3, this.book.getReadType(), storedUrl, null);
                                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.READY);
                                sendResult(0, Integer.valueOf(this.chapterIndex));
                                cacheHit = 1;
                            }else{
                                // Drop the stale cache timestamp so the chapter is fetched again
                                str2 = TimeFormat.concat(TimeFormat.newBuilder(Paths.getFileName(Paths.cacheDirectory(), storedUrl)), File.separator, "timestamp");
                                File file = new File(str2);
                                if (file.exists()){
                                    file.delete();
                                }
                                cacheHit = 0;
                            }
                            // Only a cache hit ends the task here. A miss continues to the
                            // download with the timestamp removed.
                            if (cacheHit != 0) {
                                notifyReaderUpdate();
                                return;
                            }
                        }
                        String chapterUrl = chapter.url;
                        String chapterName = returned.name;
                        // CacheRegistry records the returned chapter for every progress type
                        // except 4.
                        if (progress.type != 4) {
                            CacheRegistry.getInstance().add(returned);
                        }
                        // The temp name is the current time in milliseconds. The temp file is
                        // deleted on each exit below: after a failed download, after a parse
                        // exception and after a successful parse.
                        String tempName = String.valueOf(System.currentTimeMillis());
                        int downloadCode = ServiceTask.downloadChapter(tempName, chapterUrl, chapterName);
                        if (downloadCode < 0) {
                            ServiceTask.deleteTemp(tempName);
                            // A download code of -2 replies with 4, and any other negative code
                            // replies with 1. Both set FAILED_NETWORK_DATA_ERROR.
                            if (downloadCode == -2) {
                                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
                                sendResult(4, Integer.valueOf(this.chapterIndex));
                                notifyReaderUpdate();
                                return;
                            }
                            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
                            sendResult(1, Integer.valueOf(this.chapterIndex));
                            notifyReaderUpdate();
                            return;
                        }
                        Book downloadedBook = new Book(ZLFile.createFileByPath(ServiceTask.tempFilePath(tempName)), storedUrl);
                        try {
                            // Any exception while opening the downloaded book is reported as code
                            // 4, the same as a -2 download failure.
                            model = BookModelFactory.open(downloadedBook, true).getTextModel();
                        } catch (Exception e3) {
                            ServiceTask.deleteTemp(tempName);
                            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
                            sendResult(4, Integer.valueOf(this.chapterIndex));
                            notifyReaderUpdate();
                            return;
                        }
                        ServiceTask.deleteTemp(tempName);
                        // A null model falls through to the generic failure at the end. Otherwise
                        // the collection takes the returned chapter data before the model is
                        // installed.
                        if (model != null) {
                            chapterCollection.updateChapter(this.chapterIndex, returned, chapterUrl, returned.extraJson, -1L, this.book.getReadType(), chapter.isFree(), returned.needsPay);
                            this.listener.setModel(this.chapterIndex, 1, model, this.book.getReadType(), storedUrl, null);
                            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.READY);
                            sendResult(0, Integer.valueOf(this.chapterIndex));
                            notifyReaderUpdate();
                            return;
                        }
                    }
                }
            } else if (taskResult.resultCode == 2) {
                // The provider's result codes are remapped for the caller: 2 replies 2 (site
                // error), 3 replies 5 (login), 4 replies 6 (pay), 5 replies 7 (introduce), 6 sends
                // no reply, and 7 replies 8 with no status change.
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_SITE_ERROR);
                sendResult(2, Integer.valueOf(this.chapterIndex));
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 3) {
                Object[] results = taskResult.results;
                // When the provider returns a ChapterInfo, its chapterIndex is overwritten with
                // this task's index before markError, so the error is tied to the requested
                // chapter.
                if (!(results == null || results.length <= 0 || !(results[0] instanceof ChapterInfo))) {
                    ChapterInfo chapterInfo3 = (ChapterInfo) results[0];
                    chapterInfo3.chapterIndex = this.chapterIndex;
                    this.listener.markError(chapterInfo3);
                }
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_LOGIN_ERROR);
                AppLog.log("ShiftPageViewController", "failed login:" + this.chapterIndex);
                sendResult(5, Integer.valueOf(this.chapterIndex));
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 4) {
                Object[] results = taskResult.results;
                if (!(results == null || results.length <= 0 || !(results[0] instanceof ChapterInfo))) {
                    ChapterInfo chapterInfo4 = (ChapterInfo) results[0];
                    chapterInfo4.chapterIndex = this.chapterIndex;
                    this.listener.markError(chapterInfo4);
                }
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_PAY_ERROR);
                AppLog.log("ShiftPageViewController", "failed pay chapter:" + this.chapterIndex);
                sendResult(6, Integer.valueOf(this.chapterIndex));
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 5) {
                Object[] results = taskResult.results;
                if (!(results == null || results.length <= 0 || !(results[0] instanceof ChapterInfo))) {
                    ChapterInfo chapterInfo5 = (ChapterInfo) results[0];
                    chapterInfo5.chapterIndex = this.chapterIndex;
                    this.listener.markError(chapterInfo5);
                    AppLog.log("ShiftPageViewController", "failed introduce chapter:" + this.chapterIndex);
                }
                this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_INTRODUCE_ERROR);
                sendResult(7, Integer.valueOf(this.chapterIndex));
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 6) {
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 7) {
                sendResult(8, Integer.valueOf(this.chapterIndex));
                notifyReaderUpdate();
                return;
            } else if (taskResult.resultCode == 1) {
                // Expected layout: title, message, then an optional Integer code, an optional
                // Integer type and an optional explanation String. Example: {"T", "M", 12, 2, "x"}
                // records "x", clears the entry for this index and stores T, M, 12 and 2 in
                // DrawableResolver.
                Object[] results = taskResult.results;
                int hasErrorText = 0;
                if (results != null && results.length > 1 && (results[0] instanceof String) && (results[1] instanceof String)) {
                    hasErrorText = 1;
                }
                if (hasErrorText != 0) {
                    String errorTitle = (String) results[0];
                    String errorMessage = (String) results[1];
                    int errorCode = -1;
                    if (results.length > 2 && (results[2] instanceof Integer)) {
                        errorCode = ((Integer) results[2]).intValue();
                    }
                    int errorType = 0;
                    if (results.length > 3 && (results[3] instanceof Integer)) {
                        errorType = ((Integer) results[3]).intValue();
                    }
                    // Types 2 and 3 record the explanation and clear the entry before the title
                    // and message are checked, so this happens even when those texts are empty.
                    if (errorType == 2 || errorType == 3) {
                        if (results.length > 4 && (results[4] instanceof String)) {
                            String explanation = (String) results[4];
                            if (!TextUtils.isEmpty(explanation)) {
                                ErrorRecorder.record(explanation);
                            }
                        }
                        if (this.chapterIndex >= 0) {
                            ErrorRecorder.clear(this.chapterIndex);
                        }
                    }
                    if (TextUtils.isEmpty(errorTitle) || TextUtils.isEmpty(errorMessage)) {
                        hasErrorText = 0;
                    } else {
                        DrawableResolver.errorTitle = errorTitle;
                        DrawableResolver.errorMessage = errorMessage;
                        DrawableResolver.errorCode = errorCode;
                        DrawableResolver.errorType = errorType;
                    }
                }
                // With missing or empty texts the shared error fields are reset to null, -1 and 0.
                // A stale error from an earlier chapter is therefore not kept.
                if (hasErrorText == 0) {
                    DrawableResolver.errorTitle = null;
                    DrawableResolver.errorMessage = null;
                    DrawableResolver.errorCode = -1;
                    DrawableResolver.errorType = 0;
                }
            }
            // Reached by result code 1, by any code not handled above, and by a code 0 success
            // that yielded no usable ChapterInfo id or model.
            this.listener.setStatus(this.chapterIndex, 1, LoadStatus.FAILED_NETWORK_DATA_ERROR);
            notifyReaderUpdate();
            sendResult(1, Integer.valueOf(this.chapterIndex));
        }
    }


    /**
     * Does nothing when no ReaderController instance exists.
     */
    public void notifyReaderUpdate() {
        ReaderController readerContext = ReaderController.getInstance();
        if (readerContext != null) {
            readerContext.notifyLoaded();
        }
    }

    /**
     * Skipped when AppFlags.debugDisabled is set. Otherwise it reports JSON such as
     * {"chapterIndex":5,"useCache":true} under "start_reader_params".
     */
    public final void reportStartParams(boolean useCache, int chapterIndex) {
        JSONObject params ;
                if (!AppFlags.debugDisabled)
                    try {
                        params = new JSONObject();
                        params.put("chapterIndex", chapterIndex);
                        params.put("useCache", useCache);
                        DrawableResolver.reportParams("start_reader_params", params.toString());
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                    }
            }
}
