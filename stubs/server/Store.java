/*
 * Stands in for the backend by loading the seed JSON with Gson, indexing the catalogue by id in
 * insertion-ordered maps, linking each area to its parent, and giving each seeded account a SHA-1
 * password and fresh vouchers. Every image path quoted in the seed text is served as a generated
 * PNG. All ids, whether seeded comments, vouchers, users or later records, come from one counter,
 * nextId, which is why callers hold the lock. Calling record() both logs a movement and applies it
 * to the user's balance, rounded to cents.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the app's backend: the in-memory state of server.BackendStandIn, seeded from
 * stubs/server/seed.json (catalogue, beauticians, voucher templates, accounts). Callers hold the
 * store's lock (BackendStandIn dispatches every API call under it).
 */
class Store {
    // ---- seed (field names follow seed.json, which mostly follows the wire) ----
    static class Area { int id; String name; double longitude, latitude; List<Area> children = new ArrayList<>(); transient int parent; }
    static class Brand { int brand_id; String brand_name; }
    static class Category { int category_id; String name; List<Category> child_categorys = new ArrayList<>(); }
    static class Parlour {
        int bp_id, area_id, brand_id, coortype; boolean optimization; double longitude, latitude;
        String bp_name, address, telephone, contact, phone, email, wx_id, bp_info, imgurl;
        List<String> images = new ArrayList<>(); JsonArray actives = new JsonArray();
    }
    static class Item {
        int sx_item_id, bp_id, category_id; float price, coupon_price;
        String title, info, img_icon, img, notes, product_info; JsonArray privileges = new JsonArray(), flows = new JsonArray();
    }
    static class WorkingTime { int woking_time_id, hour; }
    static class Beautician { int beautician_id, bp_id, sex; String name, headimage, specialty, introduce; int[] weekdays, woking_time_ids; }
    static class Comment { int sx_comment_id, bp_id; String nickname, comment; long time; int days_ago; }
    static class Advert { String url, content; int content_type; }
    static class Version { String version, url; }
    static class VoucherTemplate { float voucher_free; int order_min_free, status, days; }
    static class Account { String phone, password, nickname, verysign; int sex, integral; double balance; }
    static class Seed {
        List<Area> areas; List<Brand> brands; List<Category> categories; List<Parlour> parlours; List<Item> items;
        List<WorkingTime> working_times; List<Beautician> beauticians; List<Comment> comments; List<Advert> adverts;
        Version version; List<VoucherTemplate> voucher_templates; double withdraw_daily_cap; List<Account> accounts;
    }

    // ---- live state ----
    static class Voucher { int customer_voucher_id, order_min_free, status; float voucher_free; long dead_time; }
    static class User {
        int id, sex, integral, isAuthentication; boolean relogin; String phone, password, nickname, headimage = "", verysign = "";
        String idName = "", idNo = "", idFront = "", idBack = ""; double balance; List<Voucher> vouchers = new ArrayList<>();
    }
    static class Session { String token, key; User user; }
    static class Sms { String code; int type; long time; }
    static class Consume {
        int id; String code; Order order; long consumedAt; boolean refunded, commented, complained; Reservation reservation;
    }
    static class Order {
        int id, count, paymentType, status, payStatus; /* status 0 unpaid, 1 paid, -1 cancelled; payStatus of the last attempt: 0 pending, 1 paid, -1 failed */
        String orderNo; User user; Item item; Voucher voucher; double total; long time, paidAt;
        List<Consume> consumes = new ArrayList<>();

        double paidPerEntry() { return round(total / count); }
    }
    static class Recharge { int id, paymentType, status; String orderNo; User user; double paid; long time; }
    static class Refund { int id, type; String reason; Consume consume; double free; int status; List<long[]> histories = new ArrayList<>(); }
    static class Record { int type; long time; double paid, balance; String orderNo, comment; User user; }
    static class Reservation {
        int id, bpId, beauticianId, schedulingHourId, wokingTimeId, type, status; /* 0 booked, 1 done (code consumed), -1 cancelled */
        long day, arriveTime; User user; Consume consume;
    }

    static final Gson GSON = new Gson();
    static final ZoneId ZONE = ZoneId.systemDefault();
    static final SecureRandom RANDOM = new SecureRandom();

    final Seed seed;
    final Map<Integer, Area> areas = new HashMap<>();
    final Map<Integer, Parlour> parlours = new LinkedHashMap<>();
    final Map<Integer, Item> items = new LinkedHashMap<>();
    final Map<Integer, Beautician> beauticians = new LinkedHashMap<>();
    final Map<Integer, WorkingTime> workingTimes = new LinkedHashMap<>();
    final List<Comment> comments = new ArrayList<>();

