package app.core.reader.jsbridge;

/**
 * Stand-in for the reader's JS bridge callback type (not in the tree); the files only name it.
 */
public interface JsCallback {
}
