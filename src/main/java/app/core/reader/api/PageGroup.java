/*
 * Groups catalog entries under a key, a label and a name. Pages live in a map that is created on
 * the first add and is keyed by insertion position. The three page methods synchronize on the
 * instance, so adds and reads made from different threads go through the same monitor.
 */
package app.core.reader.api;

import java.util.HashMap;

public class PageGroup {
    public String key;
    public String label;
    public String name;
    public int pageCount;
    public HashMap<Integer, CatalogEntry> pages;
    public boolean loaded = false;

    public PageGroup(String key, boolean loaded, String name) {
        this.key = key;
        this.loaded = loaded;
        this.name = name;
        this.pages = null;
    }

    /**
     * Each key is the map size at insertion, so pages get 0, 1, 2 and so on in add order with no
     * gaps; a null entry is stored like any other.
     */
    public synchronized void addPage(CatalogEntry chapter) {
        if (this.pages == null) {
            this.pages = new HashMap<>();
        }
        HashMap<Integer, CatalogEntry> pageMap = this.pages;
        pageMap.put(Integer.valueOf(pageMap.size()), chapter);
    }

    /**
     * A negative index, an index past the last page, or a map not yet created gives null; for
     * example, after three adds getPage(3) returns null.
     */
    public synchronized CatalogEntry getPage(int chapterIndex) {
        HashMap<Integer, CatalogEntry> pageMap = this.pages;
        if (pageMap != null && chapterIndex >= 0) {
            if (chapterIndex < pageMap.size()) {
                return this.pages.get(Integer.valueOf(chapterIndex));
            }
        }
        return null;
    }

    public synchronized int getPageCount() {
        if (this.pages == null) {
            return 0;
        }
        return this.pages.size();
    }
}
