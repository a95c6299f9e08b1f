/*
 * Drives the unpaid-orders tab end to end against the AppServer rule. Two orders are placed and
 * left unpaid, and the tab is opened inside MainActivity. One row is cancelled through its
 * confirmation dialog. The other is paid with the balance through FormSubmitActivity and then
 * FormResultActivity. Each step waits on AppServer.waitFor for the asynchronous replies before it
 * asserts, and a final lifecycle round trip makes the tab load again so its empty text can be
 * checked.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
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

/** The unpaid orders tab (NoPaymentFragment): list, cancel, pay through FormSubmitActivity, empty text. */
@RunWith(RobolectricTestRunner.class)
public class NoPaymentJobTest {
    /**
     * The rule is handed to the AfterPurchase and PayJobTest helpers, which place the orders
     * against it.
     */
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Builds the row view straight from the adapter rather than from the ListView's children, so
     * rows not yet laid out can still be read. The index is shifted by the header count because
     * the adapter's positions include the pull-to-refresh headers; index 0 is therefore the first
     * order.
     */
    private static View row(NoPaymentFragment fragment, int index) {
        ListView list = fragment.pullToRefreshList.getRefreshableView();
        return list.getAdapter().getView(index + list.getHeaderViewsCount(), null, list);
    }

    @Test
    public void cancelOneOrderAndPayTheOtherFromTheOrdersTab() {
        appServer.loginSeedUser();
        // 2 of the ¥98 item with the ¥10 voucher, left unpaid for Alipay
        AfterPurchase.buy(appServer, 2, 2, AfterPurchase.voucher(appServer), false);
        // Places a second unpaid order through the form with the WeChat button, so the tab lists
        // two orders and this one is the newer.
        PayJobTest.submit(appServer, R.id.rbPaymentZero);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        main.findViewById(R.id.rbOrders).performClick();
        // Runs the queued main-looper work so the orders tab's fragment transaction is committed
        // before its inner radio button is looked up.
        shadowOf(main.getMainLooper()).idle();
        main.findViewById(R.id.fragment_order_tab_radio3).performClick();
        shadowOf(main.getMainLooper()).idle();
        NoPaymentFragment fragment = null;
        // Scans the attached fragments for the unpaid tab; if several match, the last one wins.
        for (Fragment f : main.getFragmentManager().getFragments()) {
            if (f instanceof NoPaymentFragment) fragment = (NoPaymentFragment) f;
        }
        // Copied into an effectively final local so the waitFor lambdas below can capture it.
        NoPaymentFragment tab = fragment;
        AppServer.waitFor(() -> tab.adapter.getCount() == 2);

        // the newest (WeChat) order first: cancel it, confirming in the dialog
        row(tab, 0).findViewById(R.id.no_consume_form_item_btn1).performClick();
        // Cancel only raises a confirmation dialog; the order goes away once its positive button
        // is pressed, which the count dropping to 1 then shows.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppServer.waitFor(() -> tab.adapter.getCount() == 1);

        // pay the other one with the balance, in the form's existing-order mode, for the amount its row shows
        assertEquals("¥186.0", ((TextView) row(tab, 0).findViewById(R.id.no_consume_form_item_pay_money_value_text)).getText().toString());
        row(tab, 0).findViewById(R.id.no_consume_form_item_btn2).performClick();
        FormSubmitActivity form = Robolectric.buildActivity(FormSubmitActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A positive balance marks the form's account reply as arrived, so the checks below read
        // loaded values.
        AppServer.waitFor(() -> form.balance > 0);
        // In existing-order mode the voucher row is hidden and the quantity button disabled, and
        // the total repeats the row's amount with two decimals.
        assertEquals(View.GONE, form.findViewById(R.id.layoutVoucher).getVisibility());
        assertFalse(form.findViewById(R.id.numButton).isEnabled());
        assertEquals("¥ 186.00", ((TextView) form.findViewById(R.id.tvTotal)).getText().toString());
        form.findViewById(R.id.rbBalance).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        Intent pay = shadowOf(form).getNextStartedActivity();
        // The balance choice reaches FormResultActivity as paymentType 2.
        assertEquals(2, pay.getIntExtra("paymentType", -1));
        FormResultActivity result = Robolectric.buildActivity(FormResultActivity.class, pay).setup().get();
        // The result screen fills its text asynchronously; only the success message beginning with
        // 恭喜 ends the wait.
        AppServer.waitFor(() -> ((TextView) result.findViewById(R.id.order_result_text)).getText().toString().startsWith("恭喜"));

        // back on the tab: nothing left to pay
        controller.pause().stop().restart().start().resume();
        TextView empty = (TextView) tab.pullToRefreshList.getRefreshableView().getEmptyView();
        AppServer.waitFor(() -> empty.getText().toString().equals("还没有未付款的订单!"));
        assertEquals(0, tab.adapter.getCount());
    }
}
