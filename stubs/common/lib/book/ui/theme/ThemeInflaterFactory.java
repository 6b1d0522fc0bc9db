package common.lib.book.ui.theme;

import java.util.HashMap;
import java.util.Map;

import app.reader.online.ResultHolder;

/**
 * Stand-in for the reader's registry of each reader's request to its content provider, by the reader's
 * task key (the reader is not in the tree): the reader's host registers it when it opens a book.
 */
public class ThemeInflaterFactory {
    private static final Map<String, ResultHolder> HOLDERS = new HashMap<>();

    public static synchronized void register(String taskKey, ResultHolder holder) {
        HOLDERS.put(taskKey, holder);
    }

    public static synchronized ResultHolder find(String taskKey) {
        return HOLDERS.get(taskKey);
    }
}
