package replacementserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import replacementserver.ServerData.Book;
import replacementserver.ServerData.Category;
import replacementserver.ServerData.Record;
import replacementserver.ServerData.User;
import static replacementserver.ServerData.card;
import static replacementserver.ServerData.map;
import static replacementserver.ServerData.now;
import static replacementserver.ServerData.page;
import static replacementserver.ServerData.today;

/**
 * Replacement for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 (any free
 * port) that serves every call of com.ixvirex.mjpet.model.remote.ApiService and the app's direct GETs
 * (random/search/3, book/bookrack/recommend/{sex}, ApiConfig.UPDATE_URL, the invite and writer
 * pages, the web pages the book store links to), from its data file books.json and in-memory state per user (each token the server issues
 * names a user). Replies are the envelope the app reads, {status, message, data}: status 200 for
 * success, 0 for ad/active. No SMS is sent: smsCode(phone) gives the code that user/sms/send issued.
 * <p>
 * {@link #start()} returns the base URL (ending in "/"); ApiConfig reads the system property
 * "reader.baseUrl" once, when the class loads, so a harness sets it to that URL before the app runs.
 */
public final class ReplacementServer {

    /** A reply with a status other than 200, carrying its message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A route's handler: the reply (an envelope map, an HTML string or PNG bytes). */
    interface Handler {
        Object handle(Req req);
    }

    /** One entry of the route table: method, path pattern ("{x}" matches one segment), handler. */
    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** A request: path parameters, query and JSON body; user() is the user the token names. */
    final class Req {
        final List<String> params = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;

        Req(String rawQuery, String body) throws UnsupportedEncodingException {
            if (rawQuery != null) {
                for (String pair : rawQuery.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                    }
                }
            }
            JsonElement json = body.trim().isEmpty() ? null : JsonParser.parseString(body);
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        String p(int i) {
            return params.get(i);
        }

        int pInt(int i) {
            try {
                return Integer.parseInt(params.get(i));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数错误");
            }
        }

        /** A body field, else a query parameter, else null. */
        String str(String key) {
            JsonElement e = body.get(key);
            return e != null && e.isJsonPrimitive() ? e.getAsString() : query.get(key);
        }

