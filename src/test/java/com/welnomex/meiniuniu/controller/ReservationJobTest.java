/*
 * Tests booking an unconsumed entry in two ways: by picking a beautician and then an hour, or by
 * picking an hour directly. Also tests clashes over an hour that is already taken and the My
 * Orders reservation list. Each test starts with two entries bought at parlour 2 and opens the
 * order screen from an unconsumed row's reserve button. Bookings made outside the app go straight
 * to the server through reserve, which looks up the consume id of the chosen entry, so the screens
 * then meet state they did not create. Results are checked on screen and through the reservation
 * infos call.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.controller.AfterPurchase.list;
import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.controller.AfterPurchase.ordersTab;
import static com.welnomex.meiniuniu.controller.AfterPurchase.row;
import static com.welnomex.meiniuniu.controller.AfterPurchase.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.view.StaticItem;
import com.welnomex.meiniuniu.view.TopBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Reserve by beautician or by time, see and cancel reservations. */
@RunWith(RobolectricTestRunner.class)
public class ReservationJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Runs before every test. The seed user signs in and buys two entries, which become rows 0 and
     * 1 of the unconsumed list.
     */
    @Before
    public void buyTwoFootMassages() {
        appServer.loginSeedUser();
        AfterPurchase.buy(appServer, 6, 2, true); // parlour 2, whose beautician 张敏 works every day
    }

    @Test
    public void reserveByBeauticianFromUnconsumedRow() {
        OrderActivity order = openOrderFromRow(0);
        ListView beauticians = order.findViewById(R.id.list);
        // The beautician list loads from the server. The parlour has a single beautician, and
        // clicking position 0 picks them.
        AppServer.waitFor(() -> beauticians.getCount() == 1);
        beauticians.performItemClick(null, 0, 0);

        OrderBeauticianTimeActivity time = next(order, OrderBeauticianTimeActivity.class);
        GridView hours = time.findViewById(R.id.hourGrid);
        // The beautician's schedule offers six bookable hours, and there is one date button for
        // each of seven days.
        AppServer.waitFor(() -> hours.getCount() == 6);
        assertEquals(7, ((RadioGroup) time.findViewById(R.id.dateGroup)).getChildCount());
        clickHour(hours, 0); // 10:00 today

        OrderSubmitActivity submit = next(time, OrderSubmitActivity.class);
        assertEquals("张敏美容师将为您服务", ((TextView) submit.findViewById(R.id.beauticianview_default_tip)).getText().toString());
        submit.findViewById(R.id.order_submit_button).performClick();
        AppServer.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        OrderSuccessActivity success = next(submit, OrderSuccessActivity.class);
        // The success message must end with the parlour's phone number.
        assertTrue(((TextView) success.findViewById(R.id.order_success_message)).getText().toString().endsWith("0571-88880002"));
        ((TopBar) success.findViewById(R.id.topbar)).getVLeft().performClick(); // back
        // The top bar's left view acts as back and finishes the success screen.
        assertTrue(success.isFinishing());
        // The reservation read from the server carries the chosen beautician's name, which proves
        // the booking went through with that beautician.
        assertEquals("张敏", reservations().getAsJsonArray("data").get(0).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void reserveByTimeThenTheTakenHourCannotBeChosen() {
        OrderActivity order = openOrderFromRow(0);
        // The second button switches the order screen to choosing by time, and idling the looper
        // applies the switch before the grid is looked up.
        order.findViewById(R.id.order_message_btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView hours = order.findViewById(R.id.hourGrid);
        // Booking by time offers eight hours, not the six of the beautician schedule.
        AppServer.waitFor(() -> hours.getCount() == 8);
        clickHour(hours, 1); // 11:00 today

        OrderSubmitActivity submit = next(order, OrderSubmitActivity.class);
        // No beautician was chosen, so the submit screen hides the beautician block and shows only
        // the time.
        assertEquals(View.GONE, submit.findViewById(R.id.order_time_beauticianview_container).getVisibility());
        assertTrue(((StaticItem) submit.findViewById(R.id.order_time_item)).getText2().endsWith(" 11:00"));
        submit.findViewById(R.id.order_submit_button).performClick();
        AppServer.waitFor(() -> shadowOf(submit).peekNextStartedActivity() != null);
        next(submit, OrderSuccessActivity.class);

        OrderActivity second = openOrderFromRow(1);
        second.findViewById(R.id.order_message_btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView secondHours = second.findViewById(R.id.hourGrid);
        AppServer.waitFor(() -> secondHours.getCount() == 8);
        // The hour booked for the first entry shows a disabled status view in the second entry's
        // grid, and clicking it starts no screen.
        assertFalse(secondHours.getAdapter().getView(1, null, secondHours).findViewById(R.id.clock_orderStatus).isEnabled());
        clickHour(secondHours, 1);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void hourTakenMeanwhileToastsOnSubmit() {
        OrderActivity order = openOrderFromRow(0);
        order.findViewById(R.id.order_message_btn2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView hours = order.findViewById(R.id.hourGrid);
        AppServer.waitFor(() -> hours.getCount() == 8);
        clickHour(hours, 2); // 13:00 today, woking_time_id 3
        OrderSubmitActivity submit = next(order, OrderSubmitActivity.class);
        // The submit screen is already open when entry 1 is booked for the same hour outside the
        // app, so the submit meets a clash that the grid never showed.
        reserve(1, "date", System.currentTimeMillis() / 1000, "woking_time_id", 3);

        submit.findViewById(R.id.order_submit_button).performClick();
        // The server refuses the booking, the app shows that as a toast, and the screen stays
        // where it is.
        AppServer.waitFor(() -> "该时间已被预约".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(submit).getNextStartedActivity());
    }

    @Test
    public void myReservationsCancelAfterConfirmAndReloadFromTheStart() {
        // Looks up beautician 3's first scheduling day and then its first hour, so entry 0 is
        // booked with that beautician. Entry 1 is then booked by time, with no beautician.
        int today = appServer.post("/v1/app/reservation/beautician/scheduling/date", "beautician_id=3")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("scheduling_id").getAsInt();
        reserve(0, "beautician_id", 3, "scheduling_hour_id", appServer.post("/v1/app/reservation/beautician/scheduling/hour",
                "scheduling_id=" + today).getAsJsonArray("data").get(0).getAsJsonObject().get("scheduling_hour_id").getAsInt());
        reserve(1, "date", System.currentTimeMillis() / 1000, "woking_time_id", 2);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ordersItem).performClick();
        ListView list = next(main, MyOrdersActivity.class).refreshListView.getRefreshableView();
        AppServer.waitFor(() -> rows(list) == 2);
        View newest = row(list, 0);
        // The booking by time is listed first, and its beautician line says the choice is made at
        // the parlour.
        assertEquals("美容师: 到店选择", ((TextView) newest.findViewById(R.id.reservator)).getText().toString());

        newest.findViewById(R.id.cancel).performClick();
        // Cancelling asks for confirmation, and only the positive button sends it. The list then
        // reloads from its first page and drops to one row.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppServer.waitFor(() -> rows(list) == 1);
        // The row left is the beautician booking, and the server agrees that one reservation
        // remains.
        assertEquals("美容师: 张敏", ((TextView) row(list, 0).findViewById(R.id.reservator)).getText().toString());
        assertEquals(1, reservations().getAsJsonArray("data").size());
    }

    /** Another device books unconsumed entry number index with the given reservation fields. */
    private void reserve(int index, Object... fields) {
        // The four fixed slots come first: the chosen entry's consume id and reservation type 3.
        // The caller's key and value pairs follow, so fields must alternate key and value. For
        // example, reserve(1, "date", t, "woking_time_id", 3) builds eight values.
        Object[] pairs = new Object[fields.length + 4];
        pairs[0] = "sx_item_consume_id";
        pairs[1] = AfterPurchase.consumes(appServer).get(index).get("sx_item_consume_id").getAsInt();
        pairs[2] = "reservation_type";
        pairs[3] = 3;
        System.arraycopy(fields, 0, pairs, 4, fields.length);
        // The server answers success with code 0, and any other code fails the test at the booking
        // rather than later.
        assertEquals(0, AfterPurchase.call(appServer, "/v1/app/reservation/submit", pairs).get("code").getAsInt());
    }

    /** Orders tab, an unconsumed row's enabled reserve button, then the order screen it starts. */
    private OrderActivity openOrderFromRow(int row) {
        // The reserve button is asserted enabled first, so a blocked row fails here instead of
        // quietly starting nothing.
        MainActivity main = ordersTab(2);
        View reserve = row(list(main, NoConsumeFragment.class), row).findViewById(R.id.no_consume_form_item_btn1);
        assertTrue(reserve.isEnabled());
        reserve.performClick();
        return next(main, OrderActivity.class);
    }

    private static void clickHour(GridView hours, int position) {
        // Building the view for a position and clicking it runs the adapter's own click handler,
        // without the grid being laid out on screen.
        hours.getAdapter().getView(position, null, hours).performClick();
    }

    private com.google.gson.JsonObject reservations() {
        // Asks for up to ten reservations starting from reservation_id 0.
        return AfterPurchase.call(appServer, "/v1/app/reservation/infos", "cnt", 10, "reservation_id", 0, "search_type", 0);
    }
}
