package app.core.reader.config;

/**
 * Stand-in for the reader's build settings (not in the tree): not a debug build.
 */
public class ReaderConfig {
    public static boolean DEBUG = false;
}
