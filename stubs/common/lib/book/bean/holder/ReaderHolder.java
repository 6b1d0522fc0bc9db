package common.lib.book.bean.holder;

/**
 * Stand-in for the reader's holder of the open book's session (the reader is not in the tree; the
 * reader's menus name it novel.reader.app.ui.session.ReaderHolder): the reader's host sets both fields
 * to the one session (an app.reader.core.session.BookSession) when it opens a book. The chapter tasks
 * read {@code session}, the chapter list {@code current}.
 */
public class ReaderHolder {
    public static Object session;
    public static Object current;
}
