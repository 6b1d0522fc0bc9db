package app.reader.config.debug;

/**
 * Stand-in for the reader's debug switches (the reader is not in the tree).
 */
public class AppFlags {
    public static boolean debugDisabled;
}
