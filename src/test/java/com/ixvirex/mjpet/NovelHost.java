package com.ixvirex.mjpet;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NovelSDKConfig;

import org.geometerplus.fbreader.book.Book;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.reader.api.CatalogEntry;
import app.core.reader.api.ChapterExtra;
import app.core.reader.api.ChapterInfo;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderListener;
import app.core.reader.config.ReaderSettings;
import app.core.reader.config.bridge.FontScaleBridge;
import app.core.reader.jsbridge.JsRequest;
import app.reader.core.session.BookSession;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.service.task.ServiceTask;
import app.reader.engine.service.task.TaskListener;
import app.reader.engine.service.task.TaskResultInfo;
import app.reader.online.ResultHolder;
import app.ui.seekbar.SeekBarView;
import app.ui.seekbar.TickSeekBarRenderer;
import common.lib.book.bean.holder.ReaderHolder;
import common.lib.book.ui.theme.ThemeInflaterFactory;
import engine.core.model.book.chapter.ChapterNavState;
import engine.core.model.book.state.ReaderModel;
import support.ui.fragment.base.BaseMenuFragment;

/**
 * The novel SDK's host's part, for its example and tests, where the SDK's own host (its reader) is
 * missing: attaching the SDK to the application as the ad SDK does, opening a book in a reader session
 * (its catalogue, the navigation state the chapter tasks and the chapter list share), a content
 * provider that answers the reader's requests, the novel home's tab fragments run in an activity, the
 * reader menu's font-size bar with the web pages' font bridge, and the texts a view shows.
 */
final class NovelHost {

    private NovelHost() {
    }

    /** Attaches the novel SDK to this run's application (what MyApplication does after privacy consent). */
    static void attach() {
        // Attaches the SDK to the test application with the two names given here.
        NovelSDKConfig.attachBaseContext(RuntimeEnvironment.getApplication(), "novel-host", "novel");
    }

    /**
     * A catalogue entry whose title sits in its extra. A null url gives the entry no content
     * location.
     */
    static CatalogEntry entry(String id, String title, String url) {
        CatalogEntry entry = new CatalogEntry();
        entry.id = id;
        entry.extra = new ChapterExtra();
        entry.extra.title = title;
        entry.url = url;
        return entry;
    }

    /** A complete catalogue page group of entries, as a provider answers. */
    static PageGroup catalogue(String bookId, CatalogEntry... entries) {
        PageGroup group = new PageGroup(bookId, true, bookId);
        for (CatalogEntry entry : entries) {
            group.addPage(entry);
        }
        return group;
    }

    /** Opens a book in the reader session: its catalogue holds the entries (none: no catalogue yet). */
    static ChapterNavState open(Book book, CatalogEntry... entries) {
        ChapterNavState nav = new ChapterNavState();
        // With no entries the nav state gets no collection, so the online tasks have to load one.
        if (entries.length > 0) {
            ChapterCollection collection = new ChapterCollection(book.getNovelId(), book.getDisplayName(), -1L,
                    book.getReadType(), book.getNovelId(), true);
            for (CatalogEntry entry : entries) {
                collection.addChapter(entry, book.getReadType());
            }
            nav.applyCollection(collection);
        }
        // The session is set both as ReaderHolder.session and as current, and marked ready. Each
        // call replaces the session of the previous one.
        BookSession session = new BookSession();
        session.book = book;
        session.ready = true;
        session.readerModel = new ReaderModel();
        session.readerModel.chapterNavState = nav;
        ReaderHolder.session = session;
        ReaderHolder.current = session;
        return nav;
    }

    /**
     * A content provider: each request of the reader (under its task key) goes to it, and it answers
     * with the code and results it was given; it records what it was asked.
     */
    static final class Provider implements ReaderListener {
        final List<String> asked = new ArrayList<>();
        private TaskResultInfo request;
        private int code;
        private Object[] results;

        /** Registers a new request of the reader with this provider, answered with a code and results. */
        Provider answer(String taskKey, int code, Object... results) {
            this.code = code;
            this.results = results;
            request = new TaskResultInfo(this);
            ThemeInflaterFactory.register(taskKey, new ResultHolder(request));
            return this;
        }

        /**
         * Nothing is sent back. The code and results are written into the registered request, and
         * the question is recorded in asked, in order.
         */
        private void reply(String what) {
            asked.add(what);
            request.resultCode = code;
            request.results = results;
        }

        /**
         * Asked for a catalogue.
         */
        @Override
        public void onPageShown(long id, ReadProgress progress, PageGroup cached) {
            reply("catalogue of " + progress.bookId);
        }

        /**
         * Asked for a catalogue update; the label of the known group is recorded.
         */
        @Override
        public void onPageClicked(long id, ReadProgress progress, PageGroup known) {
            reply("catalogue update after " + known.label);
        }

