package engine.core.book.session;

import org.geometerplus.fbreader.book.Book;

import engine.core.model.book.chapter.ChapterCollection;
import engine.core.model.book.state.ProgressTracker;
import engine.core.model.book.state.ReaderModel;

/**
 * Stand-in for the reader's session of the open book (the reader is not in the tree). It is one session
 * under two names: the chapter tasks use app.reader.core.session.BookSession, a subclass with no members
 * of its own, which is what the reader's host creates. The chapters are those of the reader model's
 * navigation state.
 */
public class BookSession {
    public Book book;
    public boolean ready;
    public String themeName;
    public ReaderModel readerModel;
    public ProgressTracker progressTracker;
    public int currentChapterIndex;

    public String getThemeName() {
        return themeName;
    }

    public boolean isBookReady() {
        return ready;
    }

    public ReaderModel getReaderModel() {
        return readerModel;
    }

    public ChapterCollection getChapterCollection() {
        return readerModel != null && readerModel.chapterNavState != null ? readerModel.chapterNavState.collection : null;
    }

    public int getCurrentChapterIndex() {
        return currentChapterIndex;
    }
}
