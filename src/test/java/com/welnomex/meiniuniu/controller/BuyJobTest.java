/*
 * Tests the purchase form, whose price, balance and hint come from the server. The form is opened
 * either from an item page or from a hand-made intent. openPicker and tap drive the voucher
 * screen. Each test then hands the picker's result back to the form with receiveResult, since no
 * real activity stack returns it. Totals and labels are read from the form's text views after each
 * change.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.AppServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.UserVouchersBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buy an item from its page on FormSubmitActivity, with count, voucher and payment type. */
@RunWith(RobolectricTestRunner.class)
public class BuyJobTest {
    @Rule
    public final AppServer appServer = new AppServer();

    private static FormSubmitActivity openForm(Intent intent) {
        FormSubmitActivity form = Robolectric.buildActivity(FormSubmitActivity.class, intent).setup().get();
        // Waits for both the balance and the hint, the values filled in from server replies,
        // before any test reads the form.
        AppServer.waitFor(() -> form.balance > 0 && text(form, R.id.tvHint).length() > 0);
        return form;
    }

    /** Opens the voucher picker from the form and waits for its list. */
    private static MyVouchersActivity openPicker(FormSubmitActivity form) {
        form.findViewById(R.id.layoutVoucher).performClick();
        MyVouchersActivity picker = Robolectric.buildActivity(MyVouchersActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // A non-empty adapter shows that the voucher list reply has been bound.
        AppServer.waitFor(() -> picker.adapter.getCount() > 0);
        return picker;
    }

    /** Taps the picker's row of the voucher worth the given amount. */
    private static void tap(MyVouchersActivity picker, float voucherFree) {
        ListView list = picker.refreshListView.getRefreshableView();
        // Every row with that amount is clicked, not only the first. Each click uses a view bound
        // fresh from the adapter and a position shifted past the headers.
        for (int i = 0; i < picker.adapter.getCount(); i++) {
            UserVouchersBean bean = (UserVouchersBean) picker.adapter.getItem(i);
            if (bean.getVoucher_free() == voucherFree) {
                int position = i + list.getHeaderViewsCount();
                list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
            }
        }
    }

    @Test
    public void buyTwoWithAVoucherAfterLoggingIn() {
        ItemInfoActivity item = Robolectric.buildActivity(ItemInfoActivity.class,
                new Intent().putExtra("sxItemId", 1).putExtra("itemImage", "/images/item1.png")).setup().get();
        AppServer.waitFor(() -> item.itemInfo != null);
        // Before login the buy button starts the login screen instead of the form.
        item.btnBuy.performClick();
        assertEquals(UserLoginActivity.class.getName(), shadowOf(item).getNextStartedActivity().getComponent().getClassName());

        appServer.loginSeedUser();
        item.btnBuy.performClick();
        FormSubmitActivity form = openForm(shadowOf(item).getNextStartedActivity());
        assertEquals("深层补水保湿护理", text(form, R.id.tvItemTitle));
        assertEquals("余额支付 (¥ 200.00)", text(form, R.id.rbBalance));

        ((ViewGroup) form.findViewById(R.id.numButton)).getChildAt(2).performClick(); // "+"
        assertEquals("¥ 256.00", text(form, R.id.tvTotal));
        // 256 exceeds the 200 balance, so balance payment is shown as insufficient and cannot be
        // tapped.
        assertEquals("余额支付 (余额不足)", text(form, R.id.rbBalance));
        assertFalse(form.findViewById(R.id.rbBalance).isClickable());

        MyVouchersActivity picker = openPicker(form);
        tap(picker, 10f);
        picker.finish();
        // Delivers the picker's result code and intent to the form as if it had returned from
        // startActivityForResult.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The ¥10 voucher takes the total from 256 to 246.
        assertEquals("¥ 246.00", text(form, R.id.tvTotal));
        assertEquals("10.0元", text(form, R.id.tvVoucher));

        form.findViewById(R.id.rbPaymentZero).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        AppServer.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent result = shadowOf(form).getNextStartedActivity();
        assertEquals(FormResultActivity.class.getName(), result.getComponent().getClassName());
        // The extras carry payment type 0, chosen with rbPaymentZero, and the count of 2.
        assertEquals(0, result.getIntExtra("paymentType", -1));
        assertEquals(2, result.getIntExtra("count", 0));
    }

    @Test
    public void pickerRefusesExpiredAndTooBigVouchers() {
        appServer.loginSeedUser();
        // A price of 68 is below the 100 minimum of the ¥10 voucher, so the picker refuses it.
        FormSubmitActivity form = openForm(new Intent().putExtra("sxItemId", 4).putExtra("item_price", 68f));
        MyVouchersActivity picker = openPicker(form);
        tap(picker, 5f);
        assertEquals("代金劵已过期!", ShadowToast.getTextOfLatestToast());
        tap(picker, 10f);
        assertEquals("订单金额未达到代金劵最小金额100.00元!", ShadowToast.getTextOfLatestToast());
        // Neither refused tap left a voucher selected.
        assertEquals(null, picker.selectedVoucher);
    }

    @Test
    public void aVoucherUsedMeanwhileIsRefusedByTheServer() {
        appServer.loginSeedUser();
        Intent intent = new Intent().putExtra("sxItemId", 1).putExtra("item_price", 128f);
        // Both forms are for the same item and both pick the same ¥10 voucher before either
        // submits.
        FormSubmitActivity first = openForm(intent), second = openForm(intent);
        for (FormSubmitActivity form : new FormSubmitActivity[] {first, second}) {
            MyVouchersActivity picker = openPicker(form);
            tap(picker, 10f);
            picker.finish();
            shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent,
                    shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        }
        first.findViewById(R.id.btnSubmit).performClick();
        AppServer.waitFor(() -> shadowOf(first).peekNextStartedActivity() != null);
        // Removes the first form's result screen from its queue; only the second form is checked
        // afterwards.
        shadowOf(first).getNextStartedActivity(); // its result screen
        second.findViewById(R.id.btnSubmit).performClick();
        AppServer.waitFor(() -> "代金劵已使用!".equals(ShadowToast.getTextOfLatestToast()));
        // The refused order starts no result screen.
        assertEquals(null, shadowOf(second).peekNextStartedActivity());
    }
}
