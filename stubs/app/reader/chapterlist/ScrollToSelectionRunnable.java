package app.reader.chapterlist;

import android.widget.ListView;

/**
 * Stand-in for the reader's deferred scroll of the chapter list (the reader is not in the tree): it
 * selects the row again once the list is laid out.
 */
public class ScrollToSelectionRunnable implements Runnable {
    public final ChapterListFragment fragment;
    public final int position;

    public ScrollToSelectionRunnable(ChapterListFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void run() {
        ListView list = ChapterListFragment.getChapterListView(fragment);
        if (list != null) {
            list.setSelection(position);
        }
    }
}
