package app.novel.core.skin.util;

import novel.sdk.core.config.NovelConfig;

/**
 * Stand-in for the novel SDK's skin helper (not in the tree): night mode is the host's dark-mode
 * setting, which the app passes on through NovelSettings.setReaderEnabled.
 */
public class ThemeUtils {
    public static boolean isNightMode() {
        return NovelConfig.isEnabled();
    }
}
