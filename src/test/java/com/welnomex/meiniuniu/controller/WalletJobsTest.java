/*
 * Exercises the wallet screens: the balance, top-up by Alipay and WeChat, withdrawal with its
 * identity verification steps, the balance history and vouchers. Most tests sign in the seed user,
 * who has 200.00, and build screens directly with Robolectric. Server-side changes such as
 * approving verification or paying a top-up go through the AppServer rule and helpers shared with
 * MineJobsTest, and a screen is then reopened to see them. Waits poll the screens because replies
 * arrive asynchronously. PayTask's paid flag is static and shared by all tests, and it is reset
 * after each one.
 */
package com.welnomex.meiniuniu.controller;

import static com.welnomex.meiniuniu.AppServer.waitFor;
import static com.welnomex.meiniuniu.AppServer.next;
import static com.welnomex.meiniuniu.controller.MineJobsTest.openMineTab;
import static com.welnomex.meiniuniu.controller.MineJobsTest.signedPost;
import static com.welnomex.meiniuniu.controller.MineJobsTest.submitVerification;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.welnomex.meiniuniu.AppServer;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.ReqBalanceRecharge;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.view.TopBar;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Balance, top-up, withdrawal, history and vouchers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {
    @Rule
    public final AppServer appServer = new AppServer();

    /**
     * A test that sets the flag to paid must not leak it, because the next test's top-up would
     * then succeed.
     */
    @After
    public void alipayAnswersUnpaidAgain() {
        PayTask.setPaid(false);
    }

    @Test
    public void balanceFromTheMineTabAndWithdrawGoesByVerification() {
        appServer.loginSeedUser();
        MainActivity main = openMineTab();
        main.findViewById(R.id.balanceItem).performClick();
        MyBalanceActivity balance = next(main, MyBalanceActivity.class);
        waitFor(() -> "200.00".contentEquals(balance.tvBalance.getText()) && AppServer.inFlight() == 0); // no /user/info reply from before the verification lands later
        balance.findViewById(R.id.btnWithdraw).performClick();
        // Before any verification, withdraw leads to the screen that asks the user to get
        // verified.
        next(balance, MyBalanceWithdrawNoAuthenticationActivity.class);

        submitVerification(appServer, balance.sessionManager);
        // After verification is submitted the stored state is 1, and withdraw now opens the
        // verification status screen instead.
        MyBalanceActivity pending = reopenBalance(1);
        pending.findViewById(R.id.btnWithdraw).performClick();
        next(pending, AuthenticationStatusActivity.class);

        appServer.server.approveAuthentication(AppServer.PHONE);
        // Once the server approves, state 2 lets withdraw open the withdrawal form, which receives
        // the balance as a float extra.
        MyBalanceActivity verified = reopenBalance(2);
        waitFor(() -> "200.00".contentEquals(verified.tvBalance.getText()));
        verified.findViewById(R.id.btnWithdraw).performClick();
        MyBalanceWithdrawActivity withdraw = next(verified, MyBalanceWithdrawActivity.class);
        assertEquals(200f, withdraw.getIntent().getFloatExtra("balance", 0), 0);
    }

    @Test
    public void alipayTopUpPaidShowsSuccessAndTheBalanceGrows() {
        MyBalanceActivity balance = openBalance();
        balance.findViewById(R.id.btnRecharge).performClick();
        Activity recharge = next(balance, MyBalanceRechargeActivity.class);
        ((EditText) recharge.findViewById(R.id.etAmount)).setText("50");
        // The next Alipay payment will answer as paid.
        PayTask.setPaid(true);
        recharge.findViewById(R.id.btnRechargeSubmit).performClick();
        Activity result = next(recharge, MyBalanceRechargeResultActivity.class);
        waitFor(() -> "恭喜,充值成功!".contentEquals(((TextView) result.findViewById(R.id.statusText)).getText()));
        result.findViewById(R.id.balanceButton).performClick();
        MyBalanceActivity after = next(result, MyBalanceActivity.class);
        // 200.00 + 50 = 250.00, shown on a newly started balance screen.
        waitFor(() -> "250.00".contentEquals(after.tvBalance.getText()));
    }

    @Test
    public void badAmountToastsAndUnpaidAlipayOrMissingWeChatFail() {
        MyBalanceActivity balance = openBalance();
        balance.findViewById(R.id.btnRecharge).performClick();
        Activity recharge = next(balance, MyBalanceRechargeActivity.class);
        // Submitting with no amount is refused before any payment starts.
        recharge.findViewById(R.id.btnRechargeSubmit).performClick();
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        ((EditText) recharge.findViewById(R.id.etAmount)).setText("30");
        recharge.findViewById(R.id.btnRechargeSubmit).performClick();
        Activity alipay = next(recharge, MyBalanceRechargeResultActivity.class);
        // Alipay is still set to unpaid, so the result screen reports failure.
        waitFor(() -> "充值失败,请重试!".contentEquals(((TextView) alipay.findViewById(R.id.statusText)).getText()));

        ((RadioButton) recharge.findViewById(R.id.rbRechargeZero)).setChecked(true);
        recharge.findViewById(R.id.btnRechargeSubmit).performClick();
        Activity weChat = next(recharge, MyBalanceRechargeResultActivity.class);
        waitFor(() -> "充值失败,请重试!".contentEquals(((TextView) weChat.findViewById(R.id.statusText)).getText()));
        // With WeChat not installed, the app shows a toast and the result screen reports failure
        // too.
        assertEquals("你还没有安装微信,请安装后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withdrawalChecksItsInputsThenLowersTheBalanceAndAddsARecord() {
        MyBalanceActivity balance = openBalance();
        submitVerification(appServer, balance.sessionManager);
        appServer.server.approveAuthentication(AppServer.PHONE);
        // A top-up of 2000 makes the balance 2200.00, which is above the daily cap of 2000.00, so
        // both the balance check and the cap check can be reached.
        paidRecharge(balance, 2000);
        MyBalanceActivity verified = reopenBalance(2);
        waitFor(() -> "2200.00".contentEquals(verified.tvBalance.getText()));
        verified.findViewById(R.id.btnWithdraw).performClick();
        MyBalanceWithdrawActivity withdraw = next(verified, MyBalanceWithdrawActivity.class);
        // The name field is filled from the verified identity, and the amount hint offers the cap
        // of 2000.00, not the full 2200.00.
        waitFor(() -> "张三(实名认证姓名)".contentEquals(withdraw.nameInput.getText())
                && "本次可提现2000.00元".contentEquals(withdraw.amountInput.getHint()));
        assertEquals("为了保证您的财产安全,每天提现上限为2000.00元,3个工作日内到账", withdraw.hintText.getText().toString());

        // The checks run card first, then amount. A short card number fails first, then a zero
        // amount. 2300 exceeds the 2200.00 balance, and 2100 is within the balance but over the
        // 2000.00 cap.
        assertEquals("请输入正确的卡号", withdraw(withdraw, "62220212", "100"));
        assertEquals("请输入正确的金额", withdraw(withdraw, "6222021234567890", "0"));
        assertEquals("余额不足", withdraw(withdraw, "6222021234567890", "2300"));
        assertEquals("提款金额超过了上限,请减少金额", withdraw(withdraw, "6222021234567890", "2100"));
        // 100 passes every check. Its toast only comes with the server's reply, so the result here
        // is ignored and the test waits for the form to finish.
        withdraw(withdraw, "6222021234567890", "100");
        waitFor(withdraw::isFinishing);
        assertEquals("提现申请成功,我们将在三个工作日内进行处理", ShadowToast.getTextOfLatestToast());

        MyBalanceActivity after = reopenBalance(2);
        // 2200.00 − 100 = 2100.00.
        waitFor(() -> "2100.00".contentEquals(after.tvBalance.getText()));
        MyBalanceRecordActivity records = Robolectric.buildActivity(MyBalanceRecordActivity.class).setup().get();
        // Two records exist, the 2000 top-up and the withdrawal, with the withdrawal listed first.
        waitFor(() -> records.adapter.getCount() == 2);
        assertEquals("提现 -100.0", row(records.pullRefreshList.getRefreshableView(), 0, R.id.record_type, R.id.record_amount));
    }

    @Test
    public void historySaysWhenEmptyIsPagedAndOpensADetail() {
        MyBalanceActivity balance = openBalance();
        ((TopBar) balance.findViewById(R.id.topbar)).getVRight().performClick();
        MyBalanceRecordActivity records = next(balance, MyBalanceRecordActivity.class);
        ListView list = records.pullRefreshList.getRefreshableView();
        // The seed user starts with no records, so the empty view shows its text.
        waitFor(() -> "没有记录!".contentEquals(((TextView) list.getEmptyView()).getText()));

        // Eleven paid top-ups of 1 to 11 add 66 to the 200.00 balance, making 266.00 after the
        // last one.
        for (int paid = 1; paid <= 11; paid++) {
            paidRecharge(balance, paid);
        }
        // Pulling down reloads the first page of ten, and pulling up then adds the eleventh
        // record.
        records.onPullDownToRefresh(records.pullRefreshList);
        waitFor(() -> records.adapter.getCount() == 10);
        records.onPullUpToRefresh(records.pullRefreshList);
        waitFor(() -> records.adapter.getCount() == 11);
        // The newest record, the top-up of 11, comes first.
        assertEquals("充值 +11.0", row(list, 0, R.id.record_type, R.id.record_amount));

        // Adding the header count makes this a click on data position 0.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Activity detail = next(records, MyBalanceRecordDetailActivity.class);
        // The detail shows the label, the action, the amount 11.00 and the balance after it,
        // 266.00.
        assertEquals("入账金额 充值 ¥ 11.00 266.00", texts(detail, R.id.typeLabel, R.id.actionLabel, R.id.amountText, R.id.balanceText));
    }

    @Test
    public void vouchersFromTheMineTabShowUnusedUsedAndExpired() {
        appServer.loginSeedUser();
        MainActivity main = openMineTab();
        main.findViewById(R.id.vouchersItem).performClick();
        MyVouchersActivity vouchers = next(main, MyVouchersActivity.class);
        waitFor(() -> vouchers.adapter.getCount() == 3);
        // The first load gives three vouchers. The pull below moves the page count to 2, and the
        // rows read after it are the first three.
        AppServer.pull(vouchers.refreshListView, true); // the next page
        waitFor(() -> vouchers.page == 2);
        ListView list = vouchers.refreshListView.getRefreshableView();
        assertEquals("10.0元 满100元可使用 未使用", row(list, 0, R.id.price, R.id.condition, R.id.status));
        assertEquals("20.0元 满150元可使用 已使用", row(list, 1, R.id.price, R.id.condition, R.id.status));
        assertEquals("5.0元 满0元可使用 已过期", row(list, 2, R.id.price, R.id.condition, R.id.status));
    }

    @Test
    public void aNewAccountSeesTheEmptyVoucherText() {
        // Registers a new phone number. It requests an SMS code of type 3, then registers with the
        // sha1 of that code and the sha1 of the password. The login reply's user id, token and key
        // are stored in the session manager, so screens run as this account.
        String phone = "13900001111";
        String password = CommonUtils.sha1("654321");
        appServer.post("/v1/app/sms", "phone=" + phone + "&smstype=3");
        appServer.post("/v1/app/user/register", "phone=" + phone + "&password=" + password
                + "&msg_code=" + CommonUtils.sha1(appServer.server.lastSmsCode(phone)));
        JsonObject login = appServer.post("/v1/app/user/login", "phone=" + phone + "&password=" + password);
        ((App) RuntimeEnvironment.getApplication()).getSessionManager().login(login.get("userid").getAsString(),
                login.get("token").getAsString(), login.get("key").getAsString());
        MyVouchersActivity vouchers = Robolectric.buildActivity(MyVouchersActivity.class).setup().get();
        ListView list = vouchers.refreshListView.getRefreshableView();
        // A new account has no vouchers, so the empty view shows its text.
        waitFor(() -> "您还没有代金券".contentEquals(((TextView) list.getEmptyView()).getText()));
    }

    private MyBalanceActivity openBalance() {
        // Every caller starts from the seed user's 200.00 balance.
        appServer.loginSeedUser();
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        waitFor(() -> "200.00".contentEquals(balance.tvBalance.getText()) && AppServer.inFlight() == 0); // its /user/info reply too
        return balance;
    }

    /** The balance screen opened again, once /user/info has stored the given verification state. */
    private static MyBalanceActivity reopenBalance(int isAuthentication) {
        MyBalanceActivity balance = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        // The tests pass 1 after verification is submitted and 2 after the server approves it.
        waitFor(() -> balance.sessionManager.getUserInfo().getIs_authentication() == isAuthentication);
        return balance;
    }

    /** A top-up made elsewhere: the recharge order, then Alipay's notification that it was paid. */
    private void paidRecharge(BaseActivity activity, float paid) {
        // The recharge order is created through the signed API call with the activity's session,
        // and the new order id is read from its data.
        int id = signedPost(appServer, activity.sessionManager, "/v1/app/balance/recharge",
                new ReqBalanceRecharge(activity.sessionManager.getToken(), paid, 1, null))
                .getAsJsonObject("data").get("sx_balance_order_id").getAsInt();
        // The server settles the order when given TRADE_SUCCESS for the trade number R plus the
        // id, so the balance grows without any payment screen.
        appServer.post("/v1/app/pay/notify", "out_trade_no=R" + id + "&trade_status=TRADE_SUCCESS");
    }

    /** Fills the card and amount, submits, and returns the toast the checks showed. */
    private static String withdraw(MyBalanceWithdrawActivity activity, String card, String amount) {
        ((EditText) activity.findViewById(R.id.cardInput)).setText(card);
        activity.amountInput.setText(amount);
        // Clearing toasts first means that a submit which shows no toast returns null instead of
        // an earlier call's toast.
        ShadowToast.reset();
        activity.findViewById(R.id.submitButton).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the given views in list row i (data position), joined by spaces. */
    private static String row(ListView list, int i, int... ids) {
        // Adapter positions count the list's headers, so i is shifted past them to reach data row
        // i.
        View view = list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list);
        StringBuilder s = new StringBuilder();
        // A space is added only once something has been written, so an empty first text makes the
        // next one start without a space.
        for (int id : ids) s.append(s.length() == 0 ? "" : " ").append(((TextView) view.findViewById(id)).getText());
        return s.toString();
    }

    private static String texts(Activity activity, int... ids) {
        StringBuilder s = new StringBuilder();
        // Joins the same way as row, but on views of an activity instead of a list row.
        for (int id : ids) s.append(s.length() == 0 ? "" : " ").append(((TextView) activity.findViewById(id)).getText());
        return s.toString();
    }
}
