package app.reader.online;

import app.reader.engine.service.task.TaskResultInfo;

/**
 * Stand-in for the reader's holder of a reader's request to its content provider (the reader is not in
 * the tree).
 */
public class ResultHolder {
    public TaskResultInfo result;

    public ResultHolder(TaskResultInfo result) {
        this.result = result;
    }
}
