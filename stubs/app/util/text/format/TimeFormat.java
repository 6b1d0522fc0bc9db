package app.util.text.format;

/**
 * Stand-in for the reader's text joining helper (not in the tree): a number followed by a text.
 */
public class TimeFormat {
    public static String format(long value, String suffix) {
        return value + suffix;
    }
}
