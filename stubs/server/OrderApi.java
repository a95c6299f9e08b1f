package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static server.BackendStandIn.err;
import static server.BackendStandIn.obj;
import static server.BackendStandIn.ok;
import static server.BackendStandIn.reply;

/**
 * Stand-in for the app's backend: vouchers, orders and payment, balance and the payment
 * notify. WeChat/Alipay payments stay pending until
 * POST /v1/app/pay/notify (out_trade_no, trade_status) arrives; out_trade_no is "O<order id>"
 * or "R<recharge id>". Balance payment (type 2) pays at once.
 */
class OrderApi {
    private final Store st;

    OrderApi(BackendStandIn s, Store st) {
        this.st = st;
        s.signed("/v1/app/user/vouchers", this::vouchers);
        s.signed("/v1/app/order/submit", this::submit);
        s.signed("/v1/app/order/payment", this::payment);
        s.signed("/v1/app/order/status", (r, u) -> {
            Store.Order o = order(r, u);
            return o == null ? err(40059) : reply("data", obj("sx_item_order_id", o.id, "payment_status", o.payStatus));
        });
        s.signed("/v1/app/order/nopayments", (r, u) -> orders(r, u, o -> o.status == 0, false));
        s.signed("/v1/app/order/noconsumes", (r, u) -> orders(r, u, o -> o.status == 1 && o.consumes.stream().anyMatch(c -> c.consumedAt == 0 && !c.refunded), false));
        s.signed("/v1/app/order/consumes", (r, u) -> orders(r, u, o -> o.consumes.stream().anyMatch(c -> c.consumedAt != 0), true));
        s.signed("/v1/app/order/cancel", (r, u) -> {
            Store.Order o = order(r, u);
            if (o == null) return err(40059);
            if (o.status != 0) return err(40060);
            o.status = -1;
            if (o.voucher != null) o.voucher.status = 0;
            return ok();
        });
        s.signed("/v1/app/order/refund/submit", this::refund);
        s.signed("/v1/app/order/refunds", this::refunds);
        s.signed("/v1/app/order/comment", (r, u) -> {
            Store.Consume c = consumed(r, u);
            if (c == null || c.commented) return err(40043);
            Store.Comment m = new Store.Comment();
            m.sx_comment_id = st.id(); m.bp_id = c.order.item.bp_id; m.nickname = u.nickname; m.comment = r.s("comment", ""); m.time = Store.now();
            st.comments.add(m);
            c.commented = true;
            return ok();
        });
        s.signed("/v1/app/order/complaint", (r, u) -> {
            Store.Consume c = consumed(r, u);
            if (c == null || c.complained || Store.now() - c.consumedAt > 86400) return err(40043);
            st.feedback.add("complaint " + c.id + " type " + r.i("complaint_type", 0) + ": " + r.s("complaint", ""));
            c.complained = true;
            return ok();
        });
        s.signed("/v1/app/user/sxbalance", (r, u) -> reply("sx_balance", u.balance));
        s.signed("/v1/app/balance/recharge", this::recharge);
        s.signed("/v1/app/balance/recharge/status", (r, u) -> {
            Store.Recharge c = st.recharges.get(r.i("sx_balance_order_id", 0));
            if (c == null || c.user != u) return err(40059);
            return reply("data", obj("sx_balance_order_id", c.id, "payment_status", c.status));
        });
        s.signed("/v1/app/withdrawal/limit", (r, u) -> reply("max_paid", st.seed.withdraw_daily_cap,
                "fetch_paid", Store.round(Math.max(0, Math.min(u.balance, st.seed.withdraw_daily_cap - withdrawnToday(u))))));
        s.signed("/v1/app/balance/withdrawal", (r, u) -> {
            double paid = Store.round(r.d("paid", 0));
            if (paid <= 0) return err(40043);
            if (paid > u.balance) return err(40068);
            if (paid > st.seed.withdraw_daily_cap - withdrawnToday(u)) return err(40070);
            st.record(u, 3, -paid, st.orderNo(st.id()), "提现到 " + r.s("bank_card_id", ""));
            return ok();
        });
        s.signed("/v1/app/balance/details", this::balanceDetails);
        s.route("/v1/app/pay/notify", this::notify);
    }

