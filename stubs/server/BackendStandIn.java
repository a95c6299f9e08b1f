package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend (the API the app's net/ApiRequests calls): a small working server
 * on 127.0.0.1 with state in memory, seeded from stubs/server/seed.json. Routes on the path only, so
 * the app's hosts (app.example, main-server.example) can be swapped for getBaseUrl().
 * Run: java server.BackendStandIn PORT (prints the base URL); tests use start(0) and stop().
 */
public class BackendStandIn {

    /** One parsed request: query, form or multipart text fields, and uploaded files. */
    static class Req {
        String method, path, host;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String s(String name) { return params.get(name); }

        String s(String name, String def) { return params.getOrDefault(name, def); }

        int i(String name, int def) {
            try { return Integer.parseInt(params.get(name).trim()); } catch (Exception e) { return def; }
        }

        double d(String name, double def) {
            try { return Double.parseDouble(params.get(name).trim()); } catch (Exception e) { return def; }
        }

        long l(String name, long def) {
            try { return Long.parseLong(params.get(name).trim()); } catch (Exception e) { return def; }
        }

        String baseUrl() { return "http://" + host; }
    }

    interface Route { JsonObject handle(Req r); }

    interface SignedRoute { JsonObject handle(Req r, Store.User u); }

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor;
    private final Map<String, Route> routes = new HashMap<>();
    private final OrderApi orders;

    private BackendStandIn(int port) throws IOException {
        store = new Store("stubs/server/seed.json");
        new CatalogueApi(this, store);
        new AccountApi(this, store);
        orders = new OrderApi(this, store);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in failed to start", e);
        }
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String getBaseUrl() { return "http://127.0.0.1:" + getPort(); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The file served at this path (a seed image, an upload or the download), or null. */
    public byte[] file(String path) {
        synchronized (store) { return store.files.get(path); }
    }

    /** The last SMS code sent to this phone (any smstype), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) { return store.lastSms.get(phone); }
    }

    /** The parlour scans a consume code (no app call does this): true when it was unused and is now consumed. */
    public boolean consume(String code) {
        synchronized (store) { return orders.consume(code); }
    }

    /** The feedback received so far, as "phone: text" (staff read it; no app call does). */
    public List<String> feedback() {
        synchronized (store) { return new ArrayList<>(store.feedback); }
    }

    /** Staff approve the account's pending real-name verification (no app call does this): true when it was pending. */
    public boolean approveAuthentication(String phone) {
        synchronized (store) {
            Store.User u = store.usersByPhone.get(phone);
            if (u == null || u.isAuthentication != 1) return false;
            u.isAuthentication = 2;
            return true;
        }
    }

    /** Test hook: the version the server offers (no app call sets it). */
    public void setVersion(String version) {
        synchronized (store) { store.seed.version.version = version; }
    }

    /** Test hook: a copy of an item under a new id and title (no app call adds items); returns the id. */
    public int copyItem(int itemId, String title) {
        synchronized (store) {
            Store.Item copy = Store.GSON.fromJson(Store.GSON.toJson(store.items.get(itemId)), Store.Item.class);
            copy.sx_item_id = store.id();
            copy.title = title;
            store.items.put(copy.sx_item_id, copy);
            return copy.sx_item_id;
        }
    }

    public static void main(String[] args) {
        BackendStandIn s = start(Integer.parseInt(args[0]));
        System.out.println(s.getBaseUrl());
    }

    void route(String path, Route r) { routes.put(path, r); }

    /** A signed call: the token must name a live session and the sign must match its key, else 40029. */
    void signed(String path, SignedRoute r) {
        routes.put(path, req -> {
            Store.Session s = store.sessions.get(req.s("token", ""));
            if (s == null || !sign(req.params, s.key).equals(req.s("sign", ""))) return err(40029);
            return r.handle(req, s.user);
        });
    }

    /** The app's signing (ReqBase.genSign): URLEncoder pairs except sign, sorted, joined with &, key appended, SHA-1 hex. */
    static String sign(Map<String, String> params, String key) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet())
            if (!e.getKey().equals("sign")) pairs.add(enc(e.getKey()) + "=" + enc(e.getValue()));
        Collections.sort(pairs);
        return Store.sha1(String.join("&", pairs) + key);
    }

    static String enc(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

    static String dec(String s) {
        try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (IllegalArgumentException e) { return s; }
    }

    static JsonObject ok() { return err(0); }

    static JsonObject err(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("error", code == 0 ? "" : "error " + code);
        return o;
    }

    /** A JSON object from name/value pairs; values go through Gson. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : Store.GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** ok() plus the given pairs. */
    static JsonObject reply(Object... kv) {
        JsonObject o = obj(kv);
        JsonObject r = ok();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) r.add(e.getKey(), e.getValue());
        return r;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = parse(ex);
            if (r.path.startsWith("/images/") || r.path.startsWith("/uploads/") || r.path.startsWith("/download/")) {
                byte[] bytes;
                synchronized (store) { bytes = store.files.get(r.path); }
                String type = r.path.endsWith(".png") ? "image/png" : r.path.endsWith(".apk") ? "application/vnd.android.package-archive" : "image/jpeg";
                send(ex, bytes == null ? 404 : 200, type, bytes == null ? new byte[0] : bytes);
                return;
            }
            Route route = routes.get(r.path);
            JsonObject out;
            synchronized (store) { out = route == null ? err(40000) : route.handle(r); }
            send(ex, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", err(40000).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getRawPath();
        r.host = ex.getRequestHeaders().getFirst("Host");
        if (r.host == null) r.host = "127.0.0.1:" + ex.getLocalAddress().getPort();
        parsePairs(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), r);
        } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parsePairs(new String(body, StandardCharsets.UTF_8), r.params);
        } else if (body.length > 0 && "POST".equals(r.method)) {
            r.files.put("file", body);
        }
        return r;
    }

    private static void parsePairs(String s, Map<String, String> into) {
        if (s == null) return;
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = dec(eq < 0 ? pair : pair.substring(0, eq)), value = eq < 0 ? "" : dec(pair.substring(eq + 1));
            into.putIfAbsent(name, value);
        }
    }

    /** Parts between "--boundary" lines; text values are URL-decoded (the app's uploader encodes them). */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2; // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = attr(head, "name");
            if (name != null) {
                if (attr(head, "filename") != null) r.files.put(name, content);
                else r.params.putIfAbsent(name, dec(new String(content, StandardCharsets.UTF_8)));
            }
            at = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }
}
