package novel.reader.app.ui.session;

/**
 * Stand-in for the reader's holder of the open book's session (the reader is not in the tree); it is the
 * one holder, under the name the reader's menus use, so {@code current} is the field of
 * {@link common.lib.book.bean.holder.ReaderHolder}.
 */
public class ReaderHolder extends common.lib.book.bean.holder.ReaderHolder {
}
