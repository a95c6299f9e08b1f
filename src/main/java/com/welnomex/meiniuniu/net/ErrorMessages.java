/*
 * Maps a numeric result code from the server to a Chinese message for the user. Code 0 gives the
 * success text, and every other listed code gives a failure text.
 */
package com.welnomex.meiniuniu.net;

public class ErrorMessages {
    public static String getErrorMessage(int code) {
        String msg = null;
        switch (code) {
            case 0:
                msg = "成功";
                break;
            // -1, 40000, 40037, 40040 and 40067 all return the same generic "failed to get data"
            // text, so the message alone cannot tell these codes apart.
            case -1:
                msg = "获取数据失败";
                break;
            case 40000:
                msg = "获取数据失败";
                break;
            case 40033:
                msg = "获取短信验证码失败";
                break;
            case 40027:
                msg = "请输入正确的短信验证码";
                break;
            case 40026:
                msg = "该手机号未注册";
                break;
            case 40025:
                msg = "请输入正确的登录密码";
                break;
            case 40036:
                msg = "验证码无效";
                break;
            case 40028:
                msg = "验证码已过期";
                break;
            case 40034:
                msg = "该时间已被预约";
                break;
            case 40035:
                msg = "该用户已注册";
                break;
            case 40067:
                msg = "获取数据失败";
                break;
            // 40068 reports that the user's balance is too low for the requested amount.
            case 40068:
                msg = "用户金额不足";
                break;
            case 40037:
                msg = "获取数据失败";
                break;
            case 40059:
                msg = "没有该订单信息!";
                break;
            case 40060:
                msg = "不能取消该订单!";
                break;
            case 40061:
                msg = "该订单不能退款!";
                break;
            case 40069:
                msg = "金额支付失败";
                break;
            case 40065:
                msg = "微信支付调起失败";
                break;
            case 40066:
                msg = "该订单不能预约";
                break;
            case 40070:
                msg = "提现金额超过日限额";
                break;
            // 40022 is the message that tells the user how to recover: it says the account was
            // logged in elsewhere and asks for a new login by verification code.
            case 40022:
                msg = "您已在别处登录,请使用验证码方式重新登录.";
                break;
            case 40020:
                msg = "登录失败";
                break;
            case 40021:
                msg = "登出失败";
                break;
            // 40029 and 40030 return identical text, asking the user to log in again because the
            // login information has expired.
            case 40029:
                msg = "登录信息失效,请重新登录.";
                break;
            case 40030:
                msg = "登录信息失效,请重新登录.";
                break;
            case 40063:
                msg = "支付方式类型错误";
                break;
            case 40041:
                msg = "修改信息失败";
                break;
            case 40042:
                msg = "删除信息失败";
                break;
            case 40043:
                msg = "提交信息失败";
                break;
            // 40055, 40056 and 40057 cover the voucher cases: already used, order below the
            // voucher's minimum amount, and expired.
            case 40055:
                msg = "代金劵已使用!";
                break;
            case 40056:
                msg = "订单额度未达到代金劵使用的最低额度要求!";
                break;
            case 40057:
                msg = "代金劵已过期!";
                break;
            case 40040:
                msg = "获取数据失败";
                break;
        }
        // A code with no case, such as 40001 or any positive value outside the list, leaves msg
        // null, so callers need a fallback text before displaying the result.
        return msg;
    }
}
