package novel.reader.app.view.inflater;

import android.content.Context;
import android.view.LayoutInflater;

import com.baidu.searchbox.reader.view.BMenuView;

/**
 * Stand-in for the reader's themed layout inflater (the reader's themes are not in the tree): the
 * context's own inflater for either look; the views take their day or night colours from code.
 */
public class ThemeInflaterFactory {
    public static LayoutInflater createInflater(Context context, BMenuView.AlphaMode alphaMode) {
        return context != null ? LayoutInflater.from(context) : null;
    }
}
