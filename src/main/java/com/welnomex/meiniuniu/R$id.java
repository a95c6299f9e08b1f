package com.welnomex.meiniuniu;

/**
 * Each constant is a 32-bit resource ID in the form 0xPPTTEEEE. PP is the package byte 0x7f. TT is
 * the type byte 0x0b, which every constant in this class shares. EEEE is a 16-bit entry index. For
 * example, action_settings = 0x7f0b015f splits into package 0x7f, type 0x0b and entry 0x015f =
 * 351, which is 2131427679 in decimal. The top byte 0x7f is below 0x80, so every value here is
 * positive and never equals View.NO_ID (-1). The fields are static final ints with constant
 * initializers, so javac copies their values into every class that reads them. A number changed
 * here reaches callers only after they are recompiled. It must also match the packaged resource
 * table, or findViewById returns null and Resources lookups throw NotFoundException.
 */
public final class R$id {
  /**
   * action_settings holds the highest entry, 0x015f. Entries run from 0x0000 to 0x015f with no
   * gaps, which gives exactly 352 constants in this class.
   */
  public static final int action_settings=0x7f0b015f;
  /**
   * These fields are listed alphabetically, but their indices run the other way: statusImage 0x19,
   * prompt 0x1a, cardName 0x1b, cardId 0x1c. Source order says nothing about numeric order, so
   * code must never reach one ID by adding an offset to another.
   */
  public static final int authenticationStatus_cardId=0x7f0b001c;
  public static final int authenticationStatus_cardName=0x7f0b001b;
  public static final int authenticationStatus_prompt=0x7f0b001a;
  public static final int authenticationStatus_statusImage=0x7f0b0019;
  public static final int authentication_id=0x7f0b0015;
  public static final int authentication_name=0x7f0b0014;
  public static final int authentication_submit=0x7f0b0018;
  public static final int authentication_uploadBack=0x7f0b0017;
  public static final int authentication_uploadFront=0x7f0b0016;
  public static final int beautician_image=0x7f0b0147;
  public static final int beautician_introduce=0x7f0b014a;
  public static final int beautician_name=0x7f0b0148;
  public static final int beautician_root=0x7f0b0146;
  public static final int beautician_specialtys=0x7f0b0149;
  public static final int both=0x7f0b0003;
  public static final int bottom=0x7f0b000e;
  public static final int circle=0x7f0b0009;
  public static final int clock_bg=0x7f0b014b;
  public static final int clock_orderStatus=0x7f0b014d;
  public static final int clock_time=0x7f0b014c;
  public static final int commentsItem_comment=0x7f0b00fb;
  public static final int commentsItem_nick=0x7f0b00f9;
  public static final int commentsItem_time=0x7f0b00fa;
  public static final int comments_list=0x7f0b001d;
  /**
   * disabled holds entry 0x0000, the lowest index in this type. The full ID 0x7f0b0000 is still
   * non-zero and valid, so a zero entry index must not be read as "no ID".
   */
  public static final int disabled=0x7f0b0000;
  public static final int feedback_input=0x7f0b001e;
  public static final int feedback_submit=0x7f0b001f;
  public static final int findParlorDetailFirstItem_address=0x7f0b0108;
  public static final int findParlorDetailFirstItem_bpInfo=0x7f0b010a;
  public static final int findParlorDetailFirstItem_images=0x7f0b0106;
  public static final int findParlorDetailFirstItem_indicator=0x7f0b0107;
  public static final int findParlorDetailFirstItem_phone=0x7f0b0109;
  public static final int findParlorDetailItem_couponPrice=0x7f0b0104;
  /**
   * The findParlorDetailItem_ entries run image 0x101, title 0x102, info 0x103, couponPrice 0x104,
   * price 0x105, an order that differs from the alphabetical listing. The indexItem_ group from
   * 0x119 follows the same pattern.
   */
  public static final int findParlorDetailItem_image=0x7f0b0101;
  public static final int findParlorDetailItem_info=0x7f0b0103;
  public static final int findParlorDetailItem_price=0x7f0b0105;
  public static final int findParlorDetailItem_title=0x7f0b0102;
  public static final int findParlorDetailSecondItem_category1=0x7f0b010b;
  public static final int findParlorDetailSecondItem_category2=0x7f0b010c;
  public static final int findParlorDetail_show=0x7f0b0020;
  public static final int findParlorItem_address=0x7f0b00ff;
  public static final int findParlorItem_bpName=0x7f0b00fc;
  public static final int findParlorItem_commentCnt=0x7f0b00fd;
  public static final int findParlorItem_distance=0x7f0b0100;
  public static final int findParlorItem_image=0x7f0b00fe;
  public static final int findParlorMap_mapContainer=0x7f0b0021;
  public static final int findParlor_list=0x7f0b00d9;
  public static final int findParlor_search=0x7f0b00d8;
  public static final int findParlor_searchText=0x7f0b00d7;
  public static final int find_areaSelect=0x7f0b00d5;
  public static final int find_brandSelect=0x7f0b00d3;
  public static final int find_categorySelect=0x7f0b00d4;
  public static final int find_list=0x7f0b00d6;
  public static final int find_selects=0x7f0b00d2;
  public static final int fl_inner=0x7f0b0141;
  public static final int flip=0x7f0b0008;
  public static final int formComment_input=0x7f0b0022;
  public static final int formComment_submit=0x7f0b0023;
  public static final int formComplaint_complaint=0x7f0b002a;
  public static final int formComplaint_complaintContainer=0x7f0b0029;
  /**
   * formComplaint_radio0 to radio3 and radioOther happen to take consecutive indices 0x24 to 0x28.
   * formRefund_radio0, radio1 and radioOther take 0x39 to 0x3b. The values are compile-time
   * constants, so they can serve as case labels. Handlers for a checked radio ID should name each
   * constant rather than compute it from radio0.
   */
  public static final int formComplaint_radio0=0x7f0b0024;
  public static final int formComplaint_radio1=0x7f0b0025;
  public static final int formComplaint_radio2=0x7f0b0026;
  public static final int formComplaint_radio3=0x7f0b0027;
  public static final int formComplaint_radioOther=0x7f0b0028;
  public static final int formComplaint_submit=0x7f0b002b;
  public static final int formDetail_address=0x7f0b0033;
  public static final int formDetail_button=0x7f0b0032;
  public static final int formDetail_code=0x7f0b0035;
  public static final int formDetail_count=0x7f0b002f;
  public static final int formDetail_deadTime=0x7f0b0038;
  public static final int formDetail_free=0x7f0b0031;
  public static final int formDetail_freeContainer=0x7f0b0030;
  public static final int formDetail_image=0x7f0b002d;
  public static final int formDetail_phone=0x7f0b0034;
  public static final int formDetail_prompt=0x7f0b0037;
  public static final int formDetail_qrImage=0x7f0b0036;
  public static final int formDetail_submit=0x7f0b002c;
  public static final int formDetail_title=0x7f0b002e;
  public static final int formListItem_button1=0x7f0b0117;
  public static final int formListItem_button2=0x7f0b0118;
  public static final int formListItem_count=0x7f0b0110;
  public static final int formListItem_free=0x7f0b0116;
  public static final int formListItem_freeContainer=0x7f0b0111;
  public static final int formListItem_image=0x7f0b010e;
  public static final int formListItem_moneyPrompt=0x7f0b0115;
  public static final int formListItem_orderTime=0x7f0b010d;
  public static final int formListItem_price=0x7f0b0112;
  public static final int formListItem_title=0x7f0b010f;
  public static final int formListItem_voucherFree=0x7f0b0114;
  public static final int formListItem_voucherFreeContainer=0x7f0b0113;
  public static final int formList_list=0x7f0b00de;
  public static final int formRefundSuccess_money=0x7f0b003f;
  public static final int formRefundSuccess_myRefund=0x7f0b0041;
  public static final int formRefundSuccess_prompt=0x7f0b0040;
  public static final int formRefund_radio0=0x7f0b0039;
  public static final int formRefund_radio1=0x7f0b003a;
  public static final int formRefund_radioOther=0x7f0b003b;
  public static final int formRefund_refund=0x7f0b003d;
  public static final int formRefund_refundContainer=0x7f0b003c;
  public static final int formRefund_submit=0x7f0b003e;
  public static final int formResult_gifImage=0x7f0b0042;
  public static final int formResult_goForm=0x7f0b0047;
  public static final int formResult_goHome=0x7f0b0046;
  public static final int formResult_image=0x7f0b0043;
  public static final int formResult_note=0x7f0b0045;
  public static final int formResult_prompt=0x7f0b0044;
  public static final int formSubmit_aliPay=0x7f0b0055;
  public static final int formSubmit_balance=0x7f0b0053;
  public static final int formSubmit_image=0x7f0b0049;
  public static final int formSubmit_num=0x7f0b004c;
  public static final int formSubmit_price=0x7f0b004b;
  public static final int formSubmit_realPrice=0x7f0b0052;
  public static final int formSubmit_submit=0x7f0b0048;
  public static final int formSubmit_title=0x7f0b004a;
  public static final int formSubmit_voucher=0x7f0b004f;
  public static final int formSubmit_voucherContainer=0x7f0b004d;
  public static final int formSubmit_voucherGoToIcon=0x7f0b0050;
  public static final int formSubmit_voucherNote=0x7f0b0051;
  public static final int formSubmit_voucherPrompt=0x7f0b004e;
  public static final int formSubmit_weChat=0x7f0b0054;
  public static final int form_consumes=0x7f0b00db;
  public static final int form_container=0x7f0b00dd;
  public static final int form_noConsumes=0x7f0b00da;
  public static final int form_noPayments=0x7f0b00dc;
  /**
   * gridview 0x10, scrollview 0x11 and webview 0x12 are separate IDs from any screen-prefixed
   * field. A view declared with one of these IDs is found only through that exact constant.
   */
  public static final int gridview=0x7f0b0010;
  public static final int indexFirstItem_adversements=0x7f0b011f;
  public static final int indexFirstItem_indicator=0x7f0b0120;
  public static final int indexItem_couponPrice=0x7f0b011c;
  public static final int indexItem_distance=0x7f0b011e;
  public static final int indexItem_image=0x7f0b0119;
  public static final int indexItem_info=0x7f0b011b;
  public static final int indexItem_price=0x7f0b011d;
  public static final int indexItem_title=0x7f0b011a;
  public static final int indexSecondItem_category1=0x7f0b0121;
  public static final int indexSecondItem_category2=0x7f0b0122;
  public static final int index_container=0x7f0b00e0;
  public static final int index_show=0x7f0b00df;
  public static final int itemFlowItem_image=0x7f0b0125;
  public static final int itemFlowItem_info=0x7f0b0126;
  public static final int itemFlowItem_number=0x7f0b0123;
  public static final int itemFlowItem_title=0x7f0b0124;
  public static final int itemFlow_list=0x7f0b0056;
  public static final int itemInfoPrivilegeItem_account=0x7f0b0152;
  public static final int itemInfoPrivilegeItem_discount=0x7f0b0153;
  public static final int itemInfoPrivilegeItem_image=0x7f0b0151;
  public static final int itemInfoPrivilegeItem_leftLine=0x7f0b014f;
  public static final int itemInfoPrivilegeItem_rightLine=0x7f0b0150;
  public static final int itemInfoPrivilegeItem_user=0x7f0b014e;
  public static final int itemInfo_address=0x7f0b0061;
  public static final int itemInfo_bottom=0x7f0b0057;
  public static final int itemInfo_bpName=0x7f0b0060;
  public static final int itemInfo_buy=0x7f0b0066;
  public static final int itemInfo_commentCnt=0x7f0b0065;
  public static final int itemInfo_couponPrice=0x7f0b005a;
  public static final int itemInfo_distance=0x7f0b0064;
  public static final int itemInfo_goToShop=0x7f0b0062;
  public static final int itemInfo_image=0x7f0b0058;
  public static final int itemInfo_info=0x7f0b005c;
  public static final int itemInfo_price=0x7f0b005b;
  public static final int itemInfo_privilegeContainer=0x7f0b005d;
  public static final int itemInfo_produceInfo=0x7f0b005f;
  public static final int itemInfo_serviceStep=0x7f0b005e;
  public static final int itemInfo_showComment=0x7f0b0063;
  public static final int itemInfo_title=0x7f0b0059;
  public static final int login_findPwd=0x7f0b00bb;
  public static final int login_login=0x7f0b00bc;
  public static final int login_phone=0x7f0b00b9;
  public static final int login_pwd=0x7f0b00ba;
  public static final int login_register=0x7f0b00bd;
  public static final int main_container=0x7f0b0067;
  public static final int main_find=0x7f0b006a;
  public static final int main_findSelectContainer=0x7f0b006e;
  public static final int main_form=0x7f0b006b;
  public static final int main_index=0x7f0b0069;
  public static final int main_my=0x7f0b006c;
  public static final int main_searchContainer=0x7f0b006f;
  public static final int main_selectContainer=0x7f0b006d;
  public static final int main_tabs=0x7f0b0068;
  public static final int manualOnly=0x7f0b0004;
  public static final int myBalanceRechargeResult_button1=0x7f0b007b;
  public static final int myBalanceRechargeResult_button2=0x7f0b007c;
  public static final int myBalanceRechargeResult_gifImage=0x7f0b0077;
  public static final int myBalanceRechargeResult_image=0x7f0b0078;
  public static final int myBalanceRechargeResult_note=0x7f0b007a;
  public static final int myBalanceRechargeResult_prompt=0x7f0b0079;
  public static final int myBalanceRecharge_aliPay=0x7f0b0075;
  public static final int myBalanceRecharge_money=0x7f0b0073;
  public static final int myBalanceRecharge_submit=0x7f0b0076;
  public static final int myBalanceRecharge_weChat=0x7f0b0074;
  public static final int myBalanceRecordDetail_balance=0x7f0b0083;
  public static final int myBalanceRecordDetail_comment=0x7f0b0084;
  public static final int myBalanceRecordDetail_orderNumber=0x7f0b0082;
  public static final int myBalanceRecordDetail_paid=0x7f0b007f;
  public static final int myBalanceRecordDetail_prompt=0x7f0b007e;
  public static final int myBalanceRecordDetail_time=0x7f0b0081;
  public static final int myBalanceRecordDetail_type=0x7f0b0080;
  public static final int myBalanceRecordItem_money=0x7f0b0129;
  public static final int myBalanceRecordItem_time=0x7f0b0128;
  public static final int myBalanceRecordItem_type=0x7f0b0127;
  public static final int myBalanceRecord_list=0x7f0b007d;
  public static final int myBalanceWithdrawNoAuthentication_goTo=0x7f0b008a;
  public static final int myBalanceWithdraw_cardId=0x7f0b0086;
  public static final int myBalanceWithdraw_name=0x7f0b0085;
  public static final int myBalanceWithdraw_paid=0x7f0b0087;
  public static final int myBalanceWithdraw_prompt=0x7f0b0088;
  public static final int myBalanceWithdraw_submit=0x7f0b0089;
  public static final int myBalance_balance=0x7f0b0070;
  public static final int myBalance_recharge=0x7f0b0071;
  public static final int myBalance_withdraw=0x7f0b0072;
  public static final int myDetail_authentication=0x7f0b0090;
  public static final int myDetail_headImage=0x7f0b008b;
  public static final int myDetail_logout=0x7f0b0092;
  public static final int myDetail_nickModify=0x7f0b008c;
  public static final int myDetail_phone=0x7f0b008d;
  public static final int myDetail_pwdModify=0x7f0b0091;
  public static final int myDetail_sexModify=0x7f0b008e;
  public static final int myDetail_signModify=0x7f0b008f;
  public static final int myMore_feedback=0x7f0b0094;
  public static final int myMore_invite=0x7f0b0096;
  public static final int myMore_rank=0x7f0b0095;
  public static final int myMore_version=0x7f0b0093;
  public static final int myOrderItem_beautician=0x7f0b012c;
  public static final int myOrderItem_bpName=0x7f0b012b;
  public static final int myOrderItem_cancel=0x7f0b012d;
  public static final int myOrderItem_time=0x7f0b012a;
  public static final int myOrders_list=0x7f0b0098;
  public static final int myRefundDetail_button=0x7f0b00a2;
  public static final int myRefundDetail_count=0x7f0b009f;
  public static final int myRefundDetail_free=0x7f0b00a1;
  public static final int myRefundDetail_freeContainer=0x7f0b00a0;
  public static final int myRefundDetail_image=0x7f0b009d;
  public static final int myRefundDetail_realFree=0x7f0b00a3;
  public static final int myRefundDetail_statusText=0x7f0b00a4;
  public static final int myRefundDetail_title=0x7f0b009e;
  public static final int myRefundsItem_count=0x7f0b0130;
  public static final int myRefundsItem_free=0x7f0b0132;
  public static final int myRefundsItem_image=0x7f0b012e;
  public static final int myRefundsItem_moneyPrompt=0x7f0b0131;
  public static final int myRefundsItem_refundStatus=0x7f0b0133;
  public static final int myRefundsItem_title=0x7f0b012f;
  public static final int myRefunds_list=0x7f0b00a5;
  public static final int myScoreRule_show=0x7f0b00a6;
  public static final int myVoucherItem_checkIcon=0x7f0b0139;
  public static final int myVoucherItem_container=0x7f0b0134;
  public static final int myVoucherItem_free=0x7f0b0135;
  public static final int myVoucherItem_minFree=0x7f0b0136;
  public static final int myVoucherItem_stateString=0x7f0b0138;
  public static final int myVoucherItem_time=0x7f0b0137;
  public static final int myVouchers_list=0x7f0b00ab;
  public static final int my_balance=0x7f0b00e3;
  public static final int my_headImage=0x7f0b00e1;
  public static final int my_more=0x7f0b00e8;
  public static final int my_nick=0x7f0b00e2;
  public static final int my_order=0x7f0b00e5;
  public static final int my_refund=0x7f0b00e4;
  public static final int my_score=0x7f0b00e7;
  public static final int my_voucher=0x7f0b00e6;
  public static final int nickModify_newNick=0x7f0b0097;
  public static final int none=0x7f0b000b;
  public static final int orderBeauticianItem_beautician=0x7f0b013a;
  public static final int orderBeauticianTime_container=0x7f0b00af;
  public static final int orderBeautician_list=0x7f0b00e9;
  public static final int orderSubmit_arriveTime=0x7f0b00b1;
  public static final int orderSubmit_beautician=0x7f0b00b5;
  public static final int orderSubmit_beauticianContainer=0x7f0b00b3;
  public static final int orderSubmit_beauticianPrompt=0x7f0b00b4;
  public static final int orderSubmit_bpName=0x7f0b00b0;
  public static final int orderSubmit_submit=0x7f0b00b6;
  public static final int orderSubmit_title=0x7f0b00b2;
  public static final int orderSuccess_myOrder=0x7f0b00b8;
  public static final int orderSuccess_promptWithPhone=0x7f0b00b7;
  public static final int orderTime_container=0x7f0b00ea;
  public static final int order_byBeautician=0x7f0b00ac;
  public static final int order_byTime=0x7f0b00ad;
  public static final int order_container=0x7f0b00ae;
  public static final int pullDownFromTop=0x7f0b0005;
  public static final int pullFromEnd=0x7f0b0002;
  public static final int pullFromStart=0x7f0b0001;
  public static final int pullUpFromBottom=0x7f0b0006;
  /**
   * The four pull_to_refresh_ fields use snake_case and hold consecutive indices 0x142 to 0x145.
   * They still share type 0x0b with the camelCase fields, so all of them must stay unique within
   * this one class.
   */
  public static final int pull_to_refresh_image=0x7f0b0142;
  public static final int pull_to_refresh_progress=0x7f0b0143;
  public static final int pull_to_refresh_sub_text=0x7f0b0145;
  public static final int pull_to_refresh_text=0x7f0b0144;
  public static final int pwdFind_code=0x7f0b00c1;
  public static final int pwdFind_confirmPwd=0x7f0b00c0;
  public static final int pwdFind_newPwd=0x7f0b00bf;
  public static final int pwdFind_obtainCode=0x7f0b00c2;
  public static final int pwdFind_phone=0x7f0b00be;
  public static final int pwdFind_submit=0x7f0b00c3;
  public static final int pwdModify_confirmPwd=0x7f0b009b;
  public static final int pwdModify_newPwd=0x7f0b009a;
  public static final int pwdModify_pwd=0x7f0b0099;
  public static final int pwdModify_submit=0x7f0b009c;
  public static final int register_code=0x7f0b00c7;
  public static final int register_confirmPwd=0x7f0b00c6;
  public static final int register_obtainCode=0x7f0b00c8;
  public static final int register_phone=0x7f0b00c4;
  public static final int register_protocol=0x7f0b00c9;
  public static final int register_pwd=0x7f0b00c5;
  public static final int register_submit=0x7f0b00ca;
  public static final int rotate=0x7f0b0007;
  public static final int round=0x7f0b000a;
  public static final int scrollview=0x7f0b0011;
  public static final int search_cancel=0x7f0b00ec;
  public static final int search_input=0x7f0b00eb;
  public static final int selectAreaItem_text=0x7f0b013b;
  public static final int selectArea_Area=0x7f0b00f0;
  public static final int selectArea_district=0x7f0b00ef;
  public static final int selectArea_nearby=0x7f0b00ed;
  public static final int selectArea_space=0x7f0b00ee;
  public static final int selectBrandItem_text=0x7f0b013c;
  public static final int selectBrand_list=0x7f0b00f1;
  public static final int selectBrand_space=0x7f0b00f2;
  public static final int selectCategory_list=0x7f0b00f3;
  public static final int selectCategory_space=0x7f0b00f4;
  public static final int selectCityItem_text=0x7f0b013d;
  public static final int selectCity_list=0x7f0b00f5;
  public static final int selectCity_space=0x7f0b00f6;
  public static final int selectOrderItem_clock=0x7f0b013e;
  public static final int selectOrder_days=0x7f0b00f7;
  public static final int selectOrder_hours=0x7f0b00f8;
  public static final int sexModify_female=0x7f0b00a7;
  public static final int sexModify_male=0x7f0b00a8;
  public static final int signModify_prompt=0x7f0b00aa;
  public static final int signModify_sign=0x7f0b00a9;
  public static final int staticItem_icon=0x7f0b0155;
  public static final int staticItem_note=0x7f0b015a;
  public static final int staticItem_right=0x7f0b0158;
  public static final int staticItem_rightIcon=0x7f0b0159;
  public static final int staticItem_root=0x7f0b0154;
  public static final int staticItem_text=0x7f0b0156;
  public static final int staticItem_text2=0x7f0b0157;
  public static final int top=0x7f0b000f;
  /**
   * topBar (0x13) and topBar_root (0x15b) are distinct IDs despite the shared stem. Looking up one
   * where a layout declares the other returns null.
   */
  public static final int topBar=0x7f0b0013;
  public static final int topBar_left=0x7f0b015c;
  public static final int topBar_right=0x7f0b015e;
  public static final int topBar_root=0x7f0b015b;
  public static final int topBar_title=0x7f0b015d;
  public static final int triangle=0x7f0b000c;
  public static final int underline=0x7f0b000d;
  public static final int upgrade_progress=0x7f0b013f;
  public static final int upgrade_text=0x7f0b0140;
  public static final int userRegisterProtocol_show=0x7f0b00cb;
  public static final int userRelogin_code=0x7f0b00ce;
  public static final int userRelogin_obtainCode=0x7f0b00cf;
  public static final int userRelogin_phone=0x7f0b00cc;
  public static final int userRelogin_pwd=0x7f0b00cd;
  public static final int userRelogin_submit=0x7f0b00d0;
  public static final int webView_show=0x7f0b00d1;
  /**
   * webview (0x12) and webView_show (0xd1) differ only in case and suffix but are unrelated
   * numbers. Swapping them compiles fine and fails only at lookup time.
   */
  public static final int webview=0x7f0b0012;
}
