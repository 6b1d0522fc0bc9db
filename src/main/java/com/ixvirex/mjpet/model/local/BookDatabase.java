package com.ixvirex.mjpet.model.local;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixvirex.mjpet.model.bean.BookRecordBean;
import com.ixvirex.mjpet.model.bean.CollBookBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local book store in SQLite: the shelf (one row per book id and user id, "" being the guest)
 * and the reading records (one row per book).
 */
public class BookDatabase extends SQLiteOpenHelper {
    private static final String SHELF = "coll_book";
    private static final String RECORDS = "book_record";
    /**
     * Holds the application context, so the single helper does not keep an activity alive.
     */
    private static BookDatabase instance;

    private BookDatabase(Context context) {
        // onCreate runs only when the file is first made. Any schema change needs a higher version
        // here and matching steps in onUpgrade.
        super(context, "books.db", null, 1);
    }

    public static synchronized BookDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new BookDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key (id, user_id) lets one book sit on several users' shelves. user_id is NOT NULL,
        // so callers map a null user to "".
        db.execSQL("CREATE TABLE " + SHELF + " (id INTEGER NOT NULL, user_id TEXT NOT NULL, name TEXT,"
                + " author TEXT, cover TEXT, brief TEXT, category_name TEXT, create_time TEXT, score TEXT,"
                + " keywords TEXT, isvip INTEGER, is_exclusive INTEGER, icon_status INTEGER,"
                + " complete_status INTEGER, chapter_count INTEGER, price INTEGER, word_count INTEGER,"
                + " current_chapter_id INTEGER, chapter_sort INTEGER, chapter_page TEXT,"
                + " special_chapter_pos INTEGER, start_ad_ts TEXT, end_ad_ts TEXT, start_vip_ts TEXT,"
                + " end_vip_ts TEXT, update_ts TEXT, last_read TEXT, PRIMARY KEY (id, user_id))");
        // INTEGER PRIMARY KEY makes book_id the rowid, so there is one record per book across all
        // users.
        db.execSQL("CREATE TABLE " + RECORDS + " (book_id INTEGER PRIMARY KEY, chapter INTEGER,"
                + " page_pos INTEGER, name TEXT, author TEXT, chapter_name TEXT, cover TEXT, isvip INTEGER,"
                + " start_ad_ts TEXT, end_ad_ts TEXT, start_vip_ts TEXT, end_vip_ts TEXT, is_exclusive INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The shelf of userId in the order the books were saved.
     */
    public List<CollBookBean> getCollBooks(String userId) {
        List<CollBookBean> books = new ArrayList<>();
        // rowid follows insertion order. saveCollBook's REPLACE deletes and re-inserts, so a
        // re-saved book moves to the end of the list.
        try (Cursor c = getReadableDatabase().query(SHELF, null, "user_id = ?", new String[]{userId},
                null, null, "rowid")) {
            while (c.moveToNext()) {
                books.add(toCollBook(c));
            }
        }
        return books;
    }

    /**
     * The shelf row of the book for userId, or null.
     */
    public CollBookBean getCollBook(String bookId, String userId) {
        // The INTEGER affinity of id converts the text argument, so "42" finds the row with id 42.
        try (Cursor c = getReadableDatabase().query(SHELF, null, "id = ? AND user_id = ?",
                new String[]{bookId, userId}, null, null, null)) {
            return c.moveToFirst() ? toCollBook(c) : null;
        }
    }

    /**
     * Inserts the book into its user's shelf, replacing the row of the same book.
     */
    public void saveCollBook(CollBookBean book) {
        ContentValues v = new ContentValues();
        v.put("id", book.getId());
        // Same mapping as deleteCollBook, so both address the same row.
        v.put("user_id", book.getUserId() == null ? "" : book.getUserId());
        v.put("name", book.getName());
        v.put("author", book.getAuthor());
        v.put("cover", book.getCover());
        v.put("brief", book.getBrief());
        v.put("category_name", book.getCategory_name());
        v.put("create_time", book.getCreate_time());
        v.put("score", book.getScore());
        v.put("keywords", book.getKeywords());
        v.put("isvip", book.getIsvip());
        v.put("is_exclusive", book.getIs_exclusive());
        v.put("icon_status", book.getIcon_status());
        v.put("complete_status", book.getComplete_status());
        v.put("chapter_count", book.getChapter_count());
        v.put("price", book.getPrice());
        v.put("word_count", book.getWord_count());
        v.put("current_chapter_id", book.getCurrent_chapter_id());
        v.put("chapter_sort", book.getChapter_sort());
        v.put("chapter_page", book.getChapter_page());
        v.put("special_chapter_pos", book.getSpecialChapterPos());
        v.put("start_ad_ts", book.getStart_ad_ts());
        v.put("end_ad_ts", book.getEnd_ad_ts());
        v.put("start_vip_ts", book.getStart_vip_ts());
        v.put("end_vip_ts", book.getEnd_vip_ts());
        v.put("update_ts", book.getUpdate_ts());
        v.put("last_read", book.getLastRead());
        // REPLACE swaps in a whole new row. Any column not put above becomes NULL, and the row
        // gets a new rowid.
        getWritableDatabase().insertWithOnConflict(SHELF, null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Removes the book from its user's shelf; a null book removes nothing.
     */
    public void deleteCollBook(CollBookBean book) {
        if (book == null) {
            return;
        }
        // A null user id maps to "" as in saveCollBook; otherwise the guest's row would never
        // match.
        getWritableDatabase().delete(SHELF, "id = ? AND user_id = ?",
                new String[]{String.valueOf(book.getId()), book.getUserId() == null ? "" : book.getUserId()});
    }

    public List<BookRecordBean> getBookRecords() {
        List<BookRecordBean> records = new ArrayList<>();
        // rowid is book_id in this table, so records come out in book id order, not save order.
        try (Cursor c = getReadableDatabase().query(RECORDS, null, null, null, null, null, "rowid")) {
            while (c.moveToNext()) {
                // Arguments follow the BookRecordBean constructor's order; moving a column here
                // needs the same change there.
                records.add(new BookRecordBean(c.getLong(c.getColumnIndexOrThrow("book_id")),
                        c.getInt(c.getColumnIndexOrThrow("chapter")), c.getInt(c.getColumnIndexOrThrow("page_pos")),
                        text(c, "name"), text(c, "author"), text(c, "chapter_name"), text(c, "cover"),
                        c.getInt(c.getColumnIndexOrThrow("isvip")), text(c, "start_ad_ts"), text(c, "end_ad_ts"),
                        text(c, "start_vip_ts"), text(c, "end_vip_ts"), c.getInt(c.getColumnIndexOrThrow("is_exclusive"))));
            }
        }
        return records;
    }

    /**
     * Stores the reading record of the book, replacing its earlier one.
     */
    public void saveBookRecord(BookRecordBean record) {
        ContentValues v = new ContentValues();
        v.put("book_id", record.getBookId());
        v.put("chapter", record.getChapter());
        v.put("page_pos", record.getPagePos());
        v.put("name", record.getName());
        v.put("author", record.getAuthor());
        v.put("chapter_name", record.getChapterName());
        v.put("cover", record.getCover());
        v.put("isvip", record.getIsvip());
        v.put("start_ad_ts", record.getStart_ad_ts());
        v.put("end_ad_ts", record.getEnd_ad_ts());
        v.put("start_vip_ts", record.getStart_vip_ts());
        v.put("end_vip_ts", record.getEnd_vip_ts());
        v.put("is_exclusive", record.getIs_exclusive());
        SQLiteDatabase db = getWritableDatabase();
        // A plain insert does not overwrite an existing book_id, so the old row goes first. Since
        // book_id is the rowid, the position in getBookRecords stays the same.
        db.delete(RECORDS, "book_id = ?", new String[]{String.valueOf(record.getBookId())});
        db.insert(RECORDS, null, v);
    }

    public void deleteBookRecord(long bookId) {
        getWritableDatabase().delete(RECORDS, "book_id = ?", new String[]{String.valueOf(bookId)});
    }

    /**
     * Reads the cursor's current row. Every column name must match onCreate, or
     * getColumnIndexOrThrow throws IllegalArgumentException.
     */
    private static CollBookBean toCollBook(Cursor c) {
        CollBookBean b = new CollBookBean();
        b.setId(number(c, "id"));
        b.setUserId(text(c, "user_id"));
        b.setName(text(c, "name"));
        b.setAuthor(text(c, "author"));
        b.setCover(text(c, "cover"));
        b.setBrief(text(c, "brief"));
        b.setCategory_name(text(c, "category_name"));
        b.setCreate_time(text(c, "create_time"));
        b.setScore(text(c, "score"));
        b.setKeywords(text(c, "keywords"));
        b.setIsvip(number(c, "isvip"));
        b.setIs_exclusive(number(c, "is_exclusive"));
        b.setIcon_status(number(c, "icon_status"));
        b.setComplete_status(number(c, "complete_status"));
        b.setChapter_count(number(c, "chapter_count"));
        b.setPrice(number(c, "price"));
        b.setWord_count(number(c, "word_count"));
        b.setCurrent_chapter_id(number(c, "current_chapter_id"));
        b.setChapter_sort(number(c, "chapter_sort"));
        b.setChapter_page(text(c, "chapter_page"));
        b.setSpecialChapterPos(number(c, "special_chapter_pos"));
        b.setStart_ad_ts(text(c, "start_ad_ts"));
        b.setEnd_ad_ts(text(c, "end_ad_ts"));
        b.setStart_vip_ts(text(c, "start_vip_ts"));
        b.setEnd_vip_ts(text(c, "end_vip_ts"));
        b.setUpdate_ts(text(c, "update_ts"));
        b.setLastRead(text(c, "last_read"));
        return b;
    }

    private static String text(Cursor c, String column) {
        return c.getString(c.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor c, String column) {
        return c.getInt(c.getColumnIndexOrThrow(column));
    }
}
