/*
 * Mutable holder for one int index, used as the status field of ReaderPayload.
 */
package app.core.reader.api;

public class ChapterIndex {
    public int index;
}