        int num(String key, int def) {
            try {
                String s = str(key);
                return s == null || s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        List<Integer> ids(String key) {
            List<Integer> ids = new ArrayList<>();
            JsonElement e = body.get(key);
            if (e != null && e.isJsonArray()) {
                for (JsonElement id : e.getAsJsonArray()) {
                    ids.add(id.getAsInt());
                }
            }
            return ids;
        }

        /** The user the token names, or null. */
        User userOrNull() {
            String token = str("token");
            return token == null ? null : data.tokens.get(token);
        }

        User user() {
            User u = userOrNull();
            if (u == null) {
                throw new Fail(401, "请先登录");
            }
            return u;
        }
    }

    private static ReplacementServer instance;

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final String baseUrl;
    private final ServerData data;
    private final AtomicInteger requests = new AtomicInteger();
    private final Map<String, AtomicInteger> perPath = new ConcurrentHashMap<>();

    /**
     * Starts the server unless it runs already (one per class loader; under Robolectric the tests of
     * one sandbox share it) and returns its base URL, e.g. "http://127.0.0.1:40123/".
     */
    public static synchronized String start() {
        if (instance == null) {
            try {
                instance = new ReplacementServer();
            } catch (IOException e) {
                throw new IllegalStateException("replacement server did not start", e);
            }
        }
        return instance.baseUrl;
    }

    /** Stops the server; its state is dropped, and the next start() begins afresh. */
    public static synchronized void stop() {
        if (instance != null) {
            instance.http.stop(0);
            instance = null;
        }
    }

    /** Signs a device in as the login call does and returns the token, for a start harness or test. */
    public static String signIn(String deviceId) {
        ReplacementServer s = running();
        synchronized (s.data) {
            return s.login(deviceId, null, null, 0);
        }
    }

    /** How many requests have come in so far: a harness sees from it when the app has gone quiet. */
    public static int requests() {
        return running().requests.get();
    }

    /** How many requests have come in for a path, e.g. "user/login/auto": a test sees which calls the app made. */
    public static int requests(String path) {
        AtomicInteger n = running().perPath.get(path);
        return n == null ? 0 : n.get();
    }

    /** The invite code of the user a token names (what the invite page shows), or null. */
    public static String inviteCode(String token) {
        ReplacementServer s = running();
        synchronized (s.data) {
            User u = s.data.tokens.get(token);
            return u == null ? null : u.inviteCode;
        }
    }

    /** The feedback texts the server has kept, in the order they came. */
    public static List<String> feedback() {
        ReplacementServer s = running();
        synchronized (s.data) {
            List<String> texts = new ArrayList<>();
            for (String[] f : s.data.feedback) {
                texts.add(f[0]);
            }
            return texts;
        }
    }

    /** The sign-in code user/sms/send issued for a phone number (no SMS goes out), or null. */
    public static String smsCode(String phone) {
        ReplacementServer s = running();
        synchronized (s.data) {
            return s.data.smsCodes.get(phone);
        }
    }

    /** For tests only: adds hot beans to the balance of the user a token names. */
    public static void grantHotbeansForTest(String token, int amount) {
        ReplacementServer s = running();
        synchronized (s.data) {
            User u = s.data.tokens.get(token);
            if (u == null) {
                throw new IllegalArgumentException("unknown token");
            }
            s.data.grant(u, amount, 0, "测试");
        }
    }

    /**
     * For tests only: the update check offers a build of this version code, whose package the
     * server serves at apk/reader-{versionCode}.apk.
     */
    public static void offerUpdateForTest(int versionCode) {
        ReplacementServer s = running();
        synchronized (s.data) {
            s.data.root.add("update", ServerData.GSON.toJsonTree(map("versionCode", versionCode, "force_update", 0,
                    "updateMessage", "发现新版本，是否更新？", "url", s.baseUrl + "apk/reader-" + versionCode + ".apk")));
        }
    }

    private static synchronized ReplacementServer running() {
        start();
        return instance;
    }

    private ReplacementServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        try (InputStream in = ReplacementServer.class.getResourceAsStream("books.json")) {
            data = new ServerData(new String(in.readAllBytes(), StandardCharsets.UTF_8), baseUrl);
        }
        routes();
        http.createContext("/", this::serve);
        // The dispatcher thread takes the daemon flag of the thread that starts it, so a forgotten
        // stop() does not keep the JVM alive.
        Thread starter = new Thread(http::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** The route table; the first route whose method and pattern match serves the request. */
    private void routes() {
        // Session and device
        on("POST", "user/login/auto", r -> {
            User u = r.userOrNull();
            if (u != null) {
                return reply(200, "登录有效", userInfo(u, r.str("token")));
            }
            if (r.str("device_id") == null || r.str("device_id").isEmpty()) {
                throw new Fail(401, "登录已失效");
            }
            String token = login(r.str("device_id"), null, null, 0);
            return ok(userInfo(data.tokens.get(token), token));
        });
        on("GET", "ad/active", r -> {
            int event = r.num("event_type", -1);
            if (r.num("os", -1) != 0 || event != 0 && event != 6) {
                throw new Fail(1, "参数错误");
            }
            data.activations.add(r.str("imei") + "|" + r.str("oaid") + "|" + event);
            return reply(0, "success", null);
        });
        on("GET", "ad/slot/config", r -> ok(data.root.get("adSlotConfig")));
        on("POST", "user/info", r -> ok(userInfo(r.user(), r.str("token"))));
        on("POST", "member/info", r -> {
            User u = r.user();
            return ok(map("is_experience", u.hadTrial ? 1 : 0, "is_vip", data.isVip(u) ? 1 : 0, "sex", u.sex,
                    "vip_expire", u.vipExpire, "nickname", u.nickname, "pic", ""));
        });

        // Sign-in and profile. QQ, WeChat and one-click sign-in never get valid credentials here.
        on("POST", "user/sms/send", r -> {
            String phone = r.str("phone") == null ? "" : r.str("phone").trim();
            if (!phone.matches("1\\d{10}")) {
                throw new Fail(400, "请输入正确的手机号");
            }
            data.smsCodes.put(phone, String.format("%06d", data.random.nextInt(1000000)));
            return reply(200, "验证码已发送", null);
        });
        on("POST", "user/login/phone", r -> {
            String phone = r.str("phone") == null ? "" : r.str("phone").trim();
            String code = data.smsCodes.get(phone);
            if (code == null || !code.equals(r.str("code"))) {
                throw new Fail(400, "验证码错误");
            }
            data.smsCodes.remove(phone);
            String token = login(r.str("device_id"), phone, null, 0);
            return ok(userInfo(data.tokens.get(token), token));
        });
        on("POST", "user/login/qq", r -> {
            throw new Fail(401, "QQ授权无效");
        });
        on("POST", "user/login/onekey", r -> {
            throw new Fail(401, "一键登录授权无效");
        });
        on("POST", "user/login/wechat", r -> {
            throw new Fail(401, "微信授权无效");
        });
        on("POST", "user/update", r -> {
            User u = r.user();
            if (r.str("nickname") != null) {
                if (r.str("nickname").trim().isEmpty()) {
                    throw new Fail(400, "昵称不能为空");
                }
                u.nickname = r.str("nickname").trim();
            }
            if (r.str("sex") != null) {
                int sex = r.num("sex", 0);
                if (sex != 1 && sex != 2) {
                    throw new Fail(400, "性别错误");
                }
                u.sex = sex;
            }
            if (r.str("birthday") != null) {
                if (!r.str("birthday").matches("\\d{4}-\\d{2}-\\d{2}")) {
                    throw new Fail(400, "生日格式错误");
                }
                u.birthday = r.str("birthday");
            }
            return reply(200, "修改成功", null);
        });
        // The account goes: its tokens, device, phone and invite code no longer name it.
        on("POST", "user/cancel", r -> {
            User u = r.user();
            data.tokens.values().removeIf(t -> t == u);
            data.byDevice.values().removeIf(t -> t == u);
            data.byPhone.values().removeIf(t -> t == u);
            data.byInviteCode.values().removeIf(t -> t == u);
            u.shelf.clear();
            return reply(200, "账号已注销", null);
        });

        // Feedback from the settings, signed in or not; it is kept.
        on("POST", "user/feedback", r -> {
            String content = r.str("content") == null ? "" : r.str("content").trim();
            if (content.isEmpty()) {
                throw new Fail(400, "反馈内容不能为空");
            }
            data.feedback.add(new String[]{content, r.str("contact") == null ? "" : r.str("contact")});
            return reply(200, "提交成功", null);
        });

        // Book store channel pages
        on("GET", "banner/{position}", r -> ok(content("banners", r.p(0))));
        on("GET", "icon/{channel}", r -> ok(content("icons", r.p(0))));
        on("GET", "editable/{channel}", r -> ok(editable(r.p(0))));
        on("GET", "module/{channel}", r -> {
            List<Object> modules = new ArrayList<>();
            for (JsonElement m : content("modules", r.p(0))) {
                JsonObject o = m.getAsJsonObject();
                List<Book> list = new ArrayList<>();
                for (JsonElement id : o.getAsJsonArray("books")) {
                    list.add(data.book(id.getAsInt()));
                }
                modules.add(module(o, list));
            }
            return ok(modules);
        });
        // Type 3: all books of a module; otherwise (an icon's list) the books of the sex channel.
        on("GET", "module/list/{moduleId}", r -> {
            if (r.num("type", 3) == 3) {
                JsonObject m = findModule(r.pInt(0));
                List<Book> list = new ArrayList<>();
                for (JsonElement id : m.getAsJsonArray("books")) {
                    list.add(data.book(id.getAsInt()));
                }
                return ok(module(m, list));
            }
            JsonObject all = new JsonObject();
            all.addProperty("id", r.pInt(0));
            all.addProperty("name", "热门书单");
            all.addProperty("right", 1);
            return ok(module(all, data.popular(r.str("sex"))));
        });
        on("POST", "module/change/{moduleId}", r -> {
            JsonObject m = findModule(r.pInt(0));
            List<Book> pool = data.popular(r.str("sex"));
            int n = Math.min(m.getAsJsonArray("books").size(), pool.size());
            int k = data.changes.merge(r.str("token") + ":" + r.p(0), 1, Integer::sum);
            List<Book> list = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                list.add(pool.get((k * n + i) % pool.size()));
            }
            return ok(module(m, list));
        });

        // Book store shell, shelf and recommendations
        on("GET", "search/words", r -> ok(data.root.get("searchWords")));
        on("GET", "buoy/{channel}/{position}", r -> {
            JsonElement buoy = data.root.getAsJsonObject("buoys").get(r.p(0) + "/" + r.p(1));
            if (buoy == null) {
                throw new Fail(404, "暂无浮标");
            }
            return ok(buoy);
        });
        on("GET", "book/bookrack/recommend/{sex}", r -> ok(recommend(r.p(0))));
        on("POST", "book/bookrack/recommend/{sex}", r -> ok(recommend(r.p(0))));
        on("GET", "random/search/{sex}", r -> {
            List<Book> pool = data.popular(r.p(0));
            Collections.shuffle(pool);
            List<Object> list = new ArrayList<>();
            for (Book b : ServerData.slice(pool, 3, 0)) {
                list.add(ServerData.shelfBook(b, null, "0"));
            }
            return ok(list);
        });
        on("POST", "book/bookrack", r -> {
            User u = r.user();
            long startOfDay = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            return ok(map("ts", (int) data.readToday(u), "allTime", data.readTotal(u), "startTime", startOfDay,
                    "name", u.nickname, "type", 0));
        });
        on("POST", "book/bookrack/list", r -> {
            User u = r.user();
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Integer, String> e : u.shelf.entrySet()) {
                list.add(ServerData.shelfBook(data.book(e.getKey()), u.records.get(e.getKey()), e.getValue()));
            }
            return ok(map("list", list, "ts", readTs(data.readToday(u)), "weekly_ts", readTs(data.readWeek(u))));
        });
        on("POST", "book/bookrack/update", r -> {
            List<Object> list = new ArrayList<>();
            for (int id : r.ids("book_ids")) {
                Book b = data.byId.get(id);
                if (b != null) {
                    list.add(map("id", b.id, "name", b.name, "author", b.author,
                            "chapter_update_ts", ServerData.millis(b.update_time)));
                }
            }
            return ok(list);
        });
        // The app's one caller of addBooksToShelf sends the ids of the shelf books the user deletes.
        on("POST", "book/bookrack/books", r -> {
            User u = r.user();
            for (int id : r.ids("book_ids")) {
                u.shelf.remove(id);
            }
            return reply(200, "已移出书架", null);
        });
        on("POST", "book/bookrack/add", r -> {
            r.user().shelf.putIfAbsent(data.book(r.num("book_id", 0)).id, "0");
            return reply(200, "已加入书架", null);
        });
        on("POST", "book/bookrack/submit", r -> {
            User u = r.user();
            for (int id : r.ids("book_ids")) {
                u.shelf.putIfAbsent(data.book(id).id, "0");
            }
            return reply(200, "已加入书架", null);
        });

        // Search, categories and lists
        on("POST", "search/{size}/{start}", r -> {
            String kw = r.str("txt") == null ? "" : r.str("txt").trim().toLowerCase();
            List<Book> found = new ArrayList<>();
            int type = 1;
            for (Book b : data.popular("3")) {
                if (!kw.isEmpty() && (b.name + " " + b.author + " " + b.keywords).toLowerCase().contains(kw)) {
                    found.add(b);
                }
            }
            for (Category c : data.categories) {
                if (found.isEmpty() && !kw.isEmpty() && (c.name.contains(kw) || kw.contains(c.name))) {
                    type = 2;
                    found.addAll(inCategory(c.id, "3"));
                }
            }
            Map<String, Object> result = cards(found, r.pInt(0), r.pInt(1));
            result.put("type", type);
            return ok(Collections.singletonList(result));
        });
        on("GET", "book/list/{type}/{size}/{start}", r -> ok(cards(bookList(r.p(0), null), r.pInt(1), r.pInt(2))));
        on("GET", "book/list/{type}/{sort}/{size}/{start}",
                r -> ok(cards(bookList(r.p(0), r.p(1)), r.pInt(2), r.pInt(3))));
        // A book list (its {type} as book/list's) by time (sort 0) or popularity (the 新书 list's tabs).
        on("GET", "book/rank/{type}/{sort}/{size}/{start}",
                r -> ok(cards(bookList(r.p(0), "0".equals(r.p(1)) ? "0" : "2"), r.pInt(2), r.pInt(3))));
        // The search page's 热门搜索: the most popular books.
        on("GET", "category/list", r -> ok(cards(data.popular("3"), 5, 0).get("list")));
        on("GET", "category/books/{type}", r -> ok(cards(data.popular(r.p(0)), Integer.MAX_VALUE, 0).get("list")));
        on("GET", "category/books/{sex}/{categoryId}", this::categoryBooks);
        on("POST", "category/books/{sex}/{categoryId}", this::categoryBooks);
        // Reader groups by tag: 0 男生, 1 女生, 2 图书 (the categories of sex 1, 2 and 3).
        on("GET", "category/info", r -> {
            List<Object> groups = new ArrayList<>();
            for (int tag = 0; tag < 3; tag++) {
                List<Object> list = new ArrayList<>();
                for (Category c : data.categories) {
                    if (c.sex == tag + 1) {
                        list.add(map("id", c.id, "name", c.name, "image", c.cover));
                    }
                }
                groups.add(map("tag", tag, "list", list));
            }
            return ok(groups);
        });
        // The filter rows; a tag is a keyword of the category's books, its type the keyword's number.
        on("GET", "category/config/{categoryId}", r -> {
            for (Category c : data.categories) {
                if (r.p(0).equals(String.valueOf(c.id))) {
                    JsonObject config = data.root.getAsJsonObject("categoryConfig").deepCopy();
                    JsonArray tags = new JsonArray();
                    tags.add(ServerData.GSON.toJsonTree(map("name", "全部", "type", 0)));
                    for (Book b : inCategory(c.id, "3")) {
                        for (String k : b.keywords.split(" ")) {
                            JsonElement tag = ServerData.GSON.toJsonTree(map("name", k, "type", data.keywords().indexOf(k) + 1));
                            if (!tags.contains(tag)) {
                                tags.add(tag);
                            }
                        }
                    }
                    config.add("tag", tags);
                    return ok(config);
                }
            }
            throw new Fail(404, "分类不存在");
        });
        on("GET", "discovery/list", r -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : data.root.getAsJsonArray("discoveries")) {
                JsonObject d = e.getAsJsonObject();
                list.add(map("id", d.get("id").getAsInt(), "type", d.get("type").getAsInt(),
                        "img", d.get("img").getAsString(), "title", d.get("title").getAsString()));
            }
            return ok(list);
        });
        on("GET", "discovery/books/{type}/{id}", r -> {
            for (JsonElement e : data.root.getAsJsonArray("discoveries")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("id").getAsInt() == r.pInt(1) && d.get("type").getAsInt() == r.pInt(0)) {
                    List<Object> list = new ArrayList<>();
                    for (JsonElement id : d.getAsJsonArray("books")) {
                        list.add(card(data.book(id.getAsInt())));
                    }
                    return ok(map("districts_id", d.get("id").getAsInt(), "right", 1, "title", d.get("title").getAsString(),
                            "image", d.get("img").getAsString(), "desc", d.get("desc").getAsString(), "list", list));
                }
            }
            throw new Fail(404, "发现不存在");
        });
        on("POST", "event/report", r -> {
            data.events.merge(String.valueOf(r.str("type")), 1, Integer::sum);
            return ok(null);
        });

        // Book detail, related books, chapters and their text
        on("GET", "book/related/{id}", r -> {
            Book b = data.book(r.pInt(0));
            List<Book> related = inCategory(b.category_id, "3");
            for (Book other : data.popular(String.valueOf(b.sex))) {
                if (!related.contains(other)) {
                    related.add(other);
                }
            }
            related.remove(b);
            return ok(cards(related, 4, 0).get("list"));
        });
        on("GET", "book/chapter/list/{id}", r -> {
            Book b = data.book(r.pInt(0));
            List<Object> list = new ArrayList<>();
            for (int i = 1; i <= b.chapters.size(); i++) {
                list.add(map("id", ServerData.chapterId(b, i), "title", b.chapters.get(i - 1).title, "sort", i,
                        "isvip", b.isvip == 1 && i > 5 ? 1 : 0, "word_count", b.chapters.get(i - 1).content.length()));
            }
            return ok(list);
        });
        // A chapter's text by the ids of book/chapter/list; the app itself locks VIP chapters.
        on("POST", "book/chapter/content", r -> {
            Book b = data.book(r.num("book_id", 0));
            int sort = r.num("chapter_id", 0) - ServerData.chapterId(b, 0);
            if (sort < 1 || sort > b.chapters.size()) {
                throw new Fail(404, "章节不存在");
            }
            ServerData.Chapter c = b.chapters.get(sort - 1);
            return ok(map("book_id", b.id, "chapter_id", ServerData.chapterId(b, sort), "title", c.title,
                    "content", c.content, "word_count", c.content.length(), "isvip", b.isvip == 1 && sort > 5 ? 1 : 0,
                    "create_time", b.update_time));
        });
        on("GET", "book/{id}", r -> {
            Book b = data.book(r.pInt(0));
            User u = r.userOrNull();
            Map<String, Object> m = card(b);
            m.put("chapter_count", b.chapters.size());
            m.put("word_count", b.word_count);
            m.put("keywords", b.keywords);
            m.put("copyright_info", "本作品由作者原创");
            m.put("recommend_text", b.brief);
            m.put("price", 0);
            m.put("online_count", data.shelfCount(b));
            m.put("state", u != null && u.shelf.containsKey(b.id));
            return ok(m);
        });

        // Reading data
        on("POST", "read/time", r -> ok(map("ts", (int) data.readToday(r.user()))));
        // ReadTimeInfo: seconds read this month, last month and in all, and per day (newest first).
        on("POST", "read/time/list/{size}/{start}", r -> {
            User u = r.user();
            LocalDate month = LocalDate.now().withDayOfMonth(1);
            long cur = 0;
            long pre = 0;
            List<String> days = new ArrayList<>(u.readSecs.keySet());
            days.sort(Comparator.reverseOrder());
            List<Object> list = new ArrayList<>();
            for (String day : days) {
                LocalDate d = LocalDate.parse(day);
                long ts = u.readSecs.get(day);
                cur += d.isBefore(month) ? 0 : ts;
                pre += d.isBefore(month) && !d.isBefore(month.minusMonths(1)) ? ts : 0;
                list.add(map("id", list.size() + 1, "date", d.atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), "ts", ts));
            }
            return ok(map("cur_month_read_ts", cur, "pre_month_read_ts", pre, "total_read_ts", data.readTotal(u),
                    "hasMore", r.pInt(1) + r.pInt(0) < list.size(), "list", ServerData.slice(list, r.pInt(0), r.pInt(1))));
        });
        on("POST", "read/complete/{size}/{start}", r -> {
            User u = r.user();
            List<Object> done = new ArrayList<>();
            for (Record rec : newestFirst(u)) {
                if (ServerData.complete(data.book(rec.bookId), rec)) {
                    done.add(ServerData.recordBook(data.book(rec.bookId), rec, u));
                }
            }
            return ok(map("hasMore", r.pInt(1) + r.pInt(0) < done.size(), "complete_num", done.size(),
                    "complete_list", ServerData.slice(done, r.pInt(0), r.pInt(1))));
        });
        on("POST", "read/record/{size}/{start}", r -> {
            User u = r.user();
            List<Object> all = new ArrayList<>();
            for (Record rec : newestFirst(u)) {
                all.add(ServerData.recordBook(data.book(rec.bookId), rec, u));
            }
            return ok(map("hasMore", r.pInt(1) + r.pInt(0) < all.size(), "read_num", all.size(),
                    "read_list", ServerData.slice(all, r.pInt(0), r.pInt(1))));
        });
        // type 1: a list of reading places; type 2: ts, the seconds read today so far.
        on("POST", "read/record/upload", r -> {
            User u = r.user();
            if (r.num("type", 0) == 2) {
                u.readSecs.merge(today(), (long) Math.max(0, r.num("ts", 0)), Math::max);
            } else if (r.body.has("list") && r.body.get("list").isJsonArray()) {
                for (JsonElement e : r.body.getAsJsonArray("list")) {
                    JsonObject o = e.getAsJsonObject();
                    data.read(u, o.get("book_id").getAsInt(), o.has("chapter_id") ? o.get("chapter_id").getAsInt() : 0,
                            o.has("chapter_sort") ? o.get("chapter_sort").getAsInt() : 1,
                            o.has("chapter_page") ? o.get("chapter_page").getAsString() : "0");
                }
            }
            return ok(null);
        });
        on("POST", "read/progress", r -> {
            data.read(r.user(), r.num("book_id", 0), r.num("chapter_id", 0), r.num("chapter_sort", 1), r.str("chapter_page"));
            return ok(null);
        });
        // Reports a book the app has put on the user's shelf (icon_status "1" = recommended); its
        // place is the book's start, so no reading record is made until the reader reports one.
        on("POST", "read/chapter", r -> {
            r.user().shelf.putIfAbsent(data.book(r.num("book_id", 0)).id, r.str("icon_status") == null ? "0" : r.str("icon_status"));
            return ok(null);
        });

        // Tasks and hot beans
        on("POST", "task/list", r -> ok(map("tasks", tasks(r.userOrNull()))));
        on("POST", "task/reward", r -> reward(r.user(), r.num("hotbeans_type", 0)));
        on("POST", "hotbeans/reward", r -> reward(r.user(), r.num("hotbeans_type", 0)));
        on("POST", "hotbeans/sign", r -> reward(r.user(), 32));
        on("POST", "hotbeans/sign/state", r -> {
            User u = r.user();
            boolean signed = today().equals(u.lastSignDay);
            int streak = data.streak(u);
            return ok(hotbeanRsp(u, signed ? 1 : 2, data.signReward(signed ? streak : streak + 1)));
        });
        on("POST", "hotbeans/info", r -> {
            User u = r.user();
            return ok(map("hotbeans", u.hotbeans, "hotbeans_today", u.earned.getOrDefault(today(), 0),
                    "hotbeans_addup", u.addup,
                    "rmb", String.format("%.2f", u.hotbeans / data.root.get("hotbeansPerYuan").getAsDouble())));
        });
        on("POST", "hotbeans/history", r -> ok(r.user().history));
        on("GET", "app/list", r -> ok(map("config", data.root.get("apps"))));

        // Invite, VIP and update
        on("POST", "invite/fill", this::fillInviteCode);
        on("GET", "invite/index.html", r -> {
            User u = r.userOrNull();
            // The buttons call the page bridge that InviteWebActivity registers as "invite".
            String poster = u == null ? "" : "'" + baseUrl + "img/invite_" + u.inviteCode + ".png'";
            return "<html><head><meta charset=\"utf-8\"><title>邀请好友</title></head><body><h1>邀请好友</h1>"
                    + (u == null ? "<p>登录后查看你的邀请码</p>" : "<p>我的邀请码：<b>" + u.inviteCode + "</b></p>"
                    + "<button onclick=\"invite.shareImage(" + poster + ", '填写我的邀请码" + u.inviteCode
                    + "，一起领热豆')\">分享给好友</button><button onclick=\"invite.saveImage(" + poster + ")\">保存图片</button>")
                    + "<p>好友在注册" + data.root.get("inviteDays").getAsInt() + "天内填写你的邀请码，双方都能领取热豆。</p></body></html>";
        });
        on("GET", "writer/index.html", r -> {
            User u = r.userOrNull();
            return "<html><head><meta charset=\"utf-8\"><title>作家中心</title></head><body><h1>作家中心</h1>"
                    + (u == null ? "<p>登录后即可投稿</p>" : "<p>" + u.nickname + "，欢迎回来</p>")
                    + "<p>本站共有" + data.books.size() + "部作品在连载或已完结。</p></body></html>";
        });
        // The web pages that book-store entries open by URL (WebActivity), from the data's "pages".
        on("GET", "page/{name}", r -> {
            JsonObject page = data.root.getAsJsonObject("pages").getAsJsonObject(r.p(0).replaceAll("\\.html$", ""));
            if (page == null) {
                throw new Fail(404, "页面不存在");
            }
            StringBuilder body = new StringBuilder();
            for (JsonElement p : page.getAsJsonArray("paragraphs")) {
                body.append("<p>").append(p.getAsString()).append("</p>");
            }
            String title = page.get("title").getAsString();
            return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                    + "</h1>" + body + "</body></html>";
        });
        on("POST", "vip/order", r -> {
            User u = r.user();
            JsonObject plan = plan(r.num("vip_type", 0), u);
            double amount = r.body.has("total_amount") ? r.body.get("total_amount").getAsDouble() : 0;
            if (amount <= 0) {
                throw new Fail(400, "订单金额错误");
            }
            String orderId = "VO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (++data.orderSeq);
            String subject = r.str("subject") == null ? plan.get("name").getAsString() : r.str("subject");
            u.orders.add(map("order_id", orderId, "vip_type", r.num("vip_type", 0), "total_amount", amount, "paid", false));
            String biz = ServerData.GSON.toJson(map("out_trade_no", orderId, "total_amount", String.format("%.2f", amount),
                    "subject", subject, "product_code", "QUICK_MSECURITY_PAY"));
            // This order string carries no sign, which an Alipay app payment order string does,
            // and nothing here ever marks an order paid.
            return ok("app_id=replacement-server&method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                    + encode(biz) + "&out_trade_no=" + orderId);
        });
        on("POST", "vip/exchange", r -> {
            User u = r.user();
            int vipType = r.num("vip_type", 0);
            JsonObject plan = plan(vipType, u);
            int price = plan.get("hotbeans").getAsInt();
            if (u.hotbeans < price) {
                throw new Fail(400, "热豆不足");
            }
            data.spend(u, price, 0, "兑换" + plan.get("name").getAsString());
            long begin = Math.max(now(), u.vipExpire);
            u.vipExpire = begin + plan.get("days").getAsLong() * 86400;
            u.hadTrial |= vipType == 1;
            u.payRecords.add(0, map("order_id", "HB" + now() + (++data.orderSeq), "gold", price, "money", 0,
                    "give_money", 0, "vip_type", vipType, "begin_ts", begin, "end_ts", u.vipExpire, "pay_ts", now(), "pay_type", 3));
            return reply(200, "开通成功", "会员有效期至" + ServerData.isoTime(u.vipExpire).replace('T', ' '));
        });
        on("POST", "vip/records/{size}/{start}", r -> ok(page(r.user().payRecords, r.pInt(0), r.pInt(1))));
        on("POST", "app/download/report", r -> ok(null));
        // ApiConfig.UPDATE_URL: no "url" (no newer build) until a test offers one (offerUpdateForTest).
        on("GET", "app/update", r -> ok(data.root.get("update")));
        on("GET", "apk/{name}", r -> apk(r.p(0)));
        on("GET", "img/{name}", r -> png(r.p(0)));
    }

    // ---- replies

    private static Map<String, Object> reply(int status, String message, Object body) {
        return map("status", status, "message", message, "data", body);
    }

    private static Map<String, Object> ok(Object body) {
        return reply(200, "success", body);
    }

    private void serve(HttpExchange ex) throws IOException {
        requests.incrementAndGet();
        perPath.computeIfAbsent(ex.getRequestURI().getPath().replaceAll("^/+", ""), k -> new AtomicInteger()).incrementAndGet();
        Object reply;
        int code = 200;
        try {
            String[] path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Req req = new Req(ex.getRequestURI().getRawQuery(),
                    new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            Handler handler = match(ex.getRequestMethod(), path, req);
            if (handler == null) {
                code = 404;
                reply = reply(404, "no such call", null);
            } else {
                synchronized (data) {
                    reply = handler.handle(req);
                }
            }
        } catch (Fail f) {
            reply = reply(f.status, f.getMessage(), null);
        } catch (RuntimeException e) {
            code = 500;
            reply = reply(500, String.valueOf(e), null);
        }
        byte[] bytes;
        if (reply instanceof byte[]) {
            bytes = (byte[]) reply;
            ex.getResponseHeaders().set("Content-Type", ex.getRequestURI().getPath().endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "image/png");
        } else if (reply instanceof String) {
            bytes = ((String) reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        } else {
            bytes = ServerData.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Handler match(String method, String[] path, Req req) {
        for (Route route : routes) {
            if (!route.method.equals(method) || route.parts.length != path.length) {
                continue;
            }
            req.params.clear();
            boolean same = true;
            for (int i = 0; i < path.length && same; i++) {
                if (route.parts[i].startsWith("{")) {
                    req.params.add(path[i]);
                } else {
                    same = route.parts[i].equals(path[i]);
                }
            }
            if (same) {
                return route.handler;
            }
        }
        return null;
    }

    // ---- users

    /** Finds the user of a phone number, else of a device, else makes one; issues a new token for it. */
    private String login(String deviceId, String phone, String nickname, int sex) {
        User u = phone != null && !phone.isEmpty() ? data.byPhone.get(phone) : deviceId != null ? data.byDevice.get(deviceId) : null;
        if (u == null) {
            u = new User();
            u.id = data.users.size() + 1;
            u.deviceId = deviceId;
            u.phone = phone == null ? "" : phone;
            u.nickname = nickname == null || nickname.isEmpty() ? "书友" + (10000 + u.id) : nickname;
            u.sex = sex;
            u.regTs = now();
            u.inviteCode = String.valueOf(100000 + u.id * 7);
            data.users.add(u);
            data.byInviteCode.put(u.inviteCode, u);
            if (deviceId != null) {
                data.byDevice.putIfAbsent(deviceId, u);
            }
            if (!u.phone.isEmpty()) {
                data.byPhone.put(u.phone, u);
            }
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        data.tokens.put(token, u);
        return token;
    }

    /** UserInfoBean: the token and the user; the app URL-decodes the nickname. */
    private Map<String, Object> userInfo(User u, String token) {
        return map("token", token, "user", map("id", u.id, "nickname", encode(u.nickname), "phone", u.phone, "pic", "",
                "sex", u.sex, "birthday", u.birthday == null ? "" : u.birthday, "ts", (int) u.regTs, "total_read_ts", (int) data.readTotal(u),
                "free_ad_expirets", 0, "is_bind_phone", !u.phone.isEmpty(), "is_vip", data.isVip(u) ? 1 : 0,
                "qq_nickname", "", "qq_union", "", "wechat_nickname", "", "wechat_openid", "", "wechat_union", "",
                "invite_code", u.inviteCode));
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> readTs(long appSeconds) {
        return map("app_ts", appSeconds, "os_ts", "0", "sdk_ts", "0", "web_ts", "0");
    }

    private static List<Record> newestFirst(User u) {
        List<Record> list = new ArrayList<>(u.records.values());
        Collections.reverse(list);
        return list;
    }

    // ---- books

    private JsonArray content(String kind, String channel) {
        JsonElement e = data.root.getAsJsonObject(kind).get(channel);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    /** A channel's editable blocks: entries naming a book_id get its fields and open it. */
    private JsonArray editable(String channel) {
        JsonArray blocks = new JsonArray();
        for (JsonElement e : content("editable", channel)) {
            JsonObject block = e.getAsJsonObject().deepCopy();
            for (JsonElement item : block.getAsJsonArray("list")) {
                JsonObject o = item.getAsJsonObject();
                if (o.has("book_id")) {
                    Book b = data.book(o.get("book_id").getAsInt());
                    for (Map.Entry<String, JsonElement> f : ServerData.GSON.toJsonTree(card(b)).getAsJsonObject().entrySet()) {
                        if (!o.has(f.getKey())) {
                            o.add(f.getKey(), f.getValue());
                        }
                    }
                    if (!o.has("jump_type")) {
                        o.addProperty("jump_type", 1);
                        o.addProperty("jump_url", String.valueOf(b.id));
                    }
                }
            }
            if (block.get("type").getAsInt() == 1 && !block.has("start_time")) {
                // A countdown block runs for the current day.
                DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                block.addProperty("start_time", LocalDate.now().atStartOfDay().format(f));
                block.addProperty("end_time", LocalDate.now().plusDays(1).atStartOfDay().minusSeconds(1).format(f));
            }
            blocks.add(block);
        }
        return blocks;
    }

    private static Map<String, Object> module(JsonObject m, List<Book> books) {
        List<Object> list = new ArrayList<>();
        for (Book b : books) {
            list.add(card(b));
        }
        return map("id", m.get("id").getAsInt(), "name", m.get("name").getAsString(), "right", m.get("right").getAsInt(), "list", list);
    }

    private JsonObject findModule(int id) {
        for (Map.Entry<String, JsonElement> channel : data.root.getAsJsonObject("modules").entrySet()) {
            for (JsonElement m : channel.getValue().getAsJsonArray()) {
                if (m.getAsJsonObject().get("id").getAsInt() == id) {
                    return m.getAsJsonObject();
                }
            }
        }
        throw new Fail(404, "模块不存在");
    }

    /** The shelf's starter books for a sex channel, marked as recommended. */
    private List<Object> recommend(String sex) {
        List<Object> list = new ArrayList<>();
        for (Book b : ServerData.slice(data.popular(sex), 6, 0)) {
            list.add(ServerData.shelfBook(b, null, "1"));
        }
        return list;
    }

    /** SearchBookData's {hasMore, list} of book cards. */
    private static Map<String, Object> cards(List<Book> books, int size, int start) {
        List<Object> all = new ArrayList<>();
        for (Book b : books) {
            all.add(card(b));
        }
        return page(all, size, start);
    }

    private List<Book> inCategory(int categoryId, String sex) {
        List<Book> list = new ArrayList<>();
        for (Book b : data.popular(sex)) {
            if (categoryId == 0 || b.category_id == categoryId) {
                list.add(b);
            }
        }
        return list;
    }

    /** Sorts by "0" newest, "1" most shelved, "3" best rated, anything else most popular. */
    private void sort(List<Book> list, String by) {
        Comparator<Book> c;
        if ("0".equals(by)) {
            c = Comparator.comparing((Book b) -> b.create_time);
        } else if ("1".equals(by)) {
            c = Comparator.comparingInt(data::shelfCount);
        } else if ("3".equals(by)) {
            c = Comparator.comparingDouble((Book b) -> Double.parseDouble(b.score));
        } else {
            c = Comparator.comparingInt((Book b) -> b.popularity);
        }
        list.sort(c.reversed());
    }

    /**
     * A book list: type 1 (or "完本") finished books, else all; in the given order, or without one 2 (or "新书") the
     * newest first, 3 (or "精品") the best rated, else the most popular.
     */
    private List<Book> bookList(String type, String sortBy) {
        List<Book> list = new ArrayList<>();
        for (Book b : data.popular("3")) {
            if (!("1".equals(type) || type.contains("完本")) || b.complete_status == 1) {
                list.add(b);
            }
        }
        if (sortBy == null) {
            sortBy = "2".equals(type) || type.contains("新") ? "0" : "3".equals(type) || type.contains("精") ? "3" : "2";
        }
        sort(list, sortBy);
        return list;
    }

    /**
     * Category books with the filters tag_id (a keyword's number, see category/config), state (1 serial,
     * 2 finished), words (1 under 300k, 2 300k-1M, 3 over 1M), composite (1 newest, 2 best rated).
     */
    private Object categoryBooks(Req r) {
        int tag = r.num("tag_id", 0);
        int state = r.num("state", 0);
        int words = r.num("words", 0);
        List<Book> list = new ArrayList<>();
        for (Book b : inCategory(r.pInt(1), r.p(0))) {
            boolean tagOk = tag <= 0 || tag > data.keywords().size()
                    || List.of(b.keywords.split(" ")).contains(data.keywords().get(tag - 1));
            boolean stateOk = state == 0 || (state == 2) == (b.complete_status == 1);
            boolean wordsOk = words == 0 || words == 1 && b.word_count < 300000
                    || words == 2 && b.word_count >= 300000 && b.word_count <= 1000000 || words == 3 && b.word_count > 1000000;
            if (tagOk && stateOk && wordsOk) {
                list.add(b);
            }
        }
        int composite = r.num("composite", 0);
        sort(list, composite == 1 ? "0" : composite == 2 ? "3" : "2");
        return ok(cards(list, r.num("size", 10), r.num("start", 0)));
    }

    // ---- tasks, hot beans, invite, VIP

    /** TaskBean list: complete "1" once claimed; the invite task only while a code may be filled. */
    private List<Object> tasks(User u) {
        List<Object> list = new ArrayList<>();
        for (JsonElement e : data.root.getAsJsonArray("tasks")) {
            JsonObject t = e.getAsJsonObject();
            String id = t.get("task_id").getAsString();
            if (t.has("invite") && (u == null || !data.inviteOpen(u))) {
                continue;
            }
            int watched = u == null ? 0 : u.adsWatched.getOrDefault(today(), 0);
            boolean done = u != null && (t.has("times") ? watched >= t.get("times").getAsInt()
                    : t.has("invite") ? u.inviteRewarded : u.claimed.contains(today() + ":" + id));
            list.add(map("task_id", id, "complete", done ? "1" : "0", "para", t.has("times") ? String.valueOf(watched) : "0",
                    "ts", now()));
        }
        return list;
    }

    private Map<String, Object> hotbeanRsp(User u, int todayIsSign, int hotbeans) {
        return map("today_is_sign", todayIsSign, "hotbeans_num", hotbeans, "sign_days", data.streak(u),
                "task_complete_state", data.dailyDone(u));
    }

    /**
     * Grants a task's hot beans once: reading tasks once a day when today's reading time reaches
     * their minutes, the video task up to its times a day, sign-in (32) once a day, the invite task
     * once after an invite code was filled.
     */
    private Map<String, Object> reward(User u, int type) {
        if (type == 32) {
            if (today().equals(u.lastSignDay)) {
                throw new Fail(400, "今日已签到");
            }
            u.signDays = data.streak(u) + 1;
            u.lastSignDay = today();
            int amount = data.signReward(u.signDays);
            data.grant(u, amount, 32, "每日签到");
            return ok(hotbeanRsp(u, 0, amount));
        }
        JsonObject t = data.task(String.valueOf(type));
        if (t == null) {
            throw new Fail(400, "任务不存在");
        }
        if (t.has("minutes")) {
            if (u.claimed.contains(today() + ":" + type)) {
                throw new Fail(400, "今日已领取");
            }
            if (data.readToday(u) < t.get("minutes").getAsLong() * 60) {
                throw new Fail(400, "阅读时长不足");
            }
            u.claimed.add(today() + ":" + type);
        } else if (t.has("times")) {
            if (u.adsWatched.getOrDefault(today(), 0) >= t.get("times").getAsInt()) {
                throw new Fail(400, "今日次数已用完");
            }
            u.adsWatched.merge(today(), 1, Integer::sum);
        } else if (t.has("invite")) {
            if (u.invitedBy == null) {
                throw new Fail(400, "请先填写邀请码");
            }
            if (u.inviteRewarded) {
                throw new Fail(400, "奖励已领取");
            }
            u.inviteRewarded = true;
        }
        int amount = t.get("hotbeans").getAsInt();
        data.grant(u, amount, type, t.get("name").getAsString());
        return ok(hotbeanRsp(u, today().equals(u.lastSignDay) ? 1 : 2, amount));
    }

    /**
     * InviteFillinBean: status 200 and data 10001 retry, 10002 past the filling period, 10003 unknown
     * code, 10004 one per device (or user), 10005 own code; 1 = filled.
     */
    private Object fillInviteCode(Req r) {
        User u = r.user();
        String code = r.str("code") == null ? "" : r.str("code").trim();
        String device = r.str("device_id");
        User inviter = data.byInviteCode.get(code);
        int result;
        if (device == null || device.isEmpty()) {
            result = 10001;
        } else if (inviter == null) {
            result = 10003;
        } else if (inviter == u) {
            result = 10005;
        } else if (u.invitedBy != null || data.inviteDevices.contains(device)) {
            result = 10004;
        } else if (!data.inviteOpen(u)) {
            result = 10002;
        } else {
            u.invitedBy = code;
            data.inviteDevices.add(device);
            data.grant(inviter, data.root.get("inviterReward").getAsInt(), 52, "邀请好友");
            result = 1;
        }
        return reply(200, result == 1 ? "填写成功" : "填写失败", result);
    }

    /** A VIP plan of books.json; the trial (1) only for a user who never had it. */
    private JsonObject plan(int vipType, User u) {
        JsonObject plan = data.root.getAsJsonObject("vipPlans").getAsJsonObject(String.valueOf(vipType));
        if (plan == null) {
            throw new Fail(400, "会员类型错误");
        }
        if (vipType == 1 && u.hadTrial) {
            throw new Fail(400, "体验会员只能开通一次");
        }
        return plan;
    }

    /**
     * The package of an offered build: a zip (the form of an APK) holding only its version code;
     * there is no build of the app to serve.
     */
    private static byte[] apk(String name) {
        if (!name.matches("reader-\\d+\\.apk")) {
            throw new Fail(404, "no such package");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(name.replaceAll("\\D", "").getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    // ---- images

    /** A plain PNG for an image path: covers 240x320, banner_* 720x300, icon_* 96x96, coloured by name. */
    private static byte[] png(String name) {
        int w = name.startsWith("banner") ? 720 : name.startsWith("icon") ? 96 : 240;
        int h = name.startsWith("banner") ? 300 : name.startsWith("icon") ? 96 : 320;
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int c = y < h / 5 ? rgb | 0x202020 : rgb;
                raw.write(c >> 16);
                raw.write(c >> 8 & 0xFF);
                raw.write(c & 0xFF);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] body) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.write(ByteBuffer.allocate(4).putInt(body.length).array(), 0, 4);
        out.write(t, 0, 4);
        out.write(body, 0, body.length);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array(), 0, 4);
    }
}
