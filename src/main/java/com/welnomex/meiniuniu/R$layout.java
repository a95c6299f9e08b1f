package com.welnomex.meiniuniu;

/**
 * Layout IDs use type byte 0x04. A layout ID passed where a view ID of type 0x0b is expected, as
 * in findViewById, matches nothing. Entries run from 0x0000 to 0x0057 with no gaps, 88 constants
 * in all; for example, activity_main = 0x7f040010 is entry 0x10 = 16. Like every constant here,
 * the values are copied into callers at compile time, so a changed number takes effect only after
 * those callers are rebuilt too.
 */
public final class R$layout {
  /**
   * The value identifies a layout to pass to setContentView or LayoutInflater.inflate. It is not a
   * view and must not be compared with view IDs.
   */
  public static final int activity_authentication=0x7f040000;
  public static final int activity_authentication_status=0x7f040001;
  public static final int activity_comments=0x7f040002;
  public static final int activity_feedback=0x7f040003;
  public static final int activity_find_parlor_detail=0x7f040004;
  public static final int activity_find_parlor_map=0x7f040005;
  public static final int activity_form_comment=0x7f040006;
  public static final int activity_form_complaint=0x7f040007;
  public static final int activity_form_consume_detail=0x7f040008;
  public static final int activity_form_no_consume_detail=0x7f040009;
  public static final int activity_form_refund=0x7f04000a;
  public static final int activity_form_refund_success=0x7f04000b;
  public static final int activity_form_result=0x7f04000c;
  public static final int activity_form_submit=0x7f04000d;
  public static final int activity_item_flows=0x7f04000e;
  public static final int activity_item_info=0x7f04000f;
  public static final int activity_main=0x7f040010;
  public static final int activity_my_balance=0x7f040011;
  public static final int activity_my_balance_recharge=0x7f040012;
  public static final int activity_my_balance_recharge_result=0x7f040013;
  public static final int activity_my_balance_record=0x7f040014;
  public static final int activity_my_balance_record_detail=0x7f040015;
  public static final int activity_my_balance_withdraw=0x7f040016;
  public static final int activity_my_balance_withdraw_no_authentication=0x7f040017;
  public static final int activity_my_detail=0x7f040018;
  public static final int activity_my_more=0x7f040019;
  public static final int activity_my_nick_modify=0x7f04001a;
  public static final int activity_my_orders=0x7f04001b;
  public static final int activity_my_pwd_modify=0x7f04001c;
  public static final int activity_my_refund_detail=0x7f04001d;
  public static final int activity_my_refunds=0x7f04001e;
  public static final int activity_my_score_rule=0x7f04001f;
  public static final int activity_my_sex_modify=0x7f040020;
  public static final int activity_my_sign_modify=0x7f040021;
  public static final int activity_my_vouchers=0x7f040022;
  public static final int activity_order=0x7f040023;
  public static final int activity_order_beautician_time=0x7f040024;
  public static final int activity_order_submit=0x7f040025;
  public static final int activity_order_success=0x7f040026;
  public static final int activity_user_login=0x7f040027;
  public static final int activity_user_pwd_find=0x7f040028;
  public static final int activity_user_register=0x7f040029;
  public static final int activity_user_register_protocol=0x7f04002a;
  public static final int activity_user_relogin=0x7f04002b;
  public static final int activity_web_view=0x7f04002c;
  public static final int activity_welcome=0x7f04002d;
  public static final int fragment_find=0x7f04002e;
  public static final int fragment_find_parlor=0x7f04002f;
  public static final int fragment_form=0x7f040030;
  public static final int fragment_form_list=0x7f040031;
  public static final int fragment_index=0x7f040032;
  public static final int fragment_my=0x7f040033;
  public static final int fragment_order_beautician=0x7f040034;
  public static final int fragment_order_time=0x7f040035;
  public static final int fragment_search=0x7f040036;
  public static final int fragment_select_area=0x7f040037;
  public static final int fragment_select_brand=0x7f040038;
  public static final int fragment_select_category=0x7f040039;
  public static final int fragment_select_city=0x7f04003a;
  public static final int fragment_select_order=0x7f04003b;
  public static final int item_comments=0x7f04003c;
  public static final int item_find_parlor=0x7f04003d;
  public static final int item_find_parlor_detail=0x7f04003e;
  public static final int item_find_parlor_detail_first=0x7f04003f;
  public static final int item_find_parlor_detail_second=0x7f040040;
  public static final int item_form_list=0x7f040041;
  public static final int item_index=0x7f040042;
  public static final int item_index_first=0x7f040043;
  public static final int item_index_second=0x7f040044;
  public static final int item_item_flows=0x7f040045;
  public static final int item_my_balance_record=0x7f040046;
  public static final int item_my_order=0x7f040047;
  public static final int item_my_refunds=0x7f040048;
  public static final int item_my_voucher=0x7f040049;
  public static final int item_order_beautician=0x7f04004a;
  public static final int item_select_area=0x7f04004b;
  public static final int item_select_brand=0x7f04004c;
  public static final int item_select_city=0x7f04004d;
  public static final int item_select_order=0x7f04004e;
  /**
   * pay_result and progress_upgrade do not follow the activity_, fragment_, item_ and view_
   * prefixes. They still sit in the same sequence as their neighbours, at 0x4f and 0x50.
   */
  public static final int pay_result=0x7f04004f;
  public static final int progress_upgrade=0x7f040050;
  public static final int pull_to_refresh_header_horizontal=0x7f040051;
  public static final int pull_to_refresh_header_vertical=0x7f040052;
  public static final int view_beautician=0x7f040053;
  public static final int view_clock=0x7f040054;
  public static final int view_item_info_privilege_item=0x7f040055;
  public static final int view_static_item=0x7f040056;
  /**
   * view_top_bar holds the last index, 0x0057.
   */
  public static final int view_top_bar=0x7f040057;
}
