/*
 * Exercises the three order tabs inside MainActivity (unconsumed, consumed and unpaid) and the
 * detail screens opened from their rows. Each test seeds orders through the AfterPurchase helpers
 * or direct server calls and opens the orders tab. It then waits on AppServer.waitFor for the list
 * replies before checking rows, tab visibility or the intents a detail screen starts. Two tests
 * deliver a new intent carrying fragmentType and FormType to the running main screen, as the
 * payment result screen does, and check which tab ends up shown.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.controller.AfterPurchase.buy;
import static com.welnomex.meiniuniu.controller.AfterPurchase.call;
import static com.welnomex.meiniuniu.controller.AfterPurchase.clickRow;
import static com.welnomex.meiniuniu.controller.AfterPurchase.fragment;
import static com.welnomex.meiniuniu.controller.AfterPurchase.list;
import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.controller.AfterPurchase.ordersTab;
import static com.welnomex.meiniuniu.controller.AfterPurchase.row;
import static com.welnomex.meiniuniu.controller.AfterPurchase.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** The order lists and the two order detail screens. */
@RunWith(RobolectricTestRunner.class)
public class OrderListsJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    @Test
    public void orderTabsSwitchListsAndFormTypePicksOne() {
        appServer.loginSeedUser();
        // Two paid units of item 6 give the unconsumed tab two rows, buyConsumed gives the
        // consumed tab one, and one unpaid unit of item 2 gives the unpaid tab one; the row waits
        // below rely on these counts.
        buy(appServer, 6, 2, true);
        AfterPurchase.buyConsumed(appServer, 4);
        buy(appServer, 2, 1, false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rbOrders).performClick();
        AppServer.waitFor(() -> rows(main, NoConsumeFragment.class) == 2);
        NoConsumeFragment unconsumed = (NoConsumeFragment) fragment(main, NoConsumeFragment.class);
        AppServer.pull(unconsumed.pullToRefreshList, true); // the next page
        // The wait is on the fragment's page counter, which the pull-up load advances.
        AppServer.waitFor(() -> unconsumed.page == 2);

        main.findViewById(R.id.fragment_order_tab_radio2).performClick();
        AppServer.waitFor(() -> rows(main, ConsumeListFragment.class) == 1);
        // After each switch only the chosen tab's fragment is visible, so isVisible tells the tabs
        // apart.
        assertFalse(fragment(main, NoConsumeFragment.class).isVisible());
        main.findViewById(R.id.fragment_order_tab_radio3).performClick();
        AppServer.waitFor(() -> rows(main, NoPaymentFragment.class) == 1);
        assertFalse(fragment(main, ConsumeListFragment.class).isVisible());

        // The payment result screen comes back to the (singleTask) main screen with FormType 0.
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("fragmentType", 2).putExtra("FormType", 0));
        // FormType 0 brings back the first tab and checks its radio button, replacing the unpaid
        // tab left open above.
        AppServer.waitFor(() -> fragment(main, NoConsumeFragment.class).isVisible());
        assertFalse(fragment(main, NoPaymentFragment.class).isVisible());
        assertTrue(((RadioButton) main.findViewById(R.id.fragment_order_tab_radio1)).isChecked());
    }

    @Test
    public void formTypeReachesAnOrdersTabNotYetCreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        appServer.loginSeedUser(); // logged in after the main screen started, so it has no orders tab yet
        buy(appServer, 2, 1, false);
        // The payment result's "view orders" after a failed payment.
        controller.newIntent(new Intent(controller.get(), MainActivity.class).putExtra("fragmentType", 2).putExtra("FormType", 2));
        // FormType 2 selects the unpaid tab; one row there shows the new intent both created the
        // tab and made it load.
        AppServer.waitFor(() -> rows(controller.get(), NoPaymentFragment.class) == 1);
        assertFalse(fragment(controller.get(), NoConsumeFragment.class).isVisible());
    }

    @Test
    public void unconsumedRowOpensDetailWithCodeQrExpiryMapAndDialer() {
        appServer.loginSeedUser();
        buy(appServer, 6, 1, true);
        // The code the server issued for the purchase is read before the UI opens, so the detail
        // screen can be checked against it.
        String code = AfterPurchase.consumes(appServer).get(0).get("code").getAsString();
        MainActivity main = ordersTab(1);
        clickRow(list(main, NoConsumeFragment.class), 0);

        FormDetailNoConsumeActivity detail = next(main, FormDetailNoConsumeActivity.class);
        assertEquals(code, ((TextView) detail.findViewById(R.id.noconsume_code_text)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.consume_qrimage)).getDrawable());
        // The deadline is ninety days from now (90 × 86,400,000 ms), formatted without leading
        // zeros as the detail screen shows it.
        assertEquals(new SimpleDateFormat("yyyy年M月d日").format(new Date(System.currentTimeMillis() + 90 * 86400000L)),
                ((TextView) detail.findViewById(R.id.consume_deadline_text)).getText().toString());
        assertEquals("58.00 元", ((TextView) detail.findViewById(R.id.consume_price_text)).getText().toString());

        detail.findViewById(R.id.consume_address_item).performClick();
        Intent map = shadowOf(detail).getNextStartedActivity();
        // The address row opens FindParlorMapActivity, passing the parlour's address and
        // coordinates as extras.
        assertEquals(FindParlorMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("杭州市上城区延安路98号", map.getStringExtra("address"));
        assertEquals(30.2581, map.getDoubleExtra("latitude", 0), 1e-9);

        detail.findViewById(R.id.consume_phone_item).performClick();
        // The phone row first shows a dialog; its first item starts ACTION_CALL with a tel: URI
        // for the parlour's number.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:0571-88880002", dial.getDataString());
    }

    @Test
    public void consumedRowOpensDetailWithReviewAndComplaintDisabledOnceDone() {
        appServer.loginSeedUser();
        AfterPurchase.buyConsumed(appServer, 4);
        // Digs the id out of the nested reply: data[0] is the first order and consumes[0] its
        // first consumed entry.
        int consumeId = call(appServer, "/v1/app/order/consumes", "page_index", 0, "page_total", 10)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("consumes").get(0).getAsJsonObject()
                .get("sx_item_consume_id").getAsInt();
        // The comment and the complaint go straight to the server before the screen opens, so the
        // list and the detail must both show them as already done.
        call(appServer, "/v1/app/order/comment", "sx_item_consume_id", consumeId, "comment", "好");
        call(appServer, "/v1/app/order/complaint", "sx_item_consume_id", consumeId, "complaint_type", 1, "complaint", "");
        MainActivity main = ordersTab(0);
        main.findViewById(R.id.fragment_order_tab_radio2).performClick();
        AppServer.waitFor(() -> rows(main, ConsumeListFragment.class) == 1);
        View row = row(list(main, ConsumeListFragment.class), 0);
        // The row already reflects both: the comment button reads 已评论 and the complaint button is
        // disabled.
        assertEquals("已评论", ((TextView) row.findViewById(R.id.item_consume_comment_btn)).getText().toString());
        assertFalse(row.findViewById(R.id.item_consume_error_btn).isEnabled());
        clickRow(list(main, ConsumeListFragment.class), 0);

        FormDetailConsumeActivity detail = next(main, FormDetailConsumeActivity.class);
        assertEquals("肩颈舒缓按摩", ((TextView) detail.findViewById(R.id.consume_title_text)).getText().toString());
        assertNotNull(((ImageView) detail.findViewById(R.id.consume_qrimage)).getDrawable());
        // On the detail screen both buttons are disabled, and the complaint button's text becomes
        // 已提交投诉.
        assertFalse(detail.findViewById(R.id.consume_comment_button).isEnabled());
        assertFalse(detail.findViewById(R.id.consume_complaint_button).isEnabled());
        assertEquals("已提交投诉", ((TextView) detail.findViewById(R.id.consume_complaint_button)).getText().toString());
    }
}
