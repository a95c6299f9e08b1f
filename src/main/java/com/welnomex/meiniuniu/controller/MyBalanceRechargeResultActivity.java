/*
 * Shows the result of a balance recharge. On creation it sends the recharge order for the amount
 * and payment type passed in the intent, then holds the screen in a pending state while a Timer
 * polls once a second between onStart and onStop. updateStatus is the one place that switches the
 * views between pending, success and failure, and both end states stop the polling. The payment
 * itself starts either on a worker thread (invokeAlipay) or through the WeChat SDK
 * (invokeWeChatPay). A receiver registered for the activity's whole life listens for the WeChat
 * result. These entry points are package-visible, so helper objects in the same package that are
 * constructed with this activity can reach them.
 */
package com.welnomex.meiniuniu.controller;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.welnomex.meiniuniu.R;
import com.welnomex.meiniuniu.model.bean.BalanceRechargeBean;
import com.welnomex.meiniuniu.net.ApiRequests;
import com.welnomex.meiniuniu.net.ApiStringRequest;
import com.welnomex.meiniuniu.net.DefaultErrorListener;
import com.welnomex.meiniuniu.util.ToastUtils;
import com.welnomex.meiniuniu.view.GifView;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public class MyBalanceRechargeResultActivity extends BaseActivity {
    final static String TAG = MyBalanceRechargeResultActivity.class.getSimpleName();

    /* 状态 */
    private static final int RECHARGE_STATUS_FAILED = -1;
    private static final int RECHARGE_STATUS_PENDING = 0;
    private static final int RECHARGE_STATUS_SUCCESS = 1;


    private GifView loadingView;
    private ImageView statusIcon;
    private TextView statusText;
    private TextView subText;
    private TextView homeButton;
    private TextView balanceButton;

    private float paidAmount;   /* 充值金额 */
    private int paymentType;    /* 支付方式 */
    /**
     * Starts as pending, and onCreate always overwrites it through updateStatus.
     */
    private int status = RECHARGE_STATUS_PENDING;
    BalanceRechargeBean rechargeBean;
    /**
     * Created during field initialisation, so it is bound to the thread that constructs the
     * activity, which is normally the main thread.
     */
    Handler handler = new RechargeStatusHandler(this);
    private Timer pollTimer;
    private WeixinPayResultReceiver payResultReceiver;
    /**
     * Created during construction with a null app id. registerApp is called with an id later, in
     * onCreate and again just before each payment request.
     */
    final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);

    /**
     * Must run on the main thread because it changes views. Both end states cancel the poll timer
     * first, so the current timer schedules no further polls once the result is shown. The pending
     * state only restarts the loading animation.
     */
    void updateStatus(int status) {
        this.status = status;

        switch (status) {
        case RECHARGE_STATUS_FAILED: {
            /* 充值失败状态 */
            // 停止定时器
            stopPolling();

            // 隐藏加载控件
            loadingView.setPaused(true);
            loadingView.setVisibility(View.GONE);
            // 显示失败图标
            statusIcon.setImageResource(R.drawable.iv_warn);
            statusIcon.setVisibility(View.VISIBLE);
            // 提示失败
            statusText.setText("充值失败,请重试!");
            subText.setVisibility(View.INVISIBLE);
            break;
        }
        case RECHARGE_STATUS_PENDING: {
            /* 充值等待状态 */
            // 转菊花
            loadingView.setMovieResource(R.raw.anim_loading);
            statusIcon.setVisibility(View.GONE);
            statusText.setText(String.format("等待充值..."));
            subText.setVisibility(View.INVISIBLE);
            break;
        }
        case RECHARGE_STATUS_SUCCESS: {
            /* 充值成功状态 */

            // 停止定时器
            stopPolling();

            // 隐藏加载控件
            loadingView.setPaused(true);
            loadingView.setVisibility(View.GONE);
            // 显示成功图标
            statusIcon.setImageResource(R.drawable.iv_corrent);
            statusIcon.setVisibility(View.VISIBLE);
            // 提示成功
            statusText.setText(String.format("恭喜,充值成功!"));

            subText.setVisibility(View.INVISIBLE);
            break;
        }
        default:
            break;
        }
    }

    /**
     * 在新线程中运行支付宝支付任务
     */
    void invokeAlipay(String orderStr) {
        // The payment runs on a new thread rather than the caller's, and nothing here waits for
        // it. AlipayPayRunnable receives this activity and the order string.
        Runnable payRunnable = new AlipayPayRunnable(this, orderStr);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void submitRecharge(String session, float amount, int paymentType) {
        ApiStringRequest rechargeRequest = ApiRequests.balanceRecharge(context,
                session, amount, paymentType, new RechargeCallback(this), new DefaultErrorListener(context));
        // For paymentType 0 the request gets a 10 s timeout, zero retries and a backoff of 1.0, so
        // a timed-out recharge order is not sent a second time. Other types keep whatever policy
        // ApiRequests set.
        if(paymentType == 0) {
            rechargeRequest.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 0, 1.0f));
        }
        requestQueue.add(rechargeRequest);
    }

    final void invokeWeChatPay(String jsonOrder) {
        // Without the WeChat app no request can be sent. The screen therefore goes straight to
        // failed, which also stops polling.
        if(!wxApi.isWXAppInstalled()) {
            ToastUtils.show(context, "你还没有安装微信,请安装后重试");
            updateStatus(RECHARGE_STATUS_FAILED);
        } else {
            try {
                JSONObject json = new JSONObject(jsonOrder);
                PayReq req = new PayReq();
                // Every field comes from the order JSON. getString throws JSONException if any key
                // is missing; then nothing is sent, only a toast appears, and the status stays as
                // it was.
                req.appId = json.getString("appid");
                req.partnerId = json.getString("partnerid");
                req.prepayId = json.getString("prepayid");
                req.packageValue = json.getString("package");
                req.nonceStr = json.getString("noncestr");
                req.timeStamp = json.getString("timestamp");
                req.sign = json.getString("sign");

                wxApi.registerApp("YOUR_WEIXIN_APP_ID");
                wxApi.sendReq(req);
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.show(context, "微信支付失败");
            }
        }
    }

    /**
     * 检查订单状态
     */
    final void checkOrder(String sessionId, int orderId) {
        // Asks the server for the state of one order, and RechargeStatusCallback receives the
        // reply. Each call queues a new request, so with one-second polling a slow server can have
        // several in flight.
        ApiStringRequest request = ApiRequests.balanceRechargeStatus(context,
                sessionId, orderId, new RechargeStatusCallback(this),
                new DefaultErrorListener(context));
        requestQueue.add(request);
    }

    /**
     * 启动定时器,1秒执行一次
     */
    private void startPolling() {
        // A Timer cannot be reused after cancel, so any existing one is cancelled and purged and a
        // fresh one is created. This also keeps at most one poll loop alive when onStart runs
        // again.
        if(pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
        }

        pollTimer = new Timer();
        // The first run is immediate (delay 0), and later runs come every 1000 ms on the Timer's
        // own background thread, not the main thread.
        pollTimer.schedule(new RechargeStatusPollTask(this), 0, 1000);
    }

    private void stopPolling() {
        // The field is not cleared, so calling this twice is harmless: a second cancel on the same
        // Timer has no effect.
        if(pollTimer != null) {
            pollTimer.cancel();
            pollTimer.purge();
        }
    }

    @Override
    protected void initView() {
        loadingView = (GifView) findViewById(R.id.loadingView);
        statusIcon = (ImageView) findViewById(R.id.statusIcon);
        statusText = (TextView) findViewById(R.id.statusText);
        subText = (TextView) findViewById(R.id.subText);
        homeButton = (TextView) findViewById(R.id.homeButton);
        balanceButton = (TextView) findViewById(R.id.balanceButton);
    }

    @Override
    public void finish() {
       /* 不结束界面 */
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch(v.getId()) {
        case R.id.homeButton: {
            Intent intent = new Intent(context, MainActivity.class);
            // MainActivity receives fragmentType 0 here; MyDetailActivity sends 3 under the same
            // key.
            intent.putExtra("fragmentType", 0);
            startActivity(intent);
            break;
        }
        case R.id.balanceButton: {
            Intent intent = new Intent(context, MyBalanceActivity.class);
            startActivity(intent);
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view fields are used immediately after setContentView, so they must be bound by the
        // time it returns.
        setContentView(R.layout.activity_my_balance_recharge_result);

        // Both extras must be present, so the defaults (-1 and 1) apply only when an extra has the
        // wrong type. Example: paid 50.0 with paymentType 0 sends a 50.0 order under the no-retry
        // policy and shows pending.
        if(getIntent().hasExtra("paid") && getIntent().hasExtra("paymentType")) {
            paidAmount = getIntent().getFloatExtra("paid", -1F);
            paymentType = getIntent().getIntExtra("paymentType", 1);

            // 添加充值订单并做支付
            submitRecharge(sessionManager.getToken(), paidAmount, paymentType);
            // 更新成等待状态
            updateStatus(RECHARGE_STATUS_PENDING);
        } else {
            /* 没有参数直接进来的,显示充值失败 */
            updateStatus(RECHARGE_STATUS_FAILED);
        }

        // 注册微信支付结果的广播监听器
        payResultReceiver = new WeixinPayResultReceiver(this);
        // Registered in onCreate and unregistered in onDestroy, so WeChat results still arrive
        // while the activity is stopped and polling is off.
        IntentFilter filter = new IntentFilter("com.welnomex.meiniuniu.weixinPayErrCode");
        registerReceiver(payResultReceiver, filter);

        // 注册到微信
        wxApi.registerApp("YOUR_WEIXIN_APP_ID");

        homeButton.setOnClickListener(this);
        balanceButton.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Polling follows visibility. It starts on every onStart, whatever the current status, and
        // stops in onStop.
        startPolling();
    }

    @Override
    protected void onStop() {
        super.onStop();

        stopPolling();
    }
}
