package app.reader.engine.data.chapter;

import app.core.reader.api.CatalogEntry;
import app.core.reader.api.ChapterExtra;

/**
 * Stand-in for the reader's chapter of a catalogue (the reader is not in the tree): made from a
 * catalogue entry, named by its title (or its id when it has none).
 */
public class ChapterItem {
    public String id;
    public String name;
    public String url;
    public ChapterExtra extra;
    public int price;
    public int typeCode;
    public boolean free = true;

    public ChapterItem(CatalogEntry entry) {
        id = entry.id;
        extra = entry.extra;
        name = extra != null && extra.title != null ? extra.title : entry.id;
        url = entry.url;
    }

    public boolean isFree() {
        return free;
    }
}
