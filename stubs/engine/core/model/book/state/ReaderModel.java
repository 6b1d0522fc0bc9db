package engine.core.model.book.state;

import engine.core.model.book.chapter.ChapterNavState;

/**
 * Stand-in for the reader's model of the open book (the reader is not in the tree): its chapter
 * navigation state.
 */
public class ReaderModel {
    public ChapterNavState chapterNavState;
}
