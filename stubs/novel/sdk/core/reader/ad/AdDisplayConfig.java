package novel.sdk.core.reader.ad;

/**
 * Stand-in for the novel SDK's reader ad display settings (not in the tree).
 */
public class AdDisplayConfig {
    public static int closeAdCountFrequency;
    public static boolean readingTimeAdEnabled;
}
