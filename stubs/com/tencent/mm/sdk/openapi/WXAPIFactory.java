package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

/**
 * Stand-in for the WeChat SDK. WeChat is a payment and sharing app that this host does not have,
 * so the handle answers "not installed" and sends nothing. Only a test's own calls make it answer
 * otherwise: setInstalled(true) lets a payment request reach "WeChat", where the user cancels
 * (errCode -2) unless setPaid(true) was called too; then, as WeChat Pay does, it notifies the
 * merchant server (POST notify_url, out_trade_no = prepayId, trade_status=TRADE_SUCCESS) and
 * answers 0. The notify URL travels in the order's package value ("Sign=WXPay&notify_url=...",
 * URL-encoded), since a PayReq has no field of its own for it. The answer reaches the app as
 * WeChat's does: WeChat starts the app's <package>.wxapi.WXPayEntryActivity with the answer in the
 * intent, which the activity reads with handleIntent.
 */
public class WXAPIFactory {
    private static final String COMMAND = "_wxapi_command_type", ERR_CODE = "_wxapi_baseresp_errcode";
    private static boolean installed = false;
    private static boolean paid = false;

    public static void setInstalled(boolean isInstalled) {
        installed = isInstalled;
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature and appId are ignored.
     */
    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return installed;
            }

            @Override
            public boolean registerApp(String id) {
                return installed;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only payment requests get an answer; WeChat also answers a share request at the
                // app's WXEntryActivity, which this never does.
                if (installed && req instanceof PayReq) {
                    pay(context, (PayReq) req);
                }
                return installed;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                // The SDK also passes incoming requests to onReq and other answer types to onResp;
                // this reads payment answers only.
                if (intent == null || intent.getIntExtra(COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, BaseResp.ErrCode.ERR_COMM);
                handler.onResp(resp);
                return true;
            }
        };
    }

    /** "WeChat" pays on its own thread, then returns to the app's pay entry activity. */
    private static void pay(final Context context, final PayReq req) {
        final boolean pays = paid;
        new Thread(() -> {
            int errCode = !pays ? BaseResp.ErrCode.ERR_USER_CANCEL
                    : notifyServer(req) ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_COMM;
            final Intent answer = new Intent();
            answer.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
            answer.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            answer.putExtra(COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX);
            answer.putExtra(ERR_CODE, errCode);
            new Handler(Looper.getMainLooper()).post(() -> context.startActivity(answer));
        }, "wechat-stand-in").start();
    }

    private static boolean notifyServer(PayReq req) {
        String notifyUrl = null;
        for (String pair : String.valueOf(req.packageValue).split("&")) {
            if (pair.startsWith("notify_url=")) {
                notifyUrl = pair.substring("notify_url=".length());
            }
        }
        if (notifyUrl == null) {
            return false;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(URLDecoder.decode(notifyUrl, "UTF-8")).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                // WeChat Pay's servers send a signed XML notification carrying the merchant's
                // out_trade_no; this posts an unsigned form from the app with prepayId in its
                // place.
                out.write(("out_trade_no=" + req.prepayId + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            return connection.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}
