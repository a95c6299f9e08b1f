/*
 * Builds Volley string requests for the app's server endpoints, one static factory per endpoint.
 * Each factory packs its arguments into a Req* model object, pairs it with a fixed absolute URL
 * and an HTTP method, and wraps them in an ApiStringRequest along with the caller's success and
 * error listeners. Most factories then attach a fresh policy from retryPolicy(); the rest keep the
 * policy the request had when it was constructed. Passwords and SMS codes go through
 * CommonUtils.sha1 before they reach a request object. Nothing here queues or sends a request: the
 * caller owns the returned object and must add it to a Volley request queue.
 */
package com.welnomex.meiniuniu.net;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.welnomex.meiniuniu.util.CommonUtils;
import com.welnomex.meiniuniu.model.ReqAdvertisementImages;
import com.welnomex.meiniuniu.model.ReqBalanceDetail;
import com.welnomex.meiniuniu.model.ReqBalanceRecharge;
import com.welnomex.meiniuniu.model.ReqBalanceRechargeStatus;
import com.welnomex.meiniuniu.model.ReqBase;
import com.welnomex.meiniuniu.model.ReqBrand;
import com.welnomex.meiniuniu.model.ReqComments;
import com.welnomex.meiniuniu.model.ReqFeedback;
import com.welnomex.meiniuniu.model.ReqFindArea;
import com.welnomex.meiniuniu.model.ReqFindAreas;
import com.welnomex.meiniuniu.model.ReqFindParlorDetail;
import com.welnomex.meiniuniu.model.ReqFindParlors;
import com.welnomex.meiniuniu.model.ReqFormCancel;
import com.welnomex.meiniuniu.model.ReqFormComment;
import com.welnomex.meiniuniu.model.ReqFormComplaint;
import com.welnomex.meiniuniu.model.ReqFormConsumes;
import com.welnomex.meiniuniu.model.ReqFormNoConsumes;
import com.welnomex.meiniuniu.model.ReqFormNoPayments;
import com.welnomex.meiniuniu.model.ReqFormPayment;
import com.welnomex.meiniuniu.model.ReqFormRefund;
import com.welnomex.meiniuniu.model.ReqFormRefunds;
import com.welnomex.meiniuniu.model.ReqFormStatus;
import com.welnomex.meiniuniu.model.ReqFormSubmit;
import com.welnomex.meiniuniu.model.ReqItemCategories;
import com.welnomex.meiniuniu.model.ReqItemFlows;
import com.welnomex.meiniuniu.model.ReqItemInfo;
import com.welnomex.meiniuniu.model.ReqItemNearbys;
import com.welnomex.meiniuniu.model.ReqItems;
import com.welnomex.meiniuniu.model.ReqOrderBeautician;
import com.welnomex.meiniuniu.model.ReqOrderBeauticianDate;
import com.welnomex.meiniuniu.model.ReqOrderBeauticianHour;
import com.welnomex.meiniuniu.model.ReqOrderCancel;
import com.welnomex.meiniuniu.model.ReqOrderHistory;
import com.welnomex.meiniuniu.model.ReqOrderSubmit;
import com.welnomex.meiniuniu.model.ReqOrderTimeHour;
import com.welnomex.meiniuniu.model.ReqSms;
import com.welnomex.meiniuniu.model.ReqUserAuthentication;
import com.welnomex.meiniuniu.model.ReqUserAuthenticationInfo;
import com.welnomex.meiniuniu.model.ReqUserInfo;
import com.welnomex.meiniuniu.model.ReqUserLogin;
import com.welnomex.meiniuniu.model.ReqUserLogout;
import com.welnomex.meiniuniu.model.ReqUserNickModify;
import com.welnomex.meiniuniu.model.ReqUserPwdFind;
import com.welnomex.meiniuniu.model.ReqUserPwdModify;
import com.welnomex.meiniuniu.model.ReqUserRegister;
import com.welnomex.meiniuniu.model.ReqUserRelogin;
import com.welnomex.meiniuniu.model.ReqUserScore;
import com.welnomex.meiniuniu.model.ReqUserSexModify;
import com.welnomex.meiniuniu.model.ReqUserSignModify;
import com.welnomex.meiniuniu.model.ReqUserSxBalance;
import com.welnomex.meiniuniu.model.ReqUserVouchers;
import com.welnomex.meiniuniu.model.ReqUserWithdraw;
import com.welnomex.meiniuniu.model.ReqUserWithdrawLimit;

