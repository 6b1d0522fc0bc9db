package app.core.reader.config;

/**
 * Stand-in for the reader's holder of the one DefaultConfig (not in the tree).
 */
public final class DefaultConfigHolder {
    public static final DefaultConfig INSTANCE = new DefaultConfig(new DefaultConfigAccess());
}
