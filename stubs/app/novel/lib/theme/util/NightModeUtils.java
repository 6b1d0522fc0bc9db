package app.novel.lib.theme.util;

import novel.sdk.core.config.NovelConfig;

/**
 * Stand-in for the novel SDK's night-mode state (not in the tree): the host's dark-mode setting, which
 * the app passes on through NovelSettings.setReaderEnabled.
 */
public class NightModeUtils {
    public static boolean isNightMode() {
        return NovelConfig.isEnabled();
    }
}
