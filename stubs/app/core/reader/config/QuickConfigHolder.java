package app.core.reader.config;

/**
 * Stand-in for the reader's holder of the one QuickConfig (not in the tree).
 */
public final class QuickConfigHolder {
    public static final QuickConfig INSTANCE = new QuickConfig(new QuickConfigAccess());
}
