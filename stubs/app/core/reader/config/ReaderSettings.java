package app.core.reader.config;

/**
 * Stand-in for the reader's settings (not in the tree): the font size's index (0 to 3), the second at
 * first.
 */
public class ReaderSettings {
    public static int fontSizeIndex = 1;

    public static int getFontSizeIndex() {
        return fontSizeIndex;
    }
}
