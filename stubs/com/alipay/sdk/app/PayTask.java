package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Alipay SDK's payment call. Alipay is a billing service this host cannot reach,
 * so pay answers "cancelled by the user" (resultStatus 6001). Only a test's own call to setPaid
 * makes it pay: then, as Alipay does, it notifies the merchant server at the order's notify_url
 * with the order's out_trade_no, and answers 9000.
 */
public class PayTask {
    private static boolean paid = false;

    public PayTask(Activity activity) {
    }

    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public String pay(String orderInfo) {
        if (!paid) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        try {
            // Alipay's own servers, not the client, send this asynchronous notification, and
            // theirs is signed and carries more fields; this posts only out_trade_no and
            // trade_status from the app.
            HttpURLConnection connection = (HttpURLConnection) new URL(field(orderInfo, "notify_url")).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(("out_trade_no=" + field(orderInfo, "out_trade_no") + "&trade_status=TRADE_SUCCESS").getBytes("UTF-8"));
            }
            if (connection.getResponseCode() != 200) {
                return "resultStatus={4000};memo={订单支付失败};result={}";
            }
        } catch (Exception e) {
            return "resultStatus={6002};memo={网络连接出错};result={}";
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }

    private static String field(String orderInfo, String name) {
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(orderInfo);
        return m.find() ? m.group(1) : "";
    }
}
