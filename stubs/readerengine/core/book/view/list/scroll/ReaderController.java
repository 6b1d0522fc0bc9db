package readerengine.core.book.view.list.scroll;

import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Stand-in for the reader engine's scrolling reader (the engine is not in the tree): none is open, so
 * the list reader is never active and there is no instance.
 */
public class ReaderController {
    public static ReaderController instance;
    public ListView listView;
    public ListAdapter adapter;

    public static boolean isListReaderActive() {
        return instance != null;
    }

    public static ReaderController getInstance() {
        return instance;
    }
}
