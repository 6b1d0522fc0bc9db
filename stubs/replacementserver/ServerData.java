package replacementserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Part of the replacement for the app's backend: the data of books.json (books and their chapters,
 * categories, channel content, task and VIP rules) and the in-memory state of each user. Times are
 * the server's own clock (java.time), in seconds unless a field says otherwise.
 */
final class ServerData {

    static final Gson GSON = new Gson();

    /** One chapter of a book's text. */
    static final class Chapter {
        String title;
        String content;
    }

    /** A book of books.json; sex 1 = male channel, 2 = female, 3 = both. */
    static final class Book {
        int id, category_id, sex, complete_status, is_exclusive, isvip, popularity, word_count;
        String name, author, cover, brief, category_name, score, keywords, create_time, update_time;
        List<Chapter> chapters;
    }

    /** A category of books.json. */
    static final class Category {
        int id, sex;
        String name, cover;
    }

    /** Where a user stands in a book: chapter_sort is 1-based. */
    static final class Record {
        int bookId, chapterId, chapterSort;
        String chapterPage = "0";
        long ts;
    }

    /** One user's state; every token the server issued for the user names it. */
    static final class User {
        int id, sex, hotbeans, addup, signDays;
        String deviceId, phone, nickname, birthday, inviteCode, invitedBy, lastSignDay;
        long regTs, vipExpire;
        boolean hadTrial, inviteRewarded;
        /** Shelf: book id to icon_status ("1" = put there as a recommendation). */
        final LinkedHashMap<Integer, String> shelf = new LinkedHashMap<>();
        /** Reading records, least recent first. */
        final LinkedHashMap<Integer, Record> records = new LinkedHashMap<>();
        /** Seconds read and hot beans earned, per day ("yyyy-MM-dd"). */
        final Map<String, Long> readSecs = new HashMap<>();
        final Map<String, Integer> earned = new HashMap<>();
        /** Daily claims "day:task id", and ads watched per day. */
        final Set<String> claimed = new HashSet<>();
        final Map<String, Integer> adsWatched = new HashMap<>();
        /** Hot-bean history and paid VIP records, newest first; VIP orders as created. */
        final List<Map<String, Object>> history = new ArrayList<>();
        final List<Map<String, Object>> payRecords = new ArrayList<>();
        final List<Map<String, Object>> orders = new ArrayList<>();
    }

    final JsonObject root;
    final List<Book> books;
    final Map<Integer, Book> byId = new HashMap<>();
    final List<Category> categories;
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, User> byDevice = new HashMap<>();
    final Map<String, User> byPhone = new HashMap<>();
    final Map<String, User> byInviteCode = new HashMap<>();
    final List<User> users = new ArrayList<>();
    /** Devices that have filled an invite code; "imei|oaid|event" ad activations; events by type. */
    final Set<String> inviteDevices = new HashSet<>();
    final Set<String> activations = new HashSet<>();
    /** The feedback users sent: content, then contact. */
    final List<String[]> feedback = new ArrayList<>();
    final Map<String, Integer> events = new HashMap<>();
    /** "换一换" count per "token:module id". */
    final Map<String, Integer> changes = new HashMap<>();
    /** The sign-in code issued per phone number, and where codes come from. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Random random = new Random();
    int orderSeq;

    /** Reads books.json, with every "{base}" replaced by the server's base URL. */
    ServerData(String json, String baseUrl) {
        root = JsonParser.parseString(json.replace("{base}", baseUrl)).getAsJsonObject();
        books = GSON.fromJson(root.get("books"), new TypeToken<List<Book>>() { }.getType());
        categories = GSON.fromJson(root.get("categories"), new TypeToken<List<Category>>() { }.getType());
        for (Book b : books) {
            byId.put(b.id, b);
        }
    }