    final Map<String, User> usersByPhone = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    final List<String> feedback = new ArrayList<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<Integer, Consume> consumes = new HashMap<>();
    final Map<Integer, Recharge> recharges = new LinkedHashMap<>();
    final List<Refund> refunds = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Reservation> reservations = new ArrayList<>();
    /** What the server serves by path: the seed's images, the version's download and the uploads. */
    final Map<String, byte[]> files = new HashMap<>();
    int nextId = 1000;

    Store(String seedPath) throws IOException {
        String seedText = new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8);
        seed = GSON.fromJson(seedText, Seed.class);
        Matcher image = Pattern.compile("\"(/images/[^\"]+\\.png)\"").matcher(seedText);
        while (image.find()) files.put(image.group(1), png(image.group(1)));
        files.put(seed.version.url, apk(seed.version.version));
        for (Area a : seed.areas) indexArea(a, 0);
        for (Parlour p : seed.parlours) parlours.put(p.bp_id, p);
        for (Item i : seed.items) items.put(i.sx_item_id, i);
        for (Beautician b : seed.beauticians) beauticians.put(b.beautician_id, b);
        for (WorkingTime w : seed.working_times) workingTimes.put(w.woking_time_id, w);
        for (Comment c : seed.comments) {
            c.sx_comment_id = id();
            c.time = now() - c.days_ago * 86400L;
            comments.add(c);
        }
        for (Account a : seed.accounts) {
            User u = newUser(a.phone, sha1(a.password));
            u.nickname = a.nickname; u.sex = a.sex; u.verysign = a.verysign; u.balance = a.balance; u.integral = a.integral;
            // The seed's vouchers belong to the seed's accounts; a newly registered account has none.
            for (VoucherTemplate t : seed.voucher_templates) {
                Voucher v = new Voucher();
                v.customer_voucher_id = id(); v.voucher_free = t.voucher_free; v.order_min_free = t.order_min_free;
                v.status = t.status; v.dead_time = now() + t.days * 86400L;
                u.vouchers.add(v);
            }
        }
    }

    /** A 64x64 solid-colour PNG, its colour taken from the path. */
    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | (path.hashCode() & 0x7f7f7f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The download the version names: a zip archive (installing it is the device's part) holding the version. */
    private static byte[] apk(String version) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("version.txt"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
        }
        return out.toByteArray();
    }

    private void indexArea(Area a, int parent) {
        a.parent = parent;
        areas.put(a.id, a);
        for (Area c : a.children) indexArea(c, a.id);
    }

    /** True when area id is the parlour's area or one of its ancestors (0 matches all). */
    boolean inArea(Parlour p, int areaId) {
        for (int a = p.area_id; a != 0; a = areas.get(a).parent) if (a == areaId) return true;
        return areaId == 0;
    }

    int id() { return ++nextId; }

    User newUser(String phone, String passwordSha1) {
        User u = new User();
        u.id = id(); u.phone = phone; u.password = passwordSha1;
        u.nickname = "用户" + phone.substring(Math.max(0, phone.length() - 4));
        usersByPhone.put(phone, u);
        return u;
    }

    /** Login: a fresh token and key; older sessions of the account stop working (40029). */
    Session login(User u) {
        sessions.values().removeIf(s -> s.user == u);
        Session s = new Session();
        s.token = hex(16); s.key = hex(16); s.user = u;
        sessions.put(s.token, s);
        return s;
    }

    void record(User u, int type, double paid, String orderNo, String comment) {
        Record r = new Record();
        r.user = u; r.type = type; r.time = now(); r.paid = round(paid); r.orderNo = orderNo; r.comment = comment;
        u.balance = round(u.balance + paid);
        r.balance = u.balance;
        records.add(r);
    }

    String orderNo(int id) {
        return String.format("%1$tY%1$tm%1$td%2$06d", new java.util.Date(), id);
    }

    static long now() { return System.currentTimeMillis() / 1000; }

    static long dayStart(long epochDay) { return LocalDate.ofEpochDay(epochDay).atStartOfDay(ZONE).toEpochSecond(); }

    static long epochDay(long seconds) {
        return java.time.Instant.ofEpochSecond(seconds).atZone(ZONE).toLocalDate().toEpochDay();
    }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return toHex(b);
    }

    static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha1(String s) {
        try {
            return toHex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in metres. */
    static int distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }

    /** One page: page_index is 0-based, page_total is the page size (0 gives an empty page). */
    static <T> List<T> page(List<T> all, int index, int size) {
        int from = Math.max(0, index) * Math.max(0, size);
        if (size <= 0 || from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static JsonObject paged(JsonArray data, int index, int size) {
        JsonObject o = BackendStandIn.ok();
        o.addProperty("page_index", index);
        o.addProperty("page_total", size);
        o.add("data", data);
        return o;
    }
}
