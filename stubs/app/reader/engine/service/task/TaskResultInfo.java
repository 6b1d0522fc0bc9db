package app.reader.engine.service.task;

import app.core.reader.api.ReaderListener;

/**
 * Stand-in for the reader's request to its content provider, under the name the catalogue tasks use;
 * see {@link TaskResult}, which holds its members.
 */
public class TaskResultInfo extends TaskResult {
    public TaskResultInfo(ReaderListener listener) {
        super(listener);
    }
}
