package app.reader.engine.data.chapter;

/**
 * Stand-in for the reader's kind of book (the reader is not in the tree): a book read from a local text
 * file; an online book has none. It is one type under two names: engine.core.model.book.chapter.BookReadType
 * is a subclass with no values of its own.
 */
public class BookReadType {
    public static final BookReadType LOCAL_TXT = new BookReadType("LOCAL_TXT");

    public final String name;

    protected BookReadType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
