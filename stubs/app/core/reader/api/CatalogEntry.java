package app.core.reader.api;

/**
 * Stand-in for the reader API's catalogue entry (not in the tree): what a content provider gives for one
 * chapter, its id, its extra data (title) and the URL of its text.
 */
public class CatalogEntry {
    public String id;
    public ChapterExtra extra;
    public String url;
}
