package app.reader.core.session;

/**
 * Stand-in for the reader's session of the open book, under the name the chapter tasks use; see
 * engine.core.book.session.BookSession, which holds its members. The reader's host creates this one.
 */
public class BookSession extends engine.core.book.session.BookSession {
}
