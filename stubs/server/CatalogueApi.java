package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.BackendStandIn.err;
import static server.BackendStandIn.obj;
import static server.BackendStandIn.reply;

/**
 * Stand-in for the app's backend: the public catalogue and reservations. A scheduling_id is beautician_id*100000 + epoch day; a scheduling_hour_id is
 * scheduling_id*100 + woking_time_id, so both decode without tables.
 */
class CatalogueApi {
    private final Store st;
    private final Map<Integer, Integer> categoryParent = new HashMap<>();

    CatalogueApi(BackendStandIn s, Store st) {
        this.st = st;
        for (Store.Category c : st.seed.categories)
            for (Store.Category child : c.child_categorys) categoryParent.put(child.category_id, c.category_id);
        s.route("/v1/app/areas", r -> areas());
        s.route("/v1/app/user/area", this::areaByLocation);
        s.route("/v1/app/items", this::nearbyItems);
        s.route("/v1/app/page/beautyparlors", this::parlours);
        s.route("/v1/app/advertisement/images", r -> reply("data", st.seed.adverts));
        s.route("/v1/app/item/categories", r -> reply("data", st.seed.categories));
        s.route("/v1/app/brands", r -> reply("brands", st.seed.brands));
        s.route("/v1/app/beautyparlor", this::parlourDetail);
        s.route("/v1/app/beautyparlor/items", this::parlourItems);
        s.route("/v1/app/comments", this::comments);
        s.route("/v1/app/item/info", this::itemInfo);
        s.route("/v1/app/item/flows", r -> {
            Store.Item i = st.items.get(r.i("sx_item_id", 0));
            return i == null ? err(40000) : reply("data", i.flows);
        });
        s.route("/v1/app/version", r -> reply("version", st.seed.version.version, "url", r.baseUrl() + st.seed.version.url));
        s.route("/v1/app/reservation/beautician", this::beauticians);
        s.route("/v1/app/reservation/beautician/scheduling/date", this::beauticianDates);
        s.route("/v1/app/reservation/beautician/scheduling/hour", this::beauticianHours);
        s.route("/v1/app/reservation/hour", this::parlourHours);
        s.signed("/v1/app/reservation/submit", this::submitReservation);
        s.signed("/v1/app/reservation/infos", this::reservationInfos);
        s.signed("/v1/app/reservation/cancel", this::cancelReservation);
    }

    // ---- catalogue ----

    private JsonObject areas() {
        JsonObject provinces = new JsonObject(), areas = new JsonObject();
        for (Store.Area p : st.seed.areas) provinces.addProperty(String.valueOf(p.id), p.name);
        for (Store.Area a : st.areas.values()) {
            if (a.children.isEmpty()) continue;
            JsonObject children = new JsonObject();
            for (Store.Area c : a.children) children.addProperty(String.valueOf(c.id), c.name);
            areas.add(String.valueOf(a.id), children);
        }
        return reply("provinces", provinces, "areas", areas);
    }

    /** The nearest city to the coordinates, then its nearest district and business area. */
    private JsonObject areaByLocation(BackendStandIn.Req r) {
        if (r.s("longitude") == null || r.s("latitude") == null) return err(40000);
        double lon = r.d("longitude", 0), lat = r.d("latitude", 0);
        List<Store.Area> cities = new ArrayList<>();
        for (Store.Area p : st.seed.areas) cities.addAll(p.children);
        Store.Area city = nearest(cities, lon, lat), district = nearest(city.children, lon, lat);
        Store.Area business = district == null ? null : nearest(district.children, lon, lat);
        return reply("province_id", city.parent, "city_id", city.id,
                "district_id", district == null ? 0 : district.id, "business_id", business == null ? 0 : business.id);
    }

    private static Store.Area nearest(List<Store.Area> list, double lon, double lat) {
        return list.stream().min(Comparator.comparingInt(a -> Store.distance(lon, lat, a.longitude, a.latitude))).orElse(null);
    }

