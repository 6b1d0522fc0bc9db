package engine.core.model.book.chapter;

/**
 * Stand-in for the reader's chapter navigation state; it is one state under two names, see
 * app.reader.engine.data.chapter.ChapterNavState, which holds its members. The reader's host creates
 * this one, so the chapter tasks and the chapter list share it.
 */
public class ChapterNavState extends app.reader.engine.data.chapter.ChapterNavState {
}
