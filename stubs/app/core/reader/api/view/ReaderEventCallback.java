package app.core.reader.api.view;

/**
 * Stand-in for the reader API's ReaderEventCallback (not in the tree); the files only name its type.
 */
public interface ReaderEventCallback {
}
