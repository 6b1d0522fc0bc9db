package novel.sdk.core.ui.theme;

/**
 * Stand-in for the novel SDK's check that an ad can be shown (ads are not rebuilt): never.
 */
public class ThemeUtils {
    public static boolean isActive() {
        return false;
    }
}