    static long now() {
        return Instant.now().getEpochSecond();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String day(int daysAgo) {
        return LocalDate.now().minusDays(daysAgo).toString();
    }

    static long millis(String dateTime) {
        return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String isoTime(long seconds) {
        return LocalDateTime.ofInstant(Instant.ofEpochSecond(seconds), ZoneId.systemDefault())
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
    }

    /** An ordered map from alternating keys and values. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A page of a list: {hasMore, list}; start is an item offset. */
    static Map<String, Object> page(List<?> all, int size, int start) {
        return map("hasMore", start + size < all.size(), "list", slice(all, size, start));
    }

    static <T> List<T> slice(List<T> all, int size, int start) {
        int from = Math.max(0, Math.min(start, all.size()));
        return new ArrayList<>(all.subList(from, Math.max(from, Math.min(all.size(), from + Math.max(0, size)))));
    }

    Book book(int id) {
        Book b = byId.get(id);
        if (b == null) {
            throw new ReplacementServer.Fail(404, "书籍不存在");
        }
        return b;
    }

    /** Whether a book belongs to the sex channel "1" or "2"; any other value means all books. */
    static boolean forSex(Book b, String sex) {
        return !("1".equals(sex) || "2".equals(sex)) || b.sex == 3 || String.valueOf(b.sex).equals(sex);
    }

    /** Books of a sex channel, most popular first. */
    List<Book> popular(String sex) {
        List<Book> list = new ArrayList<>();
        for (Book b : books) {
            if (forSex(b, sex)) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingInt((Book b) -> b.popularity).reversed());
        return list;
    }

    /** The distinct keywords of all books, in order; a category tag's number is its place here plus 1. */
    List<String> keywords() {
        List<String> list = new ArrayList<>();
        for (Book b : books) {
            for (String k : b.keywords.split(" ")) {
                if (!list.contains(k)) {
                    list.add(k);
                }
            }
        }
        return list;
    }

    /** How many users keep a book on their shelf. */
    int shelfCount(Book b) {
        int n = 0;
        for (User u : users) {
            n += u.shelf.containsKey(b.id) ? 1 : 0;
        }
        return n;
    }

    /** The fields every book bean shares (SearchBookBean, BookItem.ListBean, EditableItem.ListBean, ...). */
    static Map<String, Object> card(Book b) {
        return map("id", b.id, "name", b.name, "author", b.author, "cover", b.cover, "brief", b.brief,
                "category_name", b.category_name, "create_time", b.create_time, "popularity", b.popularity,
                "complete_status", b.complete_status, "is_exclusive", b.is_exclusive, "isvip", b.isvip,
                "score", b.score, "start_vip_ts", "", "end_vip_ts", "", "start_ad_ts", "", "end_ad_ts", "");
    }

    static int chapterId(Book b, int sort) {
        return b.id * 100 + sort;
    }

    /** A shelf or recommendation entry (RecoBooksBean.DataBean), with the user's place in the book (chapter_sort 0: unread). */
    static Map<String, Object> shelfBook(Book b, Record r, String iconStatus) {
        Map<String, Object> m = card(b);
        int sort = r == null ? 0 : r.chapterSort;
        m.put("chapter", b.chapters.size());
        m.put("chapter_id", r == null ? chapterId(b, 1) : r.chapterId);
        m.put("chapter_sort", sort);
        m.put("chapter_page", r == null ? "0" : r.chapterPage);
        m.put("chapter_update_ts", millis(b.update_time));
        m.put("icon_status", iconStatus);
        m.put("last_read_ts", r == null ? "" : isoTime(r.ts));
        m.put("book_type", 0);
        return m;
    }

    /** A reading record (BookRecordInfo.Data). */
    static Map<String, Object> recordBook(Book b, Record r, User u) {
        Map<String, Object> m = card(b);
        m.put("read_complete_state", complete(b, r) ? 1 : 0);
        m.put("chapter_id", r.chapterId);
        m.put("chapter_sort", r.chapterSort);
        m.put("chapter_page", r.chapterPage);
        m.put("book_type", 0);
        m.put("is_favorites", u.shelf.containsKey(b.id) ? 1 : 0);
        return m;
    }

    static boolean complete(Book b, Record r) {
        return r.chapterSort >= b.chapters.size();
    }

    /** Notes where a user is in a book (reader reports). */
    Record read(User u, int bookId, int chapterId, int chapterSort, String chapterPage) {
        Book b = book(bookId);
        Record r = u.records.remove(bookId);
        if (r == null) {
            r = new Record();
            r.bookId = bookId;
        }
        r.chapterSort = Math.max(1, Math.min(chapterSort, b.chapters.size()));
        r.chapterId = chapterId > 0 ? chapterId : chapterId(b, r.chapterSort);
        r.chapterPage = chapterPage == null ? "0" : chapterPage;
        r.ts = now();
        u.records.put(bookId, r);
        return r;
    }

    long readToday(User u) {
        return u.readSecs.getOrDefault(today(), 0L);
    }

    long readTotal(User u) {
        long total = 0;
        for (long s : u.readSecs.values()) {
            total += s;
        }
        return total;
    }

    long readWeek(User u) {
        long total = 0;
        for (int i = 0; i < 7; i++) {
            total += u.readSecs.getOrDefault(day(i), 0L);
        }
        return total;
    }

    boolean isVip(User u) {
        return u.vipExpire > now();
    }

    /** Adds hot beans to the balance and the history. */
    void grant(User u, int amount, int type, String name) {
        u.hotbeans += amount;
        u.addup += amount;
        u.earned.merge(today(), amount, Integer::sum);
        u.history.add(0, map("direction", 1, "create_at", (int) now(), "hotbean_type", type,
                "hotbean_name", name, "hotbean", amount, "hotbean_view", "+" + amount));
    }

    /** Takes hot beans from the balance and notes it in the history. */
    void spend(User u, int amount, int type, String name) {
        u.hotbeans -= amount;
        u.history.add(0, map("direction", 2, "create_at", (int) now(), "hotbean_type", type,
                "hotbean_name", name, "hotbean", amount, "hotbean_view", "-" + amount));
    }

    JsonObject task(String taskId) {
        for (JsonElement t : root.getAsJsonArray("tasks")) {
            if (t.getAsJsonObject().get("task_id").getAsString().equals(taskId)) {
                return t.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the user may still fill an invite code: none filled yet, and within inviteDays of signing up. */
    boolean inviteOpen(User u) {
        return u.invitedBy == null && now() < u.regTs + root.get("inviteDays").getAsLong() * 86400;
    }

    /** Whether every daily task is claimed today. */
    boolean dailyDone(User u) {
        for (JsonElement e : root.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String id = t.get("task_id").getAsString();
            if (t.has("minutes") && !u.claimed.contains(today() + ":" + id)
                    || t.has("times") && u.adsWatched.getOrDefault(today(), 0) < t.get("times").getAsInt()) {
                return false;
            }
        }
        return today().equals(u.lastSignDay);
    }

    /** The sign-in reward of a streak day (1-based), cycling through signRewards. */
    int signReward(int streakDay) {
        JsonArray rewards = root.getAsJsonArray("signRewards");
        return rewards.get((streakDay - 1) % rewards.size()).getAsInt();
    }

    /** The current sign-in streak: 0 once a day is missed. */
    int streak(User u) {
        return today().equals(u.lastSignDay) || day(1).equals(u.lastSignDay) ? u.signDays : 0;
    }
}
