package novel.reader.app.theme.color.util;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the reader's theme colours (the reader is not in the tree): the colour resource itself.
 */
public class ColorUtils {
    public static int getThemeColor(int resId) {
        return NovelRuntime.getAppContext().getResources().getColor(resId);
    }
}
