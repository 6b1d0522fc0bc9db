/*
 * Page event callbacks. Every one takes a long id first, and every one except onStart also takes
 * the ReadProgress involved.
 */
package app.core.reader.api;

public interface ReaderListener {
    void onPageClicked(long id, ReadProgress readProgress, PageGroup pageGroup);

    void onPageClosed(long id, ReadProgress readProgress);

    void onPageFinished(long id, ReadProgress readProgress, PageGroup pageGroup, ChapterInfo chapterInfo);

    void onPageLoaded(long id, ReadProgress readProgress, PageGroup pageGroup, ChapterInfo chapterInfo, boolean flag);

    void onPageRemoved(long id, ReadProgress readProgress);

    void onPageShown(long id, ReadProgress readProgress, PageGroup pageGroup);

    void onStart(long id);
}
