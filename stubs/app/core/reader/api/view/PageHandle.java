package app.core.reader.api.view;

/**
 * Stand-in for the reader API's PageHandle (not in the tree); the files only name its type.
 */
public interface PageHandle {
}
