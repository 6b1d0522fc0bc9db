package novel.reader.app.ui.menu;

import android.content.Context;
import android.graphics.drawable.Drawable;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the reader menu's drawables by name (the reader is not in the tree): the drawable
 * resource of that name, null if there is none.
 */
public class DrawableResolver {
    public static Drawable getDrawableByName(String name) {
        Context context = NovelRuntime.getAppContext();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? context.getResources().getDrawable(id) : null;
    }
}
