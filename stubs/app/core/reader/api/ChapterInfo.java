package app.core.reader.api;

/**
 * Stand-in for the reader API's chapter request and answer between the reader and its content provider
 * (not in the tree).
 */
public class ChapterInfo {
    public String id;
    public String url;
    public String extraJson;
    public String name;
    public int chapterIndex;
    public int price;
    public int typeCode;
    public ChapterExtra extra;
    public boolean needsPay;

    public ChapterInfo(String id, String url, String extraJson, String name, int chapterIndex, int price) {
        this.id = id;
        this.url = url;
        this.extraJson = extraJson;
        this.name = name;
        this.chapterIndex = chapterIndex;
        this.price = price;
    }
}
