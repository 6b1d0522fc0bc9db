package app.core.reader.api;

/**
 * Stand-in for the reader API's catalogue of a book (not in the tree); the files only name its type.
 */
public class BookCatalog {
}
