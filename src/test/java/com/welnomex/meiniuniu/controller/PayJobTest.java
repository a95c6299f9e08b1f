/*
 * Pays an order submitted on FormSubmitActivity with the balance, Alipay or WeChat, and checks the
 * message FormResultActivity shows. submit fills the form from an intent like one an item page
 * would send, and the result screen is built from the intent the form starts. PayTask and
 * WXAPIFactory hold static switches for whether a payment succeeds and whether WeChat is
 * installed. Tests set them first, and unpay resets them after every test so they cannot carry
 * into the next.
 */
package com.welnomex.meiniuniu.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Pay a submitted order and see the result on FormResultActivity. */
@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    /**
     * The success text names the item that submit buys; both texts are compared whole.
     */
    private static final String PAID = "恭喜,您已经成功购买1次深层补水保湿护理\n您可在\"订单\"中查看订单详情";
    private static final String FAILED = "支付失败,可前往\"订单\"继续支付";

    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * Because the switches are static, they have to be cleared after each test, whether it passed
     * or failed.
     */
    @After
    public void unpay() {
        PayTask.setPaid(false);
        WXAPIFactory.setInstalled(false);
        WXAPIFactory.setPaid(false);
    }

    /** Submits one of item 1 (128.00) on FormSubmitActivity with the given payment button; the started result intent. */
    static Intent submit(AppServer appServer, int paymentButton) {
        Intent intent = new Intent().putExtra("sxItemId", 1).putExtra("img_icon", "/images/item1.png")
                .putExtra("item_title", "深层补水保湿护理").putExtra("item_price", 128f);
        FormSubmitActivity form = Robolectric.buildActivity(FormSubmitActivity.class, intent).setup().get();
        // A positive balance shows the account reply has arrived before a payment button is
        // pressed.
        AppServer.waitFor(() -> form.balance > 0);
        form.findViewById(paymentButton).performClick();
        form.findViewById(R.id.btnSubmit).performClick();
        // The form starts the result screen only once its submission has gone through, so the
        // helper waits for the started intent.
        AppServer.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        return shadowOf(form).getNextStartedActivity();
    }

    private FormResultActivity pay(int paymentButton) {
        appServer.loginSeedUser();
        // Logs the seed user in before submitting, then builds the result screen from the intent
        // the form started.
        return Robolectric.buildActivity(FormResultActivity.class, submit(appServer, paymentButton)).setup().get();
    }

    private static String text(Activity activity) {
        return ((TextView) activity.findViewById(R.id.order_result_text)).getText().toString();
    }

    @Test
    public void balancePaysAtOnceAndLowersTheBalance() {
        FormResultActivity result = pay(R.id.rbBalance);
        AppServer.waitFor(() -> text(result).equals(PAID));
        // A fresh form reads the balance from the server again: 128 has been taken off, leaving
        // 72.
        FormSubmitActivity next = Robolectric.buildActivity(FormSubmitActivity.class,
                new Intent().putExtra("sxItemId", 1).putExtra("item_price", 128f)).setup().get();
        AppServer.waitFor(() -> next.balance > 0);
        assertEquals(72f, next.balance, 0.001);
    }

    @Test
    public void unpaidAlipayAndWeChatShowFailure() {
        FormResultActivity alipay = pay(R.id.rbPaymentOne);
        // Without setPaid, Alipay ends in failure; WeChat, not installed, also fails and toasts
        // that WeChat is missing.
        AppServer.waitFor(() -> text(alipay).equals(FAILED));
        FormResultActivity wechat = Robolectric.buildActivity(FormResultActivity.class, submit(appServer, R.id.rbPaymentZero)).setup().get();
        AppServer.waitFor(() -> text(wechat).equals(FAILED));
        assertEquals("你还没有安装微信,请安装后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidAlipayIsSeenByThePolling() {
        // With Alipay marked paid, the result screen learns of the payment through its polling.
        PayTask.setPaid(true);
        FormResultActivity result = pay(R.id.rbPaymentOne);
        AppServer.waitFor(() -> text(result).equals(PAID));
    }

    @Test
    public void paidWeChatAnswersThroughItsEntryActivity() {
        WXAPIFactory.setInstalled(true);
        WXAPIFactory.setPaid(true);
        FormResultActivity result = pay(R.id.rbPaymentZero);
        // A paid WeChat payment answers by starting WXPayEntryActivity. The result text turns to
        // success through polling even before that activity runs; running it afterwards only
        // finishes the activity and leaves the text unchanged.
        AppServer.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        Intent answer = shadowOf(result).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        AppServer.waitFor(() -> text(result).equals(PAID)); // the polling: the server was notified
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup().get();
        assertTrue(entry.isFinishing());
        assertEquals(PAID, text(result));
    }

    @Test
    public void cancelledWeChatShowsFailureThroughItsEntryActivity() {
        WXAPIFactory.setInstalled(true);
        FormResultActivity result = pay(R.id.rbPaymentZero);
        AppServer.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null);
        // When WeChat is not marked paid, building the entry activity from the started intent
        // delivers the answer, and the result screen shows failure.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(result).getNextStartedActivity()).setup();
        AppServer.waitFor(() -> text(result).equals(FAILED));
    }
}
