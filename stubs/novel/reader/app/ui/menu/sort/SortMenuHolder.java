package novel.reader.app.ui.menu.sort;

import android.widget.TextView;

/**
 * Stand-in for the reader menu's sort control (the reader is not in the tree): the view that shows the
 * sort order.
 */
public class SortMenuHolder {
    public TextView sortView;
}
