package app.reader.engine.service.task;

import app.core.reader.api.ChapterInfo;
import app.core.reader.api.PageGroup;
import app.core.reader.api.ReadProgress;
import app.core.reader.api.ReaderListener;

/**
 * Stand-in for the reader's request to its content provider (the reader is not in the tree): the
 * provider's listener, the request's id (its start time), and the answer the provider leaves in
 * {@code resultCode} (-1 until it answers) and {@code results}. It is one request under two names: the
 * catalogue tasks name it TaskResultInfo, a subclass with only its constructor, which is what a reader's
 * host creates.
 */
public class TaskResult {
    public ReaderListener listener;
    public int resultCode = -1;
    public Object[] results;
    private final long startTime = System.currentTimeMillis();

    public TaskResult(ReaderListener listener) {
        this.listener = listener;
    }

    public long startTime() {
        return startTime;
    }

    /** The provider was asked; the request no longer holds its listener. */
    public void release() {
        listener = null;
    }

    /** Asks the provider for a chapter's content. */
    public void loadPage(ReadProgress progress, PageGroup pageGroup, ChapterInfo chapter, boolean flag) {
        if (listener != null) {
            listener.onPageLoaded(startTime, progress, pageGroup, chapter, flag);
        }
    }
}
