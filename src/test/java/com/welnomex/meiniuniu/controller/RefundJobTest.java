/*
 * Drives the refund flow through the app's activities under Robolectric. Every test starts from
 * one unconsumed entry, paid from the seed user's balance with a voucher. The first test goes from
 * the unconsumed tab through the detail screen and the refund form to the success screen, then
 * checks through server calls that the money came back and the entry left the consumes list. The
 * second books the entry through the API first, then checks that the detail screen blocks refund
 * and comment. The third submits a refund through the API and reads it back through the Mine tab's
 * refunds list and its detail.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.controller.AfterPurchase.buy;
import static com.welnomex.meiniuniu.controller.AfterPurchase.call;
import static com.welnomex.meiniuniu.controller.AfterPurchase.clickRow;
import static com.welnomex.meiniuniu.controller.AfterPurchase.consumes;
import static com.welnomex.meiniuniu.controller.AfterPurchase.list;
import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.AppServer.text;
import static com.welnomex.meiniuniu.controller.AfterPurchase.ordersTab;
import static com.welnomex.meiniuniu.controller.AfterPurchase.row;
import static com.welnomex.meiniuniu.controller.AfterPurchase.rows;
import static com.welnomex.meiniuniu.controller.AfterPurchase.voucher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Ask for a refund and track refunds. */
@RunWith(RobolectricTestRunner.class)
public class RefundJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Runs before every test, so each test starts signed in as the seed user with exactly one
     * unconsumed entry bought.
     */
    @Before
    public void buyFootMassage() {
        appServer.loginSeedUser();
        buy(appServer, 1, 1, voucher(appServer), true); // 128.00 less the 10.00 voucher, of the seed's 200.00 balance
    }

    @Test
    public void refundFromUnconsumedDetailPaysTheBalanceBack() {
        MainActivity main = ordersTab(1);
        clickRow(list(main, NoConsumeFragment.class), 0);
        FormDetailNoConsumeActivity detail = next(main, FormDetailNoConsumeActivity.class);
        // 128.00 less the 10.00 voucher gives the 118.00 paid, and the refund must return that
        // same amount.
        assertEquals("118.00 元", text(detail, R.id.consume_price_text));
        detail.findViewById(R.id.consume_complaint_button).performClick();
        FormRefundActivity refund = next(detail, FormRefundActivity.class);
        // The description block shows while the form has its starting reason, and picking the
        // second reason hides it, so these two checks must keep this order.
        assertEquals(View.VISIBLE, refund.findViewById(R.id.refund_description_layout).getVisibility());
        refund.findViewById(R.id.refund_reason_radio_2).performClick();
        assertEquals(View.GONE, refund.findViewById(R.id.refund_description_layout).getVisibility());

        refund.findViewById(R.id.refund_submit_text).performClick();
        // Submitting goes over the network, so the test polls until the refund screen has started
        // its next screen instead of reading it at once.
        AppServer.waitFor(() -> shadowOf(refund).peekNextStartedActivity() != null);
        FormRefundSuccessActivity success = next(refund, FormRefundSuccessActivity.class);
        assertEquals("退款成功: 118.00元", ((TextView) success.findViewById(R.id.refund_success_money_text)).getText().toString());
        // 200.00 − 118.00 + 118.00: the seed balance is whole again only if the refund paid back
        // the full price.
        assertEquals(200.0, call(appServer, "/v1/app/user/sxbalance").get("sx_balance").getAsDouble(), 0.001);
        assertTrue(consumes(appServer).isEmpty());
    }

    @Test
    public void reservedEntryOffersNoRefund() {
        // Booking through the API with reservation type 3 puts the entry in the reserved state
        // before the detail screen loads, so the screen must read that state from the server.
        call(appServer, "/v1/app/reservation/submit", "sx_item_consume_id", consumes(appServer).get(0).get("sx_item_consume_id").getAsInt(),
                "date", System.currentTimeMillis() / 1000, "woking_time_id", 1, "reservation_type", 3);
        MainActivity main = ordersTab(1);
        clickRow(list(main, NoConsumeFragment.class), 0);
        FormDetailNoConsumeActivity detail = next(main, FormDetailNoConsumeActivity.class);
        TextView refundButton = detail.findViewById(R.id.consume_complaint_button);
        // Both the refund and the comment buttons end up disabled, and the refund button's text
        // changes to ask for the reservation to be cancelled first.
        assertFalse(refundButton.isEnabled());
        assertEquals("已预约的项目需要取消预约后才能申请退款", refundButton.getText().toString());
        assertFalse(detail.findViewById(R.id.consume_comment_button).isEnabled());
    }

    @Test
    public void refundsListAndDetailWithStatusHistory() {
        // A refund of type 0 with an empty reason is sent straight to the server, so the screens
        // below only have to show a refund that already exists.
        call(appServer, "/v1/app/order/refund/submit", "sx_item_consume_id", consumes(appServer).get(0).get("sx_item_consume_id").getAsInt(),
                "refund_type", 0, "refund_reason", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMine).performClick();
        // The tab switch posts its fragment change to the main looper, and idling it makes the
        // refunds item exist before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.refundsItem).performClick();
        // Only the list of the started activity is kept, and the activity is recovered later from
        // the list's context when the detail is opened.
        ListView list = next(main, MyRefundsActivity.class).refreshListView.getRefreshableView();
        AppServer.waitFor(() -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("深层补水保湿护理", ((TextView) row.findViewById(R.id.serviceProjectName)).getText().toString());
        // By the time the list loads, the server reports this refund as completed, and the status
        // text shows that.
        assertEquals("退款完成", ((TextView) row.findViewById(R.id.status)).getText().toString());

        clickRow(list, 0);
        MyRefundDetailActivity detail = next((android.app.Activity) list.getContext(), MyRefundDetailActivity.class);
        // This detail screen formats the amount with one decimal, while the order screens above
        // use two.
        assertEquals("118.0 元", ((TextView) detail.findViewById(R.id.activity_my_refund_detail_refund_amount)).getText().toString());
        String history = ((TextView) detail.findViewById(R.id.activity_my_refund_detail_history)).getText().toString();
        // The history holds one line per status in a fixed order: the applied status first, the
        // middle status and the completed status each after a newline. On failure the message
        // carries the whole text.
        assertTrue(history, history.startsWith("退款申请中: ") && history.contains("\n悦颜受理中: ") && history.contains("\n退款完成: "));
    }
}