    private JsonObject vouchers(BackendStandIn.Req r, Store.User u) {
        int status = r.i("status", -1);
        List<Store.Voucher> list = new ArrayList<>();
        for (Store.Voucher v : u.vouchers) if (status == -1 || v.status == status) list.add(v);
        JsonArray data = new JsonArray();
        for (Store.Voucher v : Store.page(list, r.i("page_index", 0), r.i("page_total", 10)))
            data.add(obj("customer_voucher_id", v.customer_voucher_id, "voucher_free", v.voucher_free, "order_min_free", v.order_min_free,
                    "status", v.status, "is_dead", dead(v) ? 1 : 0, "dead_time", v.dead_time));
        JsonObject o = Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
        o.addProperty("total", list.size());
        return o;
    }

    private static boolean dead(Store.Voucher v) { return v.dead_time < Store.now(); }

    private JsonObject submit(BackendStandIn.Req r, Store.User u) {
        Store.Item item = st.items.get(r.i("sx_item_id", 0));
        int count = r.i("count", 0), type = r.i("payment_type", -1), voucherId = r.i("customer_voucher_id", 0);
        if (item == null || count < 1) return err(40043);
        if (type < 0 || type > 2) return err(40063);
        double subtotal = Store.round(item.coupon_price * count);
        Store.Voucher voucher = null;
        if (voucherId > 0) {
            for (Store.Voucher v : u.vouchers) if (v.customer_voucher_id == voucherId) voucher = v;
            if (voucher == null) return err(40043);
            if (voucher.status != 0) return err(40055);
            if (dead(voucher)) return err(40057);
            if (subtotal < voucher.order_min_free) return err(40056);
        }
        double total = Store.round(Math.max(0, subtotal - (voucher == null ? 0 : voucher.voucher_free)));
        if (type == 2 && u.balance < total) return err(40068);
        Store.Order o = new Store.Order();
        o.id = st.id(); o.orderNo = st.orderNo(o.id); o.user = u; o.item = item; o.count = count; o.paymentType = type;
        o.voucher = voucher; o.total = total; o.time = Store.now();
        if (voucher != null) voucher.status = 1;
        st.orders.put(o.id, o);
        return reply("sx_item_order_id", o.id);
    }

    private JsonObject payment(BackendStandIn.Req r, Store.User u) {
        Store.Order o = order(r, u);
        int type = r.i("payment_type", -1);
        if (o == null) return err(40059);
        if (type < 0 || type > 2) return err(40063);
        if (o.status != 0) return err(40069);
        o.paymentType = type;
        o.payStatus = 0;
        String data = "";
        if (type == 2) {
            if (u.balance < o.total) return err(40068);
            st.record(u, 1, -o.total, o.orderNo, "消费: " + o.item.title);
            paid(o);
        } else {
            data = payData(r, type, "O" + o.id, o.total, o.item.title);
        }
        return reply("data", obj("sx_item_order_id", o.id, "payment_type", type, "order_data", data));
    }

    private void paid(Store.Order o) {
        o.status = 1;
        o.payStatus = 1;
        o.paidAt = Store.now();
        for (int i = 0; i < o.count; i++) {
            Store.Consume c = new Store.Consume();
            c.id = st.id(); c.order = o;
            c.code = String.format("%06d%06d", Store.RANDOM.nextInt(1000000), c.id % 1000000);
            o.consumes.add(c);
            st.consumes.put(c.id, c);
        }
        o.user.integral += (int) o.total;
    }

