package app.novel.lib.common;

import android.content.res.Configuration;

import host.bridge.core.api.NovelRuntime;

/**
 * Stand-in for the novel SDK's screen state (not in the tree): whether the screen is upright.
 */
public class ScreenConfig {
    public static boolean isPortrait() {
        return NovelRuntime.getAppContext().getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
    }
}
