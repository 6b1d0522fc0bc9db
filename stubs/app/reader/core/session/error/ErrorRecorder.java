package app.reader.core.session.error;

/**
 * Stand-in for the reader's record of a chapter error the provider explained (the reader is not in the
 * tree): the last explanation, and the last chapter whose error was cleared.
 */
public class ErrorRecorder {
    public static String lastRecord;
    public static int lastCleared = -1;

    public static void record(String message) {
        lastRecord = message;
    }

    public static void clear(int chapterIndex) {
        lastCleared = chapterIndex;
    }
}
