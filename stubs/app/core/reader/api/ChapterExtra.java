package app.core.reader.api;

/**
 * Stand-in for the reader API's extra data of a chapter (not in the tree): its title and the key of its
 * cached text.
 */
public class ChapterExtra {
    public String title;
    public String cachePath;
}
