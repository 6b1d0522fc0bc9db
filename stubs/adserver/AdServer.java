package adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Plain stand-in for the ad SDK's own ad server (com.fenvezo.union), which can't be had: ad services
 * are not rebuilt. A small HTTP server on 127.0.0.1 (a free port) that answers from its data file
 * ads.json, beside this file:
 * <ul>
 * <li>POST /searchone.shtml, the SDK's ad search: the ads that the data file holds for the requested
 * slot (adslots[0].id), in the reply the SDK parses ({success, search_id, ad_source, ads}); for a slot
 * it doesn't hold, no ad (success with an empty "ads" and an error code);</li>
 * <li>GET /track?ev=EVENT&amp;ad=AD, the tracking URLs that the ads carry (impression, click,
 * download, video events): counted per event and ad, see {@link #tracked};</li>
 * <li>GET /img/WxH/RRGGBB.png, a plain PNG of that size and colour; /video/NAME.mp4, a video file;
 * /app/NAME.apk, an app package (the data file's "apps" names the folder
 * beside this file whose manifest the build packaged with aapt); /landing/NAME, a landing page (its
 * "pages");</li>
 * <li>the mediation's calls (com.fenvezo.polyunion): GET /dspconfig?appid=&amp;slotid=, a slot's channel
 * config (its "dsp" in the data, with a new search id; answered after its "delay_ms", if any; for a
 * slot without one, an error); GET /monitor?type=TYPE&amp;slotid=..., its REQ, RES and HOMEQUIT
 * monitors, counted per type and slot with the last one's fields kept, see {@link #monitors} and
 * {@link #lastMonitor}; POST /report, its event reports, counted per event and slot, see
 * {@link #reported}.</li>
 * </ul>
 * Each route is one entry of a table keyed by the path's first segment, and every request is counted
 * under its path ({@link #requests}). "{base}" in the data stands for this server's base URL.
 * {@link #start()} returns that base URL; the system property "fenvezo.adServer" (AdConfig) points
 * the SDK at it.
 */
public final class AdServer {

    /** A route's handler: the reply's content type and bytes. */
    private interface Route {
        Object[] handle(String name, Map<String, String> query, String body) throws IOException;
    }

    private static AdServer server;

    private final String base;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, AtomicInteger> counts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> lastMonitors = new ConcurrentHashMap<>();

    private AdServer() throws IOException {
        try (InputStream in = AdServer.class.getResourceAsStream("ads.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort();
        routes.put("searchone.shtml", (name, query, body) -> json(search(body)));
        routes.put("track", (name, query, body) -> {
            count("track:" + query.get("ev") + ":" + query.get("ad"));
            return new Object[]{"text/plain", "ok".getBytes(StandardCharsets.UTF_8)};
        });
        routes.put("img", (name, query, body) -> new Object[]{"image/png", png(name)});
        routes.put("video", (name, query, body) -> file("video/mp4", "videos", name));
        routes.put("app", (name, query, body) -> app(name));
        routes.put("landing", (name, query, body) -> new Object[]{"text/html; charset=utf-8",
                page(name).getBytes(StandardCharsets.UTF_8)});
        routes.put("dspconfig", (name, query, body) -> json(dspConfig(query.get("slotid"))));
        routes.put("monitor", (name, query, body) -> {
            Map<String, String> fields = new HashMap<>();
            query.forEach((key, value) -> fields.put(key, URLDecoder.decode(value, StandardCharsets.UTF_8)));
            String key = "monitor:" + fields.get("type") + ":" + fields.get("slotid");
            count(key);
            lastMonitors.put(key, fields);
            return new Object[]{"text/plain", "ok".getBytes(StandardCharsets.UTF_8)};
        });
        routes.put("report", (name, query, body) -> {
            JsonObject report = JsonParser.parseString(body).getAsJsonObject();
            count("report:" + report.get("event").getAsString() + ":" + report.get("slotid").getAsString());
            return new Object[]{"text/plain", "ok".getBytes(StandardCharsets.UTF_8)};
        });
        http.createContext("/", this::serve);
        // a slow reply (a config's delay) holds up no other request
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server once per JVM and returns its base URL ("http://127.0.0.1:PORT"). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = new AdServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server.base;
    }

    /** How often a path (e.g. "/searchone.shtml", "/app/reader.apk") was requested. */
    public static int requests(String path) {
        return server.countOf("path:" + path);
    }

    /** How often the tracking URL of an event (imp, click, dl_start, dl_done, ...) of an ad was called. */
    public static int tracked(String event, String ad) {
        return server.countOf("track:" + event + ":" + ad);
    }

    /** How often the mediation sent a monitor (REQ, RES, HOMEQUIT) for a slot. */
    public static int monitors(String type, String slot) {
        return server.countOf("monitor:" + type + ":" + slot);
    }

    /** The fields of the last monitor of a type for a slot (e.g. "isreturnad", "route"), or null. */
    public static Map<String, String> lastMonitor(String type, String slot) {
        return server.lastMonitors.get("monitor:" + type + ":" + slot);
    }

    /** How often the mediation reported an event (AD_REQUEST, AD_SHOW, AD_CLICK, AD_RESULT, ...) of a slot. */
    public static int reported(String event, String slot) {
        return server.countOf("report:" + event + ":" + slot);
    }

    private int countOf(String key) {
        AtomicInteger n = counts.get(key);
        return n == null ? 0 : n.get();
    }

    private void count(String key) {
        counts.computeIfAbsent(key, k -> new AtomicInteger()).incrementAndGet();
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        count("path:" + path);
        Map<String, String> query = new HashMap<>();
        String raw = ex.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        String[] parts = path.replaceAll("^/+", "").split("/", 2);
        Route route = routes.get(parts[0]);
        Object[] reply = null;
        try {
            if (route != null) {
                reply = route.handle(parts.length > 1 ? parts[1] : "", query,
                        new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            reply = null;
        }
        int code = reply == null ? 404 : 200;
        byte[] bytes = reply == null ? "not found".getBytes(StandardCharsets.UTF_8) : (byte[]) reply[1];
        ex.getResponseHeaders().set("Content-Type", reply == null ? "text/plain" : (String) reply[0]);
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    /** The search: the requested slot's ads, with "{base}" made this server's URL; no ad for an unknown slot. */
    private JsonObject search(String body) {
        String slotId = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("adslots")
                .get(0).getAsJsonObject().get("id").getAsString();
        JsonObject slot = data.getAsJsonObject("slots").getAsJsonObject(slotId);
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("search_id", UUID.randomUUID().toString());
        if (slot == null || !slot.has("ads")) {
            reply.add("ads", new JsonArray());
            reply.addProperty("error_code", "20001");
            reply.addProperty("ad_return_empty_reason", "no ad for slot " + slotId);
            return reply;
        }
        reply.add("ad_source", slot.get("ad_source"));
        reply.add("ads", JsonParser.parseString(slot.get("ads").toString().replace("{base}", base)));
        return reply;
    }

    /** A mediation slot's channel config, after its delay; an error for a slot without one. */
    private JsonObject dspConfig(String slotId) {
        JsonObject slot = data.getAsJsonObject("slots").getAsJsonObject(slotId);
        JsonObject reply = new JsonObject();
        if (slot == null || !slot.has("dsp")) {
            reply.addProperty("success", false);
            reply.addProperty("error_code", 20002);
            reply.addProperty("error_msg", "no channel config for slot " + slotId);
            return reply;
        }
        JsonObject dsp = slot.getAsJsonObject("dsp");
        if (dsp.has("delay_ms")) {
            try {
                Thread.sleep(dsp.get("delay_ms").getAsLong());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        reply.addProperty("success", true);
        reply.addProperty("search_id", UUID.randomUUID().toString());
        dsp.entrySet().forEach(field -> reply.add(field.getKey(), field.getValue()));
        return reply;
    }

    private static Object[] json(JsonElement reply) {
        return new Object[]{"application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8)};
    }

    /** An app package that the data names under "apps": the one that the build made from that folder's manifest. */
    private Object[] app(String name) throws IOException {
        JsonElement folder = data.getAsJsonObject("apps").get(name);
        if (folder == null) {
            return null;
        }
        try (InputStream in = AdServer.class.getResourceAsStream(folder.getAsString() + ".apk")) {
            return new Object[]{"application/vnd.android.package-archive", in.readAllBytes()};
        }
    }

    /** A file that the data names under a section ("videos"), as the bytes of its text. */
    private Object[] file(String type, String section, String name) {
        JsonElement text = data.getAsJsonObject(section).get(name);
        return text == null ? null : new Object[]{type, text.getAsString().getBytes(StandardCharsets.UTF_8)};
    }

    private String page(String name) {
        JsonObject page = data.getAsJsonObject("pages").getAsJsonObject(name);
        if (page == null) {
            throw new IllegalArgumentException(name);
        }
        return "<html><head><meta charset='utf-8'><title>" + page.get("title").getAsString() + "</title></head>"
                + "<body><h1>" + page.get("title").getAsString() + "</h1><p>" + page.get("text").getAsString()
                + "</p></body></html>";
    }

    /** A plain PNG for "WxH/RRGGBB.png". */
    private static byte[] png(String name) throws IOException {
        String[] parts = name.replace(".png", "").split("[x/]");
        BufferedImage image = new BufferedImage(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Integer.parseInt(parts[2], 16)));
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
