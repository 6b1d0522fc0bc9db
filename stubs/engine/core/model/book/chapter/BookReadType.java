package engine.core.model.book.chapter;

/**
 * Stand-in for the reader's kind of book; it is one type under two names, see
 * app.reader.engine.data.chapter.BookReadType, which holds its values.
 */
public class BookReadType extends app.reader.engine.data.chapter.BookReadType {
    private BookReadType() {
        super(null);
    }
}
