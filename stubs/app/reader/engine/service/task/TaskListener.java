package app.reader.engine.service.task;

/**
 * Stand-in for the reader's listener of a service task (the reader is not in the tree): it gets the
 * task's result code and extras.
 */
public interface TaskListener {
    void onResult(ServiceTask task, int code, Object... extras);
}