    private JsonObject nearbyItems(BackendStandIn.Req r) {
        double lon = r.d("longitude", 0), lat = r.d("latitude", 0);
        int area = r.i("area_id", 0), category = r.i("category_id", 0);
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item i : st.items.values()) {
            if (!st.inArea(st.parlours.get(i.bp_id), area)) continue;
            if (category != 0 && i.category_id != category && categoryParent.getOrDefault(i.category_id, 0) != category) continue;
            list.add(i);
        }
        list.sort(Comparator.comparingInt(i -> distance(st.parlours.get(i.bp_id), lon, lat)));
        JsonArray data = new JsonArray();
        for (Store.Item i : Store.page(list, r.i("page_index", 0), r.i("page_total", 10))) {
            JsonObject o = itemBean(i);
            o.addProperty("distance", distance(st.parlours.get(i.bp_id), lon, lat));
            data.add(o);
        }
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    private JsonObject parlours(BackendStandIn.Req r) {
        double lon = r.d("longitude", 0), lat = r.d("latitude", 0);
        int area = r.i("area_id", 0), optimization = r.i("optimization", 0), brand = r.i("brand_id", 0);
        String key = r.s("search_key", "").trim();
        List<Store.Parlour> list = new ArrayList<>();
        for (Store.Parlour p : st.parlours.values()) {
            if (!st.inArea(p, area) || (optimization != 0 && !p.optimization) || (brand != 0 && p.brand_id != brand)) continue;
            if (!key.isEmpty() && !p.bp_name.contains(key) && !p.address.contains(key)) continue;
            list.add(p);
        }
        list.sort(Comparator.comparingInt(p -> distance(p, lon, lat)));
        JsonArray data = new JsonArray();
        for (Store.Parlour p : Store.page(list, r.i("page_index", 0), r.i("page_total", 10)))
            data.add(obj("bp_id", p.bp_id, "bp_name", p.bp_name, "comment_cnt", commentCount(p.bp_id),
                    "imgurl", p.imgurl, "address", p.address, "distance", distance(p, lon, lat)));
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    private JsonObject parlourDetail(BackendStandIn.Req r) {
        Store.Parlour p = st.parlours.get(r.i("bp_id", 0));
        if (p == null) return err(40000);
        JsonArray images = new JsonArray(), beauticians = new JsonArray();
        for (String url : p.images) images.add(obj("url", url));
        for (Store.Beautician b : st.beauticians.values())
            if (b.bp_id == p.bp_id) beauticians.add(obj("headimage", b.headimage, "name", b.name));
        return reply("data", obj("bp_id", p.bp_id, "bp_name", p.bp_name, "bp_info", p.bp_info, "wx_id", p.wx_id,
                "longitude", p.longitude, "latitude", p.latitude, "coortype", p.coortype, "email", p.email,
                "address", p.address, "telephone", p.telephone, "contact", p.contact, "phone", p.phone,
                "images", images, "actives", p.actives, "beaticians", beauticians));
    }

    private JsonObject parlourItems(BackendStandIn.Req r) {
        int bp = r.i("bp_id", 0), category = r.i("category_id", 0);
        List<Store.Item> list = new ArrayList<>();
        for (Store.Item i : st.items.values())
            if (i.bp_id == bp && (category == 0 || i.category_id == category || categoryParent.getOrDefault(i.category_id, 0) == category))
                list.add(i);
        JsonArray data = new JsonArray();
        for (Store.Item i : Store.page(list, r.i("page_index", 0), r.i("page_total", 10))) data.add(itemBean(i));
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    private JsonObject comments(BackendStandIn.Req r) {
        int bp = r.i("bp_id", 0);
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : st.comments) if (c.bp_id == bp) list.add(c);
        list.sort(Comparator.comparingLong((Store.Comment c) -> c.time).reversed());
        JsonArray data = new JsonArray();
        for (Store.Comment c : Store.page(list, r.i("page_index", 0), r.i("page_total", 10)))
            data.add(obj("sx_comment_id", c.sx_comment_id, "nickname", c.nickname, "comment", c.comment, "time", c.time));
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    private JsonObject itemInfo(BackendStandIn.Req r) {
        Store.Item i = st.items.get(r.i("sx_item_id", 0));
        if (i == null) return err(40000);
        Store.Parlour p = st.parlours.get(i.bp_id);
        JsonObject o = itemBean(i);
        o.addProperty("img", i.img);
        o.addProperty("notes", i.notes);
        o.addProperty("product_info", i.product_info);
        o.add("privileges", i.privileges);
        o.add("bp_info", obj("bp_id", p.bp_id, "bp_name", p.bp_name, "comment_cnt", commentCount(p.bp_id), "address", p.address));
        return reply("data", o);
    }

    private static JsonObject itemBean(Store.Item i) {
        return obj("sx_item_id", i.sx_item_id, "title", i.title, "info", i.info, "img_icon", i.img_icon,
                "price", i.price, "coupon_price", i.coupon_price);
    }

    int commentCount(int bp) {
        int n = 0;
        for (Store.Comment c : st.comments) if (c.bp_id == bp) n++;
        return n;
    }

    private static int distance(Store.Parlour p, double lon, double lat) {
        return Store.distance(lon, lat, p.longitude, p.latitude);
    }

    // ---- reservations ----

    private JsonObject beauticians(BackendStandIn.Req r) {
        int bp = r.i("bp_id", 0);
        JsonArray data = new JsonArray();
        for (Store.Beautician b : st.beauticians.values())
            if (b.bp_id == bp) data.add(obj("beautician_id", b.beautician_id, "name", b.name, "sex", b.sex,
                    "headimage", b.headimage, "specialty", b.specialty, "introduce", b.introduce));
        return reply("data", data);
    }

    private static boolean works(Store.Beautician b, long day) {
        int weekday = LocalDate.ofEpochDay(day).getDayOfWeek().getValue();
        for (int w : b.weekdays) if (w == weekday) return true;
        return false;
    }

    /** The days of the next 7 (today first) on which the beautician works. */
    private JsonObject beauticianDates(BackendStandIn.Req r) {
        Store.Beautician b = st.beauticians.get(r.i("beautician_id", 0));
        if (b == null) return err(40000);
        long today = Store.epochDay(Store.now());
        JsonArray data = new JsonArray();
        for (long d = today; d < today + 7; d++)
            if (works(b, d)) data.add(obj("date", Store.dayStart(d), "scheduling_id", b.beautician_id * 100000 + (int) d));
        return reply("data", data);
    }

    private JsonObject beauticianHours(BackendStandIn.Req r) {
        int sid = r.i("scheduling_id", 0);
        Store.Beautician b = st.beauticians.get(sid / 100000);
        if (b == null || !works(b, sid % 100000)) return err(40000);
        JsonArray data = new JsonArray();
        for (int wt : b.woking_time_ids) {
            int shid = sid * 100 + wt;
            data.add(obj("hour", st.workingTimes.get(wt).hour, "scheduling_hour_id", shid, "woking_time_id", wt,
                    "status", beauticianTaken(shid) ? 1 : 0));
        }
        return reply("data", data);
    }

    private JsonObject parlourHours(BackendStandIn.Req r) {
        int bp = r.i("bp_id", 0);
        if (!st.parlours.containsKey(bp)) return err(40000);
        long day = Store.epochDay(r.l("date", Store.now()));
        JsonArray data = new JsonArray();
        for (Store.WorkingTime w : st.workingTimes.values())
            data.add(obj("hour", w.hour, "woking_time_id", w.woking_time_id, "status", parlourTaken(bp, day, w.woking_time_id) ? 1 : 0));
        return reply("data", data);
    }

    private boolean beauticianTaken(int shid) {
        for (Store.Reservation v : st.reservations) if (v.status >= 0 && v.schedulingHourId == shid) return true;
        return false;
    }

    private boolean parlourTaken(int bp, long day, int wt) {
        for (Store.Reservation v : st.reservations)
            if (v.status >= 0 && v.beauticianId == 0 && v.bpId == bp && v.day == day && v.wokingTimeId == wt) return true;
        return false;
    }

    /** Books one unconsumed entry: with a beautician's scheduling hour, or by parlour time only. */
    private JsonObject submitReservation(BackendStandIn.Req r, Store.User u) {
        Store.Consume c = st.consumes.get(r.i("sx_item_consume_id", 0));
        if (c == null || c.order.user != u || c.order.status != 1 || c.consumedAt != 0 || c.refunded || c.reservation != null)
            return err(40066);
        Store.Reservation v = new Store.Reservation();
        v.bpId = c.order.item.bp_id;
        int shid = r.i("scheduling_hour_id", 0);
        if (shid > 0) {
            int sid = shid / 100;
            Store.Beautician b = st.beauticians.get(sid / 100000);
            v.wokingTimeId = shid % 100;
            v.day = sid % 100000;
            if (b == null || b.bp_id != v.bpId || !works(b, v.day) || !st.workingTimes.containsKey(v.wokingTimeId)) return err(40066);
            if (beauticianTaken(shid)) return err(40034);
            v.beauticianId = b.beautician_id;
            v.schedulingHourId = shid;
        } else {
            v.wokingTimeId = r.i("woking_time_id", 0);
            v.day = Store.epochDay(r.l("date", Store.now()));
            if (!st.workingTimes.containsKey(v.wokingTimeId)) return err(40043);
            if (parlourTaken(v.bpId, v.day, v.wokingTimeId)) return err(40034);
        }
        v.id = st.id();
        v.user = u;
        v.consume = c;
        v.type = r.i("reservation_type", 3);
        v.arriveTime = Store.dayStart(v.day) + st.workingTimes.get(v.wokingTimeId).hour * 3600L;
        st.reservations.add(v);
        c.reservation = v;
        return BackendStandIn.ok();
    }

    /** Newest first; search_type 2 continues below the reservation_id cursor, otherwise from the top. */
    private JsonObject reservationInfos(BackendStandIn.Req r, Store.User u) {
        int cursor = r.i("reservation_id", 0), count = r.i("cnt", 10);
        boolean more = r.i("search_type", 0) == 2 && cursor > 0;
        List<Store.Reservation> list = new ArrayList<>();
        for (Store.Reservation v : st.reservations)
            if (v.user == u && v.status >= 0 && (!more || v.id < cursor)) list.add(v);
        list.sort(Comparator.comparingInt((Store.Reservation v) -> v.id).reversed());
        JsonArray data = new JsonArray();
        for (Store.Reservation v : Store.page(list, 0, count)) {
            Store.Beautician b = st.beauticians.get(v.beauticianId);
            JsonObject o = obj("bp_id", v.bpId, "bp_name", st.parlours.get(v.bpId).bp_name, "reservation_id", v.id,
                    "date_time", Store.dayStart(v.day), "arrive_time", v.arriveTime, "status", v.status,
                    "beautician_id", v.beauticianId);
            if (b != null) o.addProperty("name", b.name);
            data.add(o);
        }
        return reply("data", data);
    }

    private JsonObject cancelReservation(BackendStandIn.Req r, Store.User u) {
        int id = r.i("reservation_id", 0);
        for (Store.Reservation v : st.reservations) {
            if (v.id != id || v.user != u || v.status != 0) continue;
            v.status = -1;
            v.consume.reservation = null;
            return BackendStandIn.ok();
        }
        return err(40059);
    }
}
