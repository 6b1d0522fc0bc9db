package app.core.reader.feature.ui.theme;

import novel.sdk.core.config.NovelConfig;

/**
 * Stand-in for the reader's theme state (not in the tree): night mode is the host's dark-mode setting,
 * which the app passes on through NovelSettings.setReaderEnabled.
 */
public class ColorUtils {
    public static boolean isNightMode() {
        return NovelConfig.isEnabled();
    }
}
