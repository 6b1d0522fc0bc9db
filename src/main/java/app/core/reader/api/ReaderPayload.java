/*
 * Bundles a book id and name with a BookInfo and a ChapterIndex status.
 */
package app.core.reader.api;

public class ReaderPayload {
    public String bookId;
    public String bookName;
    public BookInfo info;
    public ChapterIndex status;
}
