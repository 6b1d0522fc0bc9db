package com.ixvirex.mjpet;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.NovelSDKConfig;

import org.geometerplus.fbreader.book.Book;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.core.reader.api.CatalogEntry;
import app.core.reader.api.ChapterExtra;
import app.core.reader.api.ChapterInfo;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderListener;
import app.reader.core.session.BookSession;
import app.reader.engine.data.chapter.ChapterCollection;
import app.reader.engine.service.task.ServiceTask;
import app.reader.engine.service.task.TaskListener;
import app.reader.engine.service.task.TaskResultInfo;
import app.reader.online.ResultHolder;
import common.lib.book.bean.holder.ReaderHolder;
import common.lib.book.ui.theme.ThemeInflaterFactory;
import engine.core.model.book.chapter.ChapterNavState;
import engine.core.model.book.state.ReaderModel;

/**
 * The novel SDK's host's part, for its example and tests, where the SDK's own host (its reader) is
 * missing: attaching the SDK to the application as the ad SDK does, opening a book in a reader session
 * (its catalogue, the navigation state the chapter tasks and the chapter list share), a content
 * provider that answers the reader's requests, and the texts a view shows.
 */
final class NovelHost {

    private NovelHost() {
    }

    /** Attaches the novel SDK to this run's application (what MyApplication does after privacy consent). */
    static void attach() {
        NovelSDKConfig.attachBaseContext(RuntimeEnvironment.getApplication(), "novel-host", "novel");
    }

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
        if (entries.length > 0) {
            ChapterCollection collection = new ChapterCollection(book.getNovelId(), book.getDisplayName(), -1L,
                    book.getReadType(), book.getNovelId(), true);
            for (CatalogEntry entry : entries) {
                collection.addChapter(entry, book.getReadType());
            }
            nav.applyCollection(collection);
        }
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

        private void reply(String what) {
            asked.add(what);
            request.resultCode = code;
            request.results = results;
        }

        @Override
        public void onPageShown(long id, ReadProgress progress, PageGroup cached) {
            reply("catalogue of " + progress.bookId);
        }

        @Override
        public void onPageClicked(long id, ReadProgress progress, PageGroup known) {
            reply("catalogue update after " + known.label);
        }

        @Override
        public void onPageLoaded(long id, ReadProgress progress, PageGroup group, ChapterInfo chapter, boolean flag) {
            reply("chapter " + chapter.id);
        }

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

        @Override
        public void onResult(ServiceTask task, int code, Object... extras) {
            StringBuilder text = new StringBuilder().append(code);
            for (Object extra : extras) {
                text.append(' ').append(extra);
            }
            got.add(text.toString());
        }
    }

    /** The texts of the TextViews shown under a view, in view-tree order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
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
