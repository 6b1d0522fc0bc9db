package app.novel.lib.ui.resource.util;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the novel SDK's resource helper (not in the tree): a colour of the application's
 * resources.
 */
public class ResourceUtils {
    public static int getColor(int resId) {
        return NovelRuntime.getAppContext().getResources().getColor(resId);
    }
}