    /**
     * Base64 of the WeChat JSON (type 0) or the Alipay order string (type 1). Both name the notify
     * URL: Alipay's as notify_url, WeChat's in its package value, a field the app copies
     * into its PayReq (WeChat's own server would know it from the prepay order).
     */
    private static String payData(BackendStandIn.Req r, int type, String tradeNo, double amount, String subject) {
        String text;
        if (type == 0) {
            // Unlike real WeChat Pay, where the prepayid comes from WeChat's unified order API and
            // package is exactly "Sign=WXPay", this stub uses the "O…" or "R…" trade number as the
            // prepayid, appends notify_url to package, and sends fixed appid and partnerid values.
            // The sign is not WeChat's MD5 or HMAC-SHA256 over all fields with the merchant key;
            // it is Store.sha1 of the trade number and amount, upper-cased.
            text = obj("appid", "wx00000000standin", "partnerid", "1900000000", "prepayid", tradeNo,
                    "package", "Sign=WXPay&notify_url=" + BackendStandIn.enc(r.baseUrl() + "/v1/app/pay/notify"),
                    "noncestr", Store.hex(16), "timestamp", String.valueOf(Store.now()), "sign", Store.sha1(tradeNo + amount).toUpperCase()).toString();
        } else {
            text = "partner=\"2088000000000000\"&seller_id=\"pay@meiniuniu.example\"&out_trade_no=\"" + tradeNo
                    + "\"&subject=\"" + subject + "\"&body=\"" + subject + "\"&total_fee=\"" + String.format(java.util.Locale.ROOT, "%.2f", amount)
                    + "\"&notify_url=\"" + r.baseUrl() + "/v1/app/pay/notify\"&service=\"mobile.securitypay.pay\""
                    + "&payment_type=\"1\"&_input_charset=\"utf-8\"&it_b_pay=\"30m\"";
            // Alipay's mobile.securitypay.pay string carries an RSA signature of the order text,
            // made with the merchant's private key. Here sign is Store.sha1 of the text, even
            // though sign_type still says RSA, and partner and seller_id are fixed values.
            text += "&sign=\"" + Store.sha1(text) + "\"&sign_type=\"RSA\"";
        }
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Alipay/WeChat notify: TRADE_SUCCESS or TRADE_FINISHED pays, TRADE_CLOSED fails the attempt. */
    private JsonObject notify(BackendStandIn.Req r) {
        String no = r.s("out_trade_no", ""), status = r.s("trade_status", "");
        boolean success = status.equals("TRADE_SUCCESS") || status.equals("TRADE_FINISHED");
        int id;
        try { id = Integer.parseInt(no.substring(1)); } catch (RuntimeException e) { return err(40059); }
        if (no.startsWith("O") && st.orders.containsKey(id)) {
            Store.Order o = st.orders.get(id);
            if (o.status == 0 && success) paid(o);
            else if (o.status == 0 && status.equals("TRADE_CLOSED")) o.payStatus = -1;
            return ok();
        }
        if (no.startsWith("R") && st.recharges.containsKey(id)) {
            Store.Recharge c = st.recharges.get(id);
            if (c.status == 0 && success) {
                c.status = 1;
                st.record(c.user, 0, c.paid, c.orderNo, c.paymentType == 0 ? "微信充值" : "支付宝充值");
            } else if (c.status == 0 && status.equals("TRADE_CLOSED")) c.status = -1;
            return ok();
        }
        return err(40059);
    }

    private Store.Order order(BackendStandIn.Req r, Store.User u) {
        Store.Order o = st.orders.get(r.i("sx_item_order_id", 0));
        return o != null && o.user == u ? o : null;
    }

    private Store.Consume consumed(BackendStandIn.Req r, Store.User u) {
        Store.Consume c = st.consumes.get(r.i("sx_item_consume_id", 0));
        return c != null && c.order.user == u && c.consumedAt != 0 ? c : null;
    }

    /** nopayments / noconsumes / consumes: the user's matching orders, newest first. */
    private JsonObject orders(BackendStandIn.Req r, Store.User u, Predicate<Store.Order> filter, boolean consumedRows) {
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) if (o.user == u && filter.test(o)) list.add(o);
        list.sort(Comparator.comparingInt((Store.Order o) -> o.id).reversed());
        JsonArray data = new JsonArray();
        for (Store.Order o : Store.page(list, r.i("page_index", 0), r.i("page_total", 10))) {
            Store.Parlour p = st.parlours.get(o.item.bp_id);
            JsonObject b = obj("sx_item_order_id", o.id, "order_no", o.orderNo, "sx_item_id", o.item.sx_item_id, "title", o.item.title,
                    "img_icon", o.item.img_icon, "price", o.item.price, "count", o.count,
                    "bp_id", p.bp_id, "bp_name", p.bp_name, "telephone", p.telephone, "address", p.address);
            if (o.status == 0) {
                b.addProperty("free", o.item.coupon_price); // the unit price: the app asks price x count less the voucher
                b.addProperty("voucher_free", o.voucher == null ? 0 : o.voucher.voucher_free);
                b.addProperty("payment_type", o.paymentType);
                b.addProperty("time", o.time);
            } else {
                b.addProperty("free", o.paidPerEntry()); // what one entry cost, as its refund gives back
                b.addProperty("expire", o.paidAt + 90 * 86400L);
                b.addProperty("longitude", p.longitude);
                b.addProperty("latitude", p.latitude);
                JsonArray consumes = new JsonArray();
                for (Store.Consume c : o.consumes) {
                    if (consumedRows != (c.consumedAt != 0) || c.refunded) continue;
                    JsonObject cb = obj("sx_item_consume_id", c.id, "code", c.code);
                    if (consumedRows) {
                        cb.addProperty("is_comment", c.commented ? 1 : 0);
                        cb.addProperty("is_complaint", c.complained ? 1 : Store.now() - c.consumedAt > 86400 ? 2 : 0);
                    } else if (c.reservation != null) {
                        cb.add("reservation_info", obj("data_time", Store.dayStart(c.reservation.day), "arrive_time", c.reservation.arriveTime));
                    }
                    consumes.add(cb);
                }
                b.add("consumes", consumes);
            }
            data.add(b);
        }
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    /** Refund of one unconsumed entry: settled at once into the balance (record type 2). */
    private JsonObject refund(BackendStandIn.Req r, Store.User u) {
        Store.Consume c = st.consumes.get(r.i("sx_item_consume_id", 0));
        if (c == null || c.order.user != u || c.consumedAt != 0 || c.refunded) return err(40061);
        c.refunded = true;
        if (c.reservation != null) c.reservation.status = -1;
        c.reservation = null;
        Store.Refund f = new Store.Refund();
        f.id = st.id(); f.consume = c; f.type = r.i("refund_type", 0); f.reason = r.s("refund_reason", "");
        f.free = c.order.paidPerEntry(); f.status = 2;
        long now = Store.now();
        for (int s = 0; s <= 2; s++) f.histories.add(new long[]{s, now});
        st.refunds.add(f);
        st.record(u, 2, f.free, c.order.orderNo, "退款: " + c.order.item.title);
        return ok();
    }

    private JsonObject refunds(BackendStandIn.Req r, Store.User u) {
        List<Store.Refund> list = new ArrayList<>();
        for (Store.Refund f : st.refunds) if (f.consume.order.user == u) list.add(0, f);
        JsonArray data = new JsonArray();
        for (Store.Refund f : Store.page(list, r.i("page_index", 0), r.i("page_total", 10))) {
            JsonArray histories = new JsonArray();
            for (long[] h : f.histories) histories.add(obj("status", (int) h[0], "time", h[1]));
            Store.Item i = f.consume.order.item;
            data.add(obj("sx_order_refund_id", f.id, "sx_item_id", i.sx_item_id, "title", i.title, "img_icon", i.img_icon,
                    "count", 1, "refund_free", f.free, "status", f.status, "refund_type", f.type, "histories", histories));
        }
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    private JsonObject recharge(BackendStandIn.Req r, Store.User u) {
        double paid = Store.round(r.d("paid", 0));
        int type = r.i("payment_type", -1);
        if (paid <= 0) return err(40043);
        if (type != 0 && type != 1) return err(40063);
        Store.Recharge c = new Store.Recharge();
        c.id = st.id(); c.orderNo = st.orderNo(c.id); c.user = u; c.paid = paid; c.paymentType = type; c.time = Store.now();
        st.recharges.put(c.id, c);
        return reply("data", obj("sx_balance_order_id", c.id, "payment_type", type,
                "order_data", payData(r, type, "R" + c.id, paid, "余额充值")));
    }

    private double withdrawnToday(Store.User u) {
        long today = Store.epochDay(Store.now());
        double sum = 0;
        for (Store.Record rec : st.records) if (rec.user == u && rec.type == 3 && Store.epochDay(rec.time) == today) sum -= rec.paid;
        return sum;
    }

    private JsonObject balanceDetails(BackendStandIn.Req r, Store.User u) {
        List<Store.Record> list = new ArrayList<>();
        for (Store.Record rec : st.records) if (rec.user == u) list.add(0, rec);
        JsonArray data = new JsonArray();
        for (Store.Record rec : Store.page(list, r.i("page_index", 0), r.i("page_total", 10)))
            data.add(obj("balance_type", rec.type, "time", rec.time, "paid", rec.paid, "order_no", rec.orderNo,
                    "balance", rec.balance, "comment", rec.comment));
        return Store.paged(data, r.i("page_index", 0), r.i("page_total", 10));
    }

    /** The parlour's scan of a consume code (no app endpoint does this): true when it was unused. */
    boolean consume(String code) {
        for (Store.Consume c : st.consumes.values()) {
            if (!c.code.equals(code) || c.consumedAt != 0 || c.refunded) continue;
            c.consumedAt = Store.now();
            if (c.reservation != null) c.reservation.status = 1;
            return true;
        }
        return false;
    }
}
