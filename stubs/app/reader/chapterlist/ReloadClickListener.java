package app.reader.chapterlist;

import android.view.View;

/**
 * Stand-in for the reader's tap on the chapter list's reload button (the reader is not in the tree): it
 * goes to the click listener the reader gave the chapter list.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final ChapterListFragment fragment;

    public ReloadClickListener(ChapterListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View.OnClickListener listener = ChapterListFragment.getOnClickListener(fragment);
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
