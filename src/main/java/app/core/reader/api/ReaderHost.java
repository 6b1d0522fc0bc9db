/*
 * Declares the operations a reader host implements. Many of them take or return a ReadProgress,
 * and some take a ReadStatus or a ChapterInfo alongside it. Only signatures are fixed here, so
 * return values, threading and any required order of calls are set by each implementing class.
 */
package app.core.reader.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.searchbox.reader.view.ReaderMenu;

import java.util.HashMap;

import org.json.JSONObject;

import app.core.reader.api.view.PageHandle;
import app.core.reader.api.view.ReaderContainer;
import app.core.reader.api.view.ReaderEventCallback;

public interface ReaderHost {
    void invalidate();

    void addChapterFooter(Context context, ReadProgress readProgress, LinearLayout linearLayout);

    void attachChildView(String key, View view);

    void attachView(ReadProgress readProgress, ReaderContainer container);

    ImageView createImageView(Context context);

    /**
     * readStatus takes one of the three ReadStatus constants, so the returned listener can vary
     * with status as well as with the progress and the chapter.
     */
    View.OnClickListener createClickListener(Context context, ReadStatus readStatus, ReadProgress readProgress, ChapterInfo chapter);

    View createFooter(Context context, ChapterInfo chapter);

    View createItemView(String key, Object data);

    View createTailView(String key, String title, String subtitle);

    void dismissDialog(String tag);

    boolean canDownload(Context context, ReadProgress readProgress);

    boolean canOpenChapter(Context context, ReadProgress readProgress);

    /**
     * This is separate from the ReadProgress copy constructor, which copies only part of the
     * fields; how much this copy keeps is up to the implementation.
     */
    ReadProgress copyProgress(ReadProgress readProgress);

    View findViewByName(String key, String name);

    String formatTime(long time);

    String getBookId();

    String getChannel();

    int getFontSizeIndex();

    /**
     * Chapter ids are String here and in isBlocked and showViewFor, but long in hasChapter,
     * onChapterChanged, setPaused, setRange and reportProgress.
     */
    String getChapterId();

    String getSource();

    boolean isLandscape();

    long getDuration();

    /**
     * getConfigValue, getMetaValue and getExtra each take a default value alongside the key,
     * whereas getPreference takes only a key.
     */
    String getConfigValue(String key, String defaultValue);

    Object getExtra(String key, Object defaultValue);

    JSONObject getExtraJson();

    View getHeaderView(boolean visible);

    long getLastReadTime();

    /**
     * Returns a BookCatalog, not the ChapterList wrapper defined in this package.
     */
    BookCatalog getChapterList();

    ReaderMenu getMenu(ReadProgress readProgress);

    String getPreference(String key);

    int getLayoutRes(int layoutResId);

    String getMetaValue(String key, String defaultValue);

    void updateProgress(ReadProgress readProgress);

    int getPageIndex();

    int getStatus();

    void hideMenu();

    void initMenu(Context context);

    void launchIntent(Context activity, Intent intent, boolean newTask);

    boolean isNightMode();

    boolean isOnline(String reason);

    boolean isVip();

    boolean isBlocked(String chapterId);

    boolean isChapterLocked(ReadProgress readProgress);

    boolean isLoading();

    boolean isMenuShowing();

    boolean isPlaying();

    boolean hasPermission(String permission);

    boolean isAutoPlay();

    boolean isPageLoaded(int pageIdx, ReadProgress readProgress);

    boolean isPointInside(float x, float y);

    boolean isReady();

    boolean hasChapter(long chapterId);

    boolean matchesKey(String key, String book);

    void markRead(ReadProgress readProgress);

    void onChapterChanged(long chapterId, boolean changed, String source);

    void onChapterLoaded(ReadProgress readProgress);

    void onAttach(Context context);

    void onDetach(Context context);

    void onLoginResult(boolean success, boolean reuseReader, String method, ReadProgress progress);

    void onRestore(Context context, Bundle bundle);

    void pinChapter(ReadProgress readProgress);

    void prefetchChapter(ReadProgress readProgress);

    void putExtra(String key, Object value);

    void putPreference(String key, String value);

    void putString(String key, String value);

    void recordPosition(String bookId, String chapterId, int progressIdx);

    void recordEvent(String key, String value1, String value2);

    void refreshLayout();

    void registerListener(String key, ReaderEventCallback callback);

    void release();

    void reportDetailed(String key, String action, String value1, String value2, String value3, String value4, HashMap<String, String> params);

    void reportProgress(long chapterId, ReadProgress readProgress, String bookId, String source);

    void logTiming(String tag, long start, String message);

    void logDebug(String tag);

    void reset();

    void runOnReady(boolean pageChanged, Runnable runnable);

    void scheduleDownload(ReadProgress readProgress);

    void sendJsonCommand(Context context, String command, JSONObject params);

    void selectPage(int position, PageHandle page);

    void setChapterLock(boolean locked, ReadProgress readProgress);

    void setFontSize(int fontSize);

    void setMenuEnabled(boolean enabled);

    void setPaused(long chapterId, boolean pageChanged);

    void setRange(long chapterId, long url);

    void setScrollable(boolean scrollable);

    void setViewVisibility(View view, int type);

    void setShadowState(boolean shown, boolean animated);

    void setStartTime(long startTime);

    void setSubtitle(String subtitle, String title);

    void setTag(Object tag);

    void showChapter(ReadProgress readProgress);

    void showError(String error);

    void showViewFor(String chapterId, View view);

    boolean tryOpenChapter(Context context, ReadProgress progress, boolean fromWebView);

    void showToast(Context context, String toast);

    void startAutoPlay();

    void updateChapterLabel(ReadProgress readProgress, ChapterInfo info);

    /**
     * startsTiming tells whether page timing starts with this update.
     */
    void updatePage(int pageIdx, PageHandle page, boolean startsTiming);
}