/**
 * 统一网络请求接口
 */
public class ApiRequests {

    //超时时间和重试策略
    // A new policy for each request: a policy counts its retries and grows its timeout.
    private static DefaultRetryPolicy retryPolicy() {
        // Volley reads these arguments as initial timeout in milliseconds, maximum retries and
        // backoff multiplier. Each request waits 10000 ms (10 s), and with 0 retries a timeout
        // goes straight to the error listener. The multiplier only grows the timeout before a
        // retry, so here it has no effect. If the 0 became 1, the second attempt would wait 10000
        // + 10000 × DEFAULT_BACKOFF_MULT ms, which is 20000 ms with Volley's default multiplier of
        // 1.
        return new DefaultRetryPolicy(10000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
    }

    /**
     * 用户-附近
     */
    public static ApiStringRequest nearbyItems(Context context, double latitude, double longitude, int itemCategoryId, int sort, int offset, int rows,
                                               StringResponseListener listener, DefaultErrorListener errorListener) {
        // The method takes latitude before longitude, but this call passes longitude first. Both
        // are doubles, so a swapped pair still compiles, and the order here must follow the
        // ReqItemNearbys constructor exactly. offset and rows page the result list.
        ReqItemNearbys req = new ReqItemNearbys(longitude, latitude, itemCategoryId, sort, offset, rows);
        // Each URL is a complete literal with no shared base. Moving to another host or version
        // means editing every factory in this class.
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/items", req, listener, errorListener);
        // The policy is attached before the request is returned, so it is already in place when
        // the caller queues the request. Each call gets its own instance because a policy object
        // keeps per-request retry state.
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-发现
     */
    public static ApiStringRequest beautyParlors(Context context, double latitude, double longitude, int areaId, int sort, int offset,
                                                 String brands, int rows, int itemCategoryId, StringResponseListener listener, DefaultErrorListener errorListener) {
        // Unlike nearbyItems, latitude comes before longitude here. The arguments are forwarded in
        // the same positional order as the method's parameters, including brands sitting between
        // offset and rows and itemCategoryId last. Callers must keep that order, since several
        // neighbouring parameters are ints and a swap would compile.
        ReqFindParlors req = new ReqFindParlors(latitude, longitude, areaId, sort, offset, brands, rows, itemCategoryId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/page/beautyparlors", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-发现-定位
     */
    public static ApiStringRequest areaByLocation(Context context, double latitude, double longitude,
                                                  StringResponseListener listener, DefaultErrorListener errorListener) {
        // Only the two coordinates are sent, latitude first as in beautyParlors.
        ReqFindArea req = new ReqFindArea(latitude, longitude);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/user/area", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 美容院-项目
     */
    public static ApiStringRequest parlorItems(Context context, int beautyParlorId, int itemCategoryId, int offset, int rows,
                                               StringResponseListener listener, DefaultErrorListener errorListener) {
        // Pages one parlor's items, optionally narrowed by itemCategoryId, using offset and rows.
        ReqItems req = new ReqItems(beautyParlorId, itemCategoryId, offset, rows);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/beautyparlor/items", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 美容院-点评
     */
    public static ApiStringRequest comments(Context context, int targetId, int offset, int rows,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // targetId is the only filter; offset and rows page the comment list the same way as the
        // other list endpoints.
        ReqComments req = new ReqComments(targetId, offset, rows);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/comments", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目-可改约美容师
     */
    public static ApiStringRequest beauticianReservation(Context context, int orderId,
                                                         StringResponseListener listener, DefaultErrorListener errorListener) {
        // A single orderId selects which beauticians are returned. No user id is sent with this
        // GET.
        ReqOrderBeautician req = new ReqOrderBeautician(orderId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/reservation/beautician", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目-可预约时间
     */
    public static ApiStringRequest reservationHour(Context context, long paiDanId, int orderId,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // paiDanId is a long while orderId is an int. Both are forwarded in this order to
        // ReqOrderTimeHour.
        ReqOrderTimeHour req = new ReqOrderTimeHour(paiDanId, orderId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/reservation/hour", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 公共-城区
     */
    public static ApiStringRequest areas(Context context,
                                         StringResponseListener listener, DefaultErrorListener errorListener) {
        // The endpoint takes no parameters, but an empty ReqFindAreas is still passed. version, by
        // contrast, passes null.
        ReqFindAreas req = new ReqFindAreas();
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/areas", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-充值
     */
    public static ApiStringRequest balanceRecharge(Context context, String userInfoId, float rechargeAmount, int paytype,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // POST over https. The trailing null fills the final constructor argument; every
        // userInfoId-based request in this class passes it as null.
        ReqBalanceRecharge req = new ReqBalanceRecharge(userInfoId, rechargeAmount, paytype, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/balance/recharge", req, listener, errorListener);

        // No setRetryPolicy call here, so this request keeps whatever policy ApiStringRequest gave
        // it at construction, not the 10-second, no-retry policy.
        return request;
    }

    /**
     * 用户-提现
     */
    public static ApiStringRequest userWithdraw(Context context, String userInfoId, float withdrawalAount, String cardInfo,
                                                StringResponseListener listener, DefaultErrorListener errorListener) {
        // Forwards withdrawalAount and cardInfo unchanged. Like balanceRecharge, it keeps its
        // construction-time retry policy.
        ReqUserWithdraw req = new ReqUserWithdraw(userInfoId, withdrawalAount, cardInfo, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/balance/withdrawal", req, listener, errorListener);

        return request;
    }

    /**
     * 项目-下单
     */
    public static ApiStringRequest submitOrder(Context context, String userInfoId, int itemId, int beautyParlorId,int voucherId,
                                               int beauticianId, int scheduleId, StringResponseListener listener, DefaultErrorListener errorListener) {
        // Arguments are forwarded in parameter order: item, parlor, voucher, beautician, then
        // schedule. All of them are ints, so a caller that swaps two of them still compiles.
        ReqFormSubmit req = new ReqFormSubmit(userInfoId, itemId,beautyParlorId, voucherId, beauticianId, scheduleId, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/submit", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-优惠券
     */
    public static ApiStringRequest userVouchers(Context context, String userInfoId, int tag, int offset, int rows,
                                                StringResponseListener listener, DefaultErrorListener errorListener) {
        // tag is forwarded unchanged as a filter alongside the usual offset and rows paging.
        ReqUserVouchers req = new ReqUserVouchers(userInfoId, tag, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/user/vouchers", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目-改约
     */
    public static ApiStringRequest submitReservation(Context context, String userInfoId, int newBeauticianId, int newOrderId,
                                                     long newDate, int reservationId, int newHour, StringResponseListener listener, DefaultErrorListener errorListener) {
        // Argument mapping: userInfoId, ReqBase.INT_NULL, newBeauticianId, newOrderId, newDate,
        // reservationId, ReqBase.INT_NULL twice, newHour, the literal 3, and null. The slots this
        // method does not supply are filled with ReqBase.INT_NULL. Because almost every slot is an
        // int, the position of each value in this call is what decides its meaning.
        ReqOrderSubmit req = new ReqOrderSubmit(userInfoId, ReqBase.INT_NULL, newBeauticianId, newOrderId,newDate,reservationId,ReqBase.INT_NULL,ReqBase.INT_NULL, newHour,3, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/reservation/submit", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-余额明细
     */
    public static ApiStringRequest balanceDetails(Context context, String userInfoId, int offset, int rows,
                                                  StringResponseListener listener, DefaultErrorListener errorListener) {
        // Pages the balance history with offset and rows. This request keeps its construction-time
        // retry policy.
        ReqBalanceDetail req = new ReqBalanceDetail(userInfoId, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/balance/details", req, listener, errorListener);

        // Returned without a policy from retryPolicy().
        return request;
    }

    /**
     * 订单-申请退款
     */
    public static ApiStringRequest submitRefund(Context context, String userInfoId, int tradingId, int type, String reason, StringResponseListener listener, DefaultErrorListener errorListener) {
        // tradingId picks the order, and type and reason are sent as given. The request is a POST
        // with the 10-second, no-retry policy.
        ReqFormRefund req = new ReqFormRefund(userInfoId, tradingId, type, reason, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/refund/submit", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-充值状态
     */
    public static ApiStringRequest balanceRechargeStatus(Context context, String userInfoId, int rechargeId,
                                                         StringResponseListener listener, DefaultErrorListener errorListener) {
        // rechargeId selects which recharge to report on. This request keeps its construction-time
        // retry policy.
        ReqBalanceRechargeStatus req = new ReqBalanceRechargeStatus(userInfoId, rechargeId, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/balance/recharge/status", req, listener, errorListener);
        return request;
    }

    /**
     * 预约-取消预约
     */
    public static ApiStringRequest cancelReservation(Context context, String userInfoId, int reservationId, String message,
                                                     StringResponseListener listener, DefaultErrorListener errorListener) {
        // reservationId and a free-text message are posted. With zero retries, a timed-out cancel
        // is reported to the error listener and not sent again.
        ReqOrderCancel req = new ReqOrderCancel(userInfoId, reservationId, message, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/reservation/cancel", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户——退出
     */
    public static ApiStringRequest logout(Context context, String userInfoId,
                                          StringResponseListener listener, DefaultErrorListener errorListener) {
        // Only userInfoId is filled; the two remaining constructor arguments are null.
        ReqUserLogout req = new ReqUserLogout(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/logout", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 登录
     */
    public static ApiStringRequest login(Context context, String mobile, String pwd,
                                         StringResponseListener listener, DefaultErrorListener errorListener) {
        // The password is hashed before it enters ReqUserLogin, so the raw password never reaches
        // the request object. register, modifyPassword, findPassword and relogin use the same
        // CommonUtils.sha1. Changing the hash in one of them without the others would make a
        // password set through one path fail to match through another.
        String hashedPwd = CommonUtils.sha1(pwd);
        ReqUserLogin req = new ReqUserLogin(mobile, hashedPwd);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/login", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 修改密码
     */
    public static ApiStringRequest modifyPassword(Context context, String userInfoId, String pwd,String newPwd,
                                                  StringResponseListener listener, DefaultErrorListener errorListener) {
        // The current password is hashed the same way as in login, so the value sent matches what
        // login sends for that password.
        String hashedPwd = CommonUtils.sha1(pwd);
        // The new password is hashed separately. Both digests go into ReqUserPwdModify with the
        // old one first.
        String hashedNewPwd = CommonUtils.sha1(newPwd);
        ReqUserPwdModify req = new ReqUserPwdModify(userInfoId, hashedPwd,hashedNewPwd,null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/password/modification", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }


    /**
     * 用户-认证
     */
    public static ApiStringRequest authenticateUser(Context context, String userInfoId, String realName,String idCard,
                                                    String cardNo, String mobile, StringResponseListener listener, DefaultErrorListener errorListener) {
        // realName, idCard, cardNo and mobile are all Strings forwarded positionally, so their
        // order must match the ReqUserAuthentication constructor. None of them is hashed.
        ReqUserAuthentication req = new ReqUserAuthentication(userInfoId, realName,idCard,cardNo, mobile,null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/authentication", req, listener, errorListener);

        // This request keeps its construction-time retry policy.
        return request;
    }

    /**
     * 项目-美容师可预约日期
     */
    public static ApiStringRequest beauticianDates(Context context, int beauticianId,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // Takes only beauticianId. beauticianHours uses the same argument against the sibling hour
        // URL.
        ReqOrderBeauticianDate req = new ReqOrderBeauticianDate(beauticianId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/reservation/beautician/scheduling/date", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 公共-品牌
     */
    public static ApiStringRequest brands(Context context,
                                          StringResponseListener listener, DefaultErrorListener errorListener) {
        // An empty ReqBrand is passed, and no policy from retryPolicy() is attached.
        ReqBrand req = new ReqBrand();
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/brands", req, listener, errorListener);
        return request;
    }

    /**
     * 订单-预约记录
     */
    public static ApiStringRequest reservationInfos(Context context, String userInfoId, int count, int lastReservationId, int searchType,
                                                    StringResponseListener listener, DefaultErrorListener errorListener) {
        // Pages by cursor, not by offset. count limits the batch and lastReservationId marks where
        // the previous batch ended. searchType is forwarded unchanged.
        ReqOrderHistory req = new ReqOrderHistory(userInfoId, count, lastReservationId, searchType, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/reservation/infos", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /*支付*/
    public static ApiStringRequest submitPayment(Context context, String userInfoId, int tradingId, int payType,
                                                 StringResponseListener listener, DefaultErrorListener errorListener) {
        // tradingId and payType are posted over https with the 10-second, no-retry policy.
        ReqFormPayment req = new ReqFormPayment(userInfoId, tradingId, payType, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/payment", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 订单-投诉
     */
    public static ApiStringRequest submitComplaint(Context context, String userInfoId, int tradingId, int type, String content,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // type and content are forwarded unchanged with the order's tradingId.
        ReqFormComplaint req = new ReqFormComplaint(userInfoId, tradingId, type, content, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/complaint", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 性别修改
     */
    public static ApiStringRequest modifySex(Context context, String userInfoId, int sex,
                                             StringResponseListener listener, DefaultErrorListener errorListener) {
        // sex is sent as the raw int the caller supplies; no range is checked here.
        ReqUserSexModify req = new ReqUserSexModify(userInfoId, sex, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/sex/modification", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;

    }

    /**
     * 订单-评论
     */
    public static ApiStringRequest submitComment(Context context, String userInfoId, int tradingId, String content,
                                                 StringResponseListener listener, DefaultErrorListener errorListener) {
        // Posts content against one tradingId. The content string is not checked or trimmed here.
        ReqFormComment req = new ReqFormComment(userInfoId, tradingId, content, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/comment", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-基本信息
     */
    public static ApiStringRequest userInfo(Context context, String userInfoId,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // Only userInfoId is set; the two trailing arguments are null, as in logout.
        ReqUserInfo req = new ReqUserInfo(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/user/info", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 昵称修改
     */
    public static ApiStringRequest modifyNickname(Context context, String userInfoId, String nickname,
                                                  StringResponseListener listener, DefaultErrorListener errorListener) {
        // The nickname is forwarded unchanged; no length or empty check happens here.
        ReqUserNickModify req = new ReqUserNickModify(userInfoId, nickname, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/nickname/modification", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-密码-找回
     */
    public static ApiStringRequest findPassword(Context context, String mobile, String code, String newPwd,
                                                StringResponseListener listener, DefaultErrorListener errorListener) {
        // The SMS code is hashed before sending, the same as in register and relogin. sendSms
        // itself sends only mobile and type.
        String hashedCode = CommonUtils.sha1(code);
        // The new password uses the same sha1 as login, so the account can log in with it
        // afterwards.
        String hashedNewPwd = CommonUtils.sha1(newPwd);
        // The order here is mobile, then code, then password, the same as in register.
        ReqUserPwdFind req = new ReqUserPwdFind(mobile, hashedCode, hashedNewPwd);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/password/finding", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目-美容师可预约时段
     */
    public static ApiStringRequest beauticianHours(Context context, int beauticianId,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // Identical in shape to beauticianDates; only the URL differs.
        ReqOrderBeauticianHour req = new ReqOrderBeauticianHour(beauticianId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/reservation/beautician/scheduling/hour", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 公共-版本
     */
    public static ApiStringRequest version(Context context,
                                           StringResponseListener listener, DefaultErrorListener errorListener) {
        // null takes the place of a request object because this endpoint has no parameters. Other
        // parameterless endpoints such as areas and brands pass an empty Req instead.
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/version", null, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }


    /**
     * 订单-未消费
     */
    public static ApiStringRequest noConsumes(Context context, String userInfoId, int offset, int rows,
                                              StringResponseListener listener, DefaultErrorListener errorListener) {
        // One of four order-list factories sharing the userInfoId, offset, rows shape; the URL
        // alone tells them apart.
        ReqFormNoConsumes req = new ReqFormNoConsumes(userInfoId, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/order/noconsumes", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 注册
     */
    public static ApiStringRequest register(Context context, String mobile, String code, String pwd,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // The code is hashed before sending, matching findPassword and relogin.
        String hashedCode = CommonUtils.sha1(code);
        // The password is hashed with the same function login uses, so the account can log in
        // right after registering.
        String hashedPwd = CommonUtils.sha1(pwd);
        // The order is mobile, then code, then password, which differs from relogin.
        ReqUserRegister req = new ReqUserRegister(mobile, hashedCode, hashedPwd);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/register", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户 - 短信
     */
    public static ApiStringRequest sendSms(Context context, String mobile, int type,
                                           StringResponseListener listener, DefaultErrorListener errorListener) {
        // mobile and type go out unhashed, since the server needs the number to send the SMS. The
        // code that comes back is later hashed in register, findPassword and relogin.
        ReqSms req = new ReqSms(mobile, type);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/sms", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目信息
     */
    public static ApiStringRequest itemInfo(Context context, int itemId,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // One itemId fetches a single item's details; itemFlows takes the same id for that item's
        // flow.
        ReqItemInfo req = new ReqItemInfo(itemId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/item/info", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目分类
     */
    public static ApiStringRequest itemCategories(Context context,
                                                  StringResponseListener listener, DefaultErrorListener errorListener) {
        // The endpoint takes no parameters, so an empty ReqItemCategories is sent.
        ReqItemCategories req = new ReqItemCategories();
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/item/categories", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-种类余额
     */
    public static ApiStringRequest userBalance(Context context, String userInfoId,
                                               StringResponseListener listener, DefaultErrorListener errorListener) {
        // Only userInfoId is set. This request keeps its construction-time retry policy.
        ReqUserSxBalance req = new ReqUserSxBalance(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/user/sxbalance", req, listener, errorListener);

        return request;
    }

    /**
     * 商家-广告
     */
    public static ApiStringRequest advertisementImages(Context context,
                                                       StringResponseListener listener, DefaultErrorListener errorListener) {
        // The endpoint takes no parameters and is served over http like the other catalog
        // endpoints.
        ReqAdvertisementImages req = new ReqAdvertisementImages();
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/advertisement/images", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 取消订单
     */
    public static ApiStringRequest cancelOrder(Context context, String userInfoId, int tradingId,
                                               StringResponseListener listener, DefaultErrorListener errorListener) {
        // tradingId identifies the order to cancel. The trailing null follows the pattern of the
        // other userInfoId requests.
        ReqFormCancel req = new ReqFormCancel(userInfoId, tradingId, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/order/cancel", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-VERY积分
     */
    public static ApiStringRequest userScore(Context context, String userInfoId,
                                             StringResponseListener listener, DefaultErrorListener errorListener) {
        // The path segment is integral even though the method is userScore.
        ReqUserScore req = new ReqUserScore(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/user/integral", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-VSIGN修改
     */
    public static ApiStringRequest modifySignature(Context context, String userInfoId, String newSign,
                                                   StringResponseListener listener, DefaultErrorListener errorListener) {
        // newSign is forwarded unchanged to the verysign modification path.
        ReqUserSignModify req = new ReqUserSignModify(userInfoId, newSign, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/verysign/modification", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());

        return request;
    }

    /**
     * 用户-重登
     */
    public static ApiStringRequest relogin(Context context, String mobile, String newPwd, String code,
                                           StringResponseListener listener, DefaultErrorListener errorListener) {
        // Unlike findPassword and register, this method takes the password before the code. Both
        // are Strings, so a call that swaps them still compiles.
        String hashedNewPwd = CommonUtils.sha1(newPwd);
        // The code is hashed the same way as in register and findPassword.
        String hashedCode = CommonUtils.sha1(code);
        // ReqUserRelogin receives the password hash before the code hash, mirroring this method's
        // parameter order.
        ReqUserRelogin req = new ReqUserRelogin(mobile, hashedNewPwd, hashedCode);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/relogin", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 美容院详情
     */
    public static ApiStringRequest parlorDetail(Context context, int beautyParlorId,
                                                StringResponseListener listener, DefaultErrorListener errorListener) {
        // beautyParlorId alone selects the parlor; parlorItems pages that parlor's items
        // separately.
        ReqFindParlorDetail req = new ReqFindParlorDetail(beautyParlorId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/beautyparlor", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 项目-项目流程
     */
    public static ApiStringRequest itemFlows(Context context, int itemId,
                                             StringResponseListener listener, DefaultErrorListener errorListener) {
        // Uses the same itemId as itemInfo.
        ReqItemFlows req = new ReqItemFlows(itemId);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "http://app.example/v1/app/item/flows", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 用户-认证信息
     */
    public static ApiStringRequest userAuthenticationInfo(Context context, String userInfoId,
                                                          StringResponseListener listener, DefaultErrorListener errorListener) {
        // This request keeps its construction-time retry policy, like authenticateUser, which it
        // reads back.
        ReqUserAuthenticationInfo req = new ReqUserAuthenticationInfo(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/user/authentication/info", req, listener, errorListener);
        return request;
    }

    /*用户吐槽*/
    public static ApiStringRequest feedback(Context context, String userInfoId, String content,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // The method is feedback but the path is user/suggest. content is posted unchanged.
        ReqFeedback req = new ReqFeedback(userInfoId, content, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.POST, "https://app.example/v1/app/user/suggest", req, listener, errorListener);

        // This request keeps its construction-time retry policy.
        return request;
    }

    /**
     * 订单-状态
     */
    public static ApiStringRequest orderStatus(Context context, String userInfoId, int tradingId,
                                               StringResponseListener listener, DefaultErrorListener errorListener) {
        // A GET that reports one order's state by tradingId, with the 10-second, no-retry policy.
        ReqFormStatus req = new ReqFormStatus(userInfoId, tradingId, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/order/status", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    //用户-提现额度
    public static ApiStringRequest withdrawLimit(Context context, String userInfoId,
                                                 StringResponseListener listener, DefaultErrorListener errorListener) {
        // Only userInfoId is set. The URL sits under withdrawal/limit, not under balance like the
        // withdrawal itself.
        ReqUserWithdrawLimit req = new ReqUserWithdrawLimit(userInfoId, null, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/withdrawal/limit", req, listener, errorListener);

        return request;
    }

    /**
     * 订单-已消费
     */
    public static ApiStringRequest consumes(Context context, String userInfoId, int offset, int rows,
                                            StringResponseListener listener, DefaultErrorListener errorListener) {
        // Same userInfoId, offset, rows shape as noConsumes, refunds and noPayments.
        ReqFormConsumes req = new ReqFormConsumes(userInfoId, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/order/consumes", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 订单-退款列表
     */
    public static ApiStringRequest refunds(Context context, String userInfoId, int offset, int rows,
                                           StringResponseListener listener, DefaultErrorListener errorListener) {
        // Pages refund records with offset and rows.
        ReqFormRefunds req = new ReqFormRefunds(userInfoId, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/order/refunds", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }

    /**
     * 订单-未支付
     */
    public static ApiStringRequest noPayments(Context context, String userInfoId, int offset, int rows,
                                              StringResponseListener listener, DefaultErrorListener errorListener) {
        // Pages unpaid orders with offset and rows; the result is handed to the listeners once the
        // caller queues the request.
        ReqFormNoPayments req = new ReqFormNoPayments(userInfoId, offset, rows, null);
        ApiStringRequest request = new ApiStringRequest(context, Request.Method.GET, "https://app.example/v1/app/order/nopayments", req, listener, errorListener);
        request.setRetryPolicy(retryPolicy());
        return request;
    }


}
