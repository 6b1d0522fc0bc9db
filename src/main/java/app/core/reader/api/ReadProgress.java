/*
 * Holds a book's reading position, together with page and site fields, and converts it to and from
 * JSON. fromJson parses a string and rejects entries with no id or with a type outside 0 to 4; it
 * keeps the input text in rawJson. toJson later reparses that text and writes the fields over it,
 * so a parse followed by a serialize keeps keys this class does not model. The constructors and
 * the copy constructor each fill a subset of the fields; the rest keep their declared defaults,
 * which toJson treats as unset markers.
 */
package app.core.reader.api;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ReadProgress implements Serializable {
    public String bookId = null;
    public String displayName = null;
    /**
     * -1 means unset; only 0 through 4 pass fromJson, and only those values are written by toJson.
     */
    public int type = -1;
    /**
     * -1 means unset; toJson writes chapter_index only when the value is zero or more.
     */
    public int chapterIndex = -1;
    public String chapterOffset = null;
    /**
     * -1 means unset; toJson writes it only within 0 to 100 inclusive.
     */
    public float percentage = -1.0f;
    public String chapterId = null;
    public String chapterName = null;
    /**
     * Stored in JSON as goto_last 1 or 0, and fromJson treats only 1 as true.
     */
    public boolean gotoLast = false;
    /**
     * Holds the original JSON text, which toJson reparses as its base object; if the text is empty
     * or malformed, toJson starts from an empty object.
     */
    public String rawJson = null;
    public float progressRatio = 0.0f;
    /**
     * Not set by fromJson. toJson writes it as OldReadPosition when it is non-empty, and the copy
     * constructor carries it over.
     */
    public String oldReadPosition = null;
    public int oldReadPositionType = -1;
    public int currentChapterType = 0;
    /**
     * Defaults to 2 here. fromJson, however, reads ReadMode with optInt and no fallback, so a
     * parsed entry missing that key gets 0.
     */
    public int readMode = 2;
    public String piratedLogo = null;
    public String piratedAuthor = null;
    public String piratedCategory = null;
    public String piratedSiteUrl = null;
    public String piratedCallback = null;
    public String piratedJsParams = null;
    public String piratedCatalogUrl = null;
    public String bookTag = null;
    public String pageStr = null;
    /**
     * fromJson reads it from isPiratedWebsiteReadExp, which gives false when the key is absent;
     * the fourteen-argument constructor sets it to true.
     */
    public boolean isPiratedReadExp = false;
    /**
     * Defaults to "1", and fromJson also falls back to "1" when the free key is missing; toJson
     * skips it only when it is empty.
     */
    public String free = "1";

    /**
     * Returns null in these cases: empty input, malformed JSON, a missing id or type (getString
     * and getInt throw and the catch returns null), an empty id, or a type outside 0 to 4.
     * Optional string keys come back as empty strings when absent, and toJson later skips them.
     * Example: {"id":"b1","type":2} yields chapterIndex -1, percentage -1, free "1", readMode 0
     * and oldReadPositionType -1.
     */
    public static ReadProgress fromJson(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            String id = jsonObject.getString("id");
            String displayName = jsonObject.optString("display_name");
            int type = jsonObject.getInt("type");
            int chapterIndex = jsonObject.optInt("chapter_index", -1);
            String chapterOffset = jsonObject.optString("chapter_offset");
            float percentage = (float) jsonObject.optDouble("percentage", -1.0);
            String chapterId = jsonObject.optString("chapter_id");
            // The chapter name is read from current_chapter_name, the same key toJson writes it
            // to.
            String chapterName = jsonObject.optString("current_chapter_name");
            int gotoLast = jsonObject.optInt("goto_last", 0);
            String free = jsonObject.optString("free", "1");
            String catalogUrl = jsonObject.optString("PiratedWebsiteWebSiteCatalogUrl");
            String siteUrl = jsonObject.optString("PiratedWebsiteWebSiteUrl");
            String category = jsonObject.optString("PiratedWebsiteCategory");
            String jsParams = jsonObject.optString("PiratedWebsiteJsParams");
            String callback = jsonObject.optString("PiratedWebsiteCallback");
            String logo = jsonObject.optString("PiratedWebsiteLogo");
            String author = jsonObject.optString("PiratedWebsiteAuthor");
            String pageStr = jsonObject.optString("PageStr");
            int readMode = jsonObject.optInt("ReadMode");
            int currentChapterType = jsonObject.optInt("CurrentChapterType");
            int oldReadPositionType = jsonObject.optInt("OldReadPositionType", -1);
            jsonObject.optInt("OldReadPosition");
            boolean isPiratedReadExp = jsonObject.optBoolean("isPiratedWebsiteReadExp");
            // Validation runs only after every key is read. Example: type 5, or an id given as an
            // empty string, returns null even though the JSON parsed.
            if (TextUtils.isEmpty(id) || !(type == 0 || type == 1 || type == 2 || type == 3 || type == 4)) {
                return null;
            }
            ReadProgress readProgress = new ReadProgress();
            readProgress.bookId = id;
            readProgress.displayName = displayName;
            readProgress.type = type;
            readProgress.chapterIndex = chapterIndex;
            readProgress.chapterOffset = chapterOffset;
            readProgress.percentage = percentage;
            readProgress.chapterId = chapterId;
            readProgress.chapterName = chapterName;
            readProgress.gotoLast = gotoLast == 1;
            // Keeping the input text lets toJson write over it and so retain keys this class does
            // not model.
            readProgress.rawJson = jsonString;
            readProgress.free = free;
            readProgress.piratedCatalogUrl = catalogUrl;
            readProgress.piratedSiteUrl = siteUrl;
            readProgress.piratedCategory = category;
            readProgress.piratedJsParams = jsParams;
            readProgress.piratedCallback = callback;
            readProgress.piratedAuthor = author;
            readProgress.piratedLogo = logo;
            readProgress.isPiratedReadExp = isPiratedReadExp;
            readProgress.pageStr = pageStr;
            readProgress.readMode = readMode;
            readProgress.currentChapterType = currentChapterType;
            readProgress.oldReadPositionType = oldReadPositionType;
            return readProgress;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Starts from rawJson when it parses and overlays the known fields, so unknown keys survive a
     * round trip. Unset or out-of-range fields leave any existing value in place, except that
     * goto_last, ReadMode, CurrentChapterType, OldReadPositionType and isPiratedWebsiteReadExp
     * are always written.
     */
    public JSONObject toJson() {
        JSONObject jsonObject;
        if (TextUtils.isEmpty(this.rawJson)) {
            jsonObject = new JSONObject();
        } else {
            try {
                jsonObject = new JSONObject(this.rawJson);
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
        }
        try {
            if (!TextUtils.isEmpty(this.bookId)) {
                jsonObject.put("id", this.bookId);
            }
            if (!TextUtils.isEmpty(this.displayName)) {
                jsonObject.put("display_name", this.displayName);
            }
            int currentType = this.type;
            if (currentType == 0 || currentType == 1 || currentType == 2 || currentType == 3 || currentType == 4) {
                jsonObject.put("type", this.type);
            }
            int index = this.chapterIndex;
            if (index >= 0) {
                jsonObject.put("chapter_index", index);
            }
            if (!TextUtils.isEmpty(this.chapterOffset)) {
                jsonObject.put("chapter_offset", this.chapterOffset);
            }
            float percent = this.percentage;
            // The range is inclusive: 0 and 100 are written, while -1 (unset) and 100.5 are not.
            if (percent >= 0.0f && percent <= 100.0f) {
                jsonObject.put("percentage", percent);
            }
            if (!TextUtils.isEmpty(this.chapterId)) {
                jsonObject.put("chapter_id", this.chapterId);
            }
            if (!TextUtils.isEmpty(this.chapterName)) {
                jsonObject.put("current_chapter_name", this.chapterName);
            }
            // Writing 1 or 0 matches fromJson, which reads goto_last with optInt and tests for 1.
            jsonObject.put("goto_last", this.gotoLast ? 1 : 0);
            if (!TextUtils.isEmpty(this.piratedCatalogUrl)) {
                jsonObject.put("PiratedWebsiteWebSiteCatalogUrl", this.piratedCatalogUrl);
            }
            if (!TextUtils.isEmpty(this.piratedSiteUrl)) {
                jsonObject.put("PiratedWebsiteWebSiteUrl", this.piratedSiteUrl);
            }
            if (!TextUtils.isEmpty(this.piratedCategory)) {
                jsonObject.put("PiratedWebsiteCategory", this.piratedCategory);
            }
            if (!TextUtils.isEmpty(this.piratedAuthor)) {
                jsonObject.put("PiratedWebsiteAuthor", this.piratedAuthor);
            }
            if (!TextUtils.isEmpty(this.piratedLogo)) {
                jsonObject.put("PiratedWebsiteLogo", this.piratedLogo);
            }
            if (!TextUtils.isEmpty(this.piratedCallback)) {
                jsonObject.put("PiratedWebsiteCallback", this.piratedCallback);
            }
            if (!TextUtils.isEmpty(this.piratedJsParams)) {
                jsonObject.put("PiratedWebsiteJsParams", this.piratedJsParams);
            }
            if (!TextUtils.isEmpty(this.pageStr)) {
                jsonObject.put("PageStr", this.pageStr);
            }
            if (!TextUtils.isEmpty(this.free)) {
                jsonObject.put("free", this.free);
            }
            jsonObject.put("ReadMode", this.readMode);
            jsonObject.put("CurrentChapterType", this.currentChapterType);
            // This is written even at -1, so an unset value replaces any OldReadPositionType
            // already present in rawJson.
            jsonObject.put("OldReadPositionType", this.oldReadPositionType);
            jsonObject.put("isPiratedWebsiteReadExp", this.isPiratedReadExp);
            if (!TextUtils.isEmpty(this.oldReadPosition)) {
                jsonObject.put("OldReadPosition", this.oldReadPosition);
            }
        } catch (JSONException e) {
        }
        return jsonObject;
    }

    public ReadProgress() {
    }

    /**
     * Sets the position fields and free, and resets chapterName, gotoLast and oldReadPosition to
     * their defaults; the pirated* site fields stay null.
     */
    public ReadProgress(String bookId, String displayName, int type, String free, int chapterIndex, String chapterOffset, float percentage, String chapterId, String rawJson) {
        this.bookId = bookId;
        this.displayName = displayName;
        this.type = type;
        this.free = free;
        this.chapterIndex = chapterIndex;
        this.chapterOffset = chapterOffset;
        this.percentage = percentage;
        this.chapterId = chapterId;
        this.chapterName = null;
        this.gotoLast = false;
        this.rawJson = rawJson;
        this.oldReadPosition = null;
    }

    /**
     * Fills the pirated* site fields, sets isPiratedReadExp to true, and takes pCurrentProgressStr
     * as rawJson so toJson writes over it. chapterOffset stays null and percentage stays -1, so
     * toJson omits both.
     */
    public ReadProgress(String pBookId, String pBookName, int pType, String pNovelFree, String pChapterID, int pChapterIndex, String pCallback, String pLogo, String pAuthor, String pCategory, String pWebSiteUrl, String pCatalogUrl, String pJsParams, String pCurrentProgressStr) {
        this.bookId = pBookId;
        this.free = pNovelFree;
        this.chapterIndex = pChapterIndex;
        this.chapterId = pChapterID;
        this.displayName = pBookName;
        this.type = pType;
        this.isPiratedReadExp = true;
        this.piratedCallback = pCallback;
        this.piratedLogo = pLogo;
        this.piratedAuthor = pAuthor;
        this.piratedCategory = pCategory;
        this.piratedSiteUrl = pWebSiteUrl;
        this.piratedJsParams = pJsParams;
        this.piratedCatalogUrl = pCatalogUrl;
        this.rawJson = pCurrentProgressStr;
    }

    /**
     * Same as the nine-argument constructor but without free, which therefore keeps its default
     * "1".
     */
    public ReadProgress(String bookId, String displayName, int type, int chapterIndex, String chapterOffset, float percentage, String chapterId, String rawJson) {
        this.bookId = bookId;
        this.displayName = displayName;
        this.type = type;
        this.chapterIndex = chapterIndex;
        this.chapterOffset = chapterOffset;
        this.percentage = percentage;
        this.chapterId = chapterId;
        this.chapterName = null;
        this.gotoLast = false;
        this.rawJson = rawJson;
        this.oldReadPosition = null;
    }

    /**
     * A null argument leaves every field at its default. Only the position fields, rawJson,
     * oldReadPosition and free are copied; the site fields, pageStr, readMode and the type markers
     * keep their defaults. So toJson on the copy writes ReadMode 2 and OldReadPositionType -1 over
     * whatever rawJson holds.
     */
    public ReadProgress(ReadProgress other) {
        if (other == null) {
            return;
        }
        this.bookId = other.bookId;
        this.displayName = other.displayName;
        this.type = other.type;
        this.chapterIndex = other.chapterIndex;
        this.chapterOffset = other.chapterOffset;
        this.percentage = other.percentage;
        this.chapterId = other.chapterId;
        this.chapterName = other.chapterName;
        this.gotoLast = other.gotoLast;
        this.rawJson = other.rawJson;
        this.oldReadPosition = other.oldReadPosition;
        this.free = other.free;
    }
}