        /**
         * Asked for a chapter.
         */
        @Override
        public void onPageLoaded(long id, ReadProgress progress, PageGroup group, ChapterInfo chapter, boolean flag) {
            reply("chapter " + chapter.id);
        }

        /**
         * These callbacks leave the request as it is.
         */
        @Override
        public void onPageClosed(long id, ReadProgress progress) {
        }

        @Override
        public void onPageFinished(long id, ReadProgress progress, PageGroup group, ChapterInfo chapter) {
        }

        @Override
        public void onPageRemoved(long id, ReadProgress progress) {
        }

        @Override
        public void onStart(long id) {
        }
    }

    /** The results a task handed on: its code and extras, in order. */
    static final class Results implements TaskListener {
        final List<String> got = new ArrayList<>();

        /**
         * Recorded as the code followed by each extra, space-separated: code 0 with extras a and b
         * gives "0 a b".
         */
        @Override
        public void onResult(ServiceTask task, int code, Object... extras) {
            StringBuilder text = new StringBuilder().append(code);
            for (Object extra : extras) {
                text.append(' ').append(extra);
            }
            got.add(text.toString());
        }
    }

    /**
     * Runs a tab fragment of the novel home in an activity as the home does (the SDK's fragments are
     * not AndroidX ones), up to its resume; its view is put into the parent.
     */
    static View start(BaseMenuFragment fragment, Activity activity, ViewGroup parent) {
        // Follows the fragment lifecycle order with no saved state. The view is added to the
        // parent before onViewCreated.
        fragment.onAttach(activity);
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(activity), parent, null);
        parent.addView(view);
        fragment.onViewCreated(view, null);
        fragment.onStart();
        fragment.onResume();
        return view;
    }

    /** Takes a tab fragment down again, as the home does when it closes. */
    static void stop(BaseMenuFragment fragment) {
        // The reverse of start, down to detach.
        fragment.onPause();
        fragment.onStop();
        fragment.onDestroyView();
        fragment.onDestroy();
        fragment.onDetach();
    }

    /**
     * The reader menu's font-size bar: a seek bar on the SDK's tick renderer in the menu's colours, at
     * the reader's font size; a new tick becomes the reader's font size.
     */
    static SeekBarView fontSizeBar(Context context) {
        // dp to px. At xhdpi (density 2) the 24 dp bar is 48 px high and the 14 dp text is 28 px.
        float dp = context.getResources().getDisplayMetrics().density;
        TickSeekBarRenderer renderer = new TickSeekBarRenderer();
        renderer.barBgHeight = 24 * dp;
        renderer.barBgColor = Color.parseColor("#EEEEEE");
        renderer.barLineColor = Color.parseColor("#BBBBBB");
        renderer.textColor = Color.parseColor("#666666");
        renderer.textSize = Math.round(14 * dp);
        renderer.thumbColorNormal = Color.WHITE;
        renderer.thumbColorPressed = Color.parseColor("#F5F5F5");
        renderer.showShadow = true;
        renderer.shadowColor = Color.parseColor("#40000000");
        // The bar starts at the reader's font-size index, and the listener writes each new tick
        // back to it.
        renderer.currentIndex = ReaderSettings.getFontSizeIndex();
        SeekBarView bar = new SeekBarView(context, renderer);
        bar.setId(View.generateViewId());
        bar.setPadding(Math.round(16 * dp), Math.round(8 * dp), Math.round(16 * dp), Math.round(8 * dp));
        bar.listener = index -> ReaderSettings.fontSizeIndex = index;
        return bar;
    }

    /** Drags a finger along the bar's middle from one x (in the bar) to another and lifts it. */
    static void drag(SeekBarView bar, float fromX, float toX) {
        // Events go through the activity's window, so the bar's window position is added to the x
        // values. y is the bar's centre line.
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float y = at[1] + bar.renderer.getBarCenterY();
        long down = SystemClock.uptimeMillis();
        Activity activity = (Activity) bar.getContext();
        // One down time for the whole gesture: a single move straight to toX at +50 ms, then up at
        // +100 ms.
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at[0] + fromX, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, at[0] + toX, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, at[0] + toX, y, 0));
    }

    /** The x of a tick of the bar (in the bar). */
    static float tickX(SeekBarView bar, int index) {
        // For example, a bar starting at x 40 with spacing 100 has tick 3 at 40 + 100 × 3 = 340.
        return bar.renderer.getBarStartX() + bar.renderer.getTickSpacing() * index;
    }

    /** What a web page gets when it asks the JS bridge's "font" handler an action: the answer handed to it. */
    static JSONObject askFont(Context context, String action) {
        // A one-element array, because the lambda cannot assign a local. It stays null when the
        // bridge never answers, as for setFontScale.
        JSONObject[] answer = new JSONObject[1];
        new FontScaleBridge().handle(context, new JsRequest(action), result -> answer[0] = result);
        return answer[0];
    }

    /** The texts of the TextViews shown under a view, in view-tree order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An invisible or gone view hides its whole subtree. Empty TextViews are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
