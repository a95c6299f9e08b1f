/*
 * Helpers for the after-purchase tests that set up state directly on the server and find lists on
 * screen. call() signs each request with the stored session token and key. buy() uses it to submit
 * and optionally pay an order, and consumes() and buyConsumed() read and use the resulting codes.
 * The list helpers find a fragment by type, unwrap its pull-to-refresh view, and count, bind or
 * click data rows offset past the headers.
 */
package com.welnomex.meiniuniu.controller;

import android.app.Activity;
import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.util.UserSessionManager;
import com.welnomex.meiniuniu.view.pullToRefresh.MyPullToRefreshListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** For the after-purchase job tests: the logged-in user buys on the server (signed as the app's ReqBase signs), and screen steps. */
final class AfterPurchase {
    private AfterPurchase() {
    }

    /** A signed form POST with the app's stored session: token plus the given name/value pairs. */
    static JsonObject call(AppServer appServer, String path, Object... pairs) {
        UserSessionManager session = ((App) RuntimeEnvironment.getApplication()).getSessionManager();
        List<String> sent = new ArrayList<>();
        // The token goes first in the body but is sorted together with the other pairs for
        // signing.
        sent.add("token=" + session.getToken());
        // pairs alternates name and value; an odd count throws ArrayIndexOutOfBoundsException at
        // the last name. Values are URL-encoded, names are not.
        for (int i = 0; i < pairs.length; i += 2) {
            sent.add(pairs[i] + "=" + URLEncoder.encode(String.valueOf(pairs[i + 1]), StandardCharsets.UTF_8));
        }
        // The sign covers the encoded pairs sorted as whole strings and joined by &, with the key
        // appended, e.g. token=T and count=1 → sha1("count=1&token=T" + key). The body keeps the
        // original order.
        List<String> sorted = new ArrayList<>(sent);
        Collections.sort(sorted);
        String sign = CommonUtils.sha1(String.join("&", sorted) + session.getKey());
        return appServer.post(path, String.join("&", sent) + "&sign=" + sign);
    }

    static int buy(AppServer appServer, int itemId, int count, boolean pay) {
        return buy(appServer, itemId, count, 0, pay);
    }

    /** Submits an order of the item with the voucher (0: none): paid from the balance, or else left unpaid for Alipay. Returns the order id. */
    static int buy(AppServer appServer, int itemId, int count, int voucherId, boolean pay) {
        // pay sends payment_type 2, otherwise 1; the reply's sx_item_order_id is the id returned.
        int orderId = call(appServer, "/v1/app/order/submit", "sx_item_id", itemId, "count", count, "integral", 0,
                "customer_voucher_id", voucherId, "payment_type", pay ? 2 : 1).get("sx_item_order_id").getAsInt();
        if (pay) {
            // Payment is a second signed request on the order id that the submit returned.
            call(appServer, "/v1/app/order/payment", "sx_item_order_id", orderId, "payment_type", 2);
        }
        return orderId;
    }

    /** The seed account's unused ¥10 voucher (for orders from ¥100). */
    static int voucher(AppServer appServer) {
        // Takes the first voucher on the first page; an empty list throws.
        return call(appServer, "/v1/app/user/vouchers", "status", 0, "page_index", 0, "page_total", 10)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("customer_voucher_id").getAsInt();
    }

    /** The user's unconsumed entries (sx_item_consume_id, code), newest order first. */
    static List<JsonObject> consumes(AppServer appServer) {
        List<JsonObject> consumes = new ArrayList<>();
        for (JsonElement order : call(appServer, "/v1/app/order/noconsumes", "page_index", 0, "page_total", 10)
                .getAsJsonArray("data")) {
            for (JsonElement consume : order.getAsJsonObject().getAsJsonArray("consumes")) {
                consumes.add(consume.getAsJsonObject());
            }
        }
        return consumes;
    }

    /** Buys one of the item and lets the parlour scan its code. */
    static void buyConsumed(AppServer appServer, int itemId) {
        buy(appServer, itemId, 1, true);
        // Index 0 is the first entry of the newest order, which is the one just bought.
        appServer.server.consume(consumes(appServer).get(0).get("code").getAsString());
    }

    /** The main screen on its orders tab, once the tab's unconsumed list shows the given rows. */
    static MainActivity ordersTab(int unconsumedRows) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbOrders).performClick();
        // rows() is -1 until the fragment's view exists, so passing 0 waits for a loaded empty
        // list rather than a missing one.
        AppServer.waitFor(() -> rows(main, NoConsumeFragment.class) == unconsumedRows);
        return main;
    }

    static Fragment fragment(Activity activity, Class<? extends Fragment> type) {
        // Returns the first fragment of the type among those the activity's manager holds, or null
        // if there is none.
        for (Fragment f : activity.getFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        return null;
    }

    /** The list inside the fragment's pull-to-refresh view, or null before its view exists. */
    static ListView list(Activity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(activity, type);
        if (f == null || f.getView() == null) {
            return null;
        }
        View v = f.getView();
        // The fragment's root must be either the pull-to-refresh view itself or a group whose
        // first child is one; any other layout fails the cast.
        MyPullToRefreshListView p = v instanceof MyPullToRefreshListView ? (MyPullToRefreshListView) v
                : (MyPullToRefreshListView) ((ViewGroup) v).getChildAt(0);
        return p.getRefreshableView();
    }

    /** Data rows of the fragment's list (headers and footers left out), -1 before it exists. */
    static int rows(Activity activity, Class<? extends Fragment> type) {
        ListView list = list(activity, type);
        return list == null ? -1 : rows(list);
    }

    static int rows(ListView list) {
        // e.g. 5 items with one header and one footer: 7 - 1 - 1 = 5.
        return list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    /** The bound view of data row number row (headers skipped). */
    static View row(ListView list, int row) {
        // Binds a fresh view from the adapter instead of reading a laid-out child, so rows off
        // screen can be read too.
        return list.getAdapter().getView(list.getHeaderViewsCount() + row, null, list);
    }

    static void clickRow(ListView list, int row) {
        // No view is passed, so click handlers that use their view argument receive null.
        list.performItemClick(null, list.getHeaderViewsCount() + row, 0);
    }
}
