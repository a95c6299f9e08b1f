package com.welnomex.meiniuniu;

/**
 * There are 100 ids, 0x7f020000 through 0x7f020063, one per name and increasing by one in name
 * order. These static final ints are compile-time constants, so Java copies the value into each
 * class that uses it. A changed value only reaches those classes once they are compiled again.
 * Each value must also match the app's packaged resource table. A number changed here alone
 * resolves to a different resource or to none.
 */
public final class R$drawable {
    /**
     * The five authentication entries are consecutive, 0x7f020000 through 0x7f020004. Code that
     * walks them by adding to the first id depends on this exact order and count.
     */
    public static final int authentication_example_back=0x7f020000;
    public static final int authentication_example_front=0x7f020001;
    public static final int authentication_success=0x7f020002;
    public static final int authentication_upload_bg=0x7f020003;
    public static final int authentication_waitting=0x7f020004;
    public static final int border_gray=0x7f020005;
    public static final int button_outline=0x7f020006;
    public static final int button_red_bg=0x7f020007;
    public static final int button_royal_bg=0x7f020008;
    public static final int button_verify=0x7f020009;
    public static final int clock=0x7f02000a;
    public static final int clock_selected=0x7f02000b;
    public static final int default_adversement=0x7f02000c;
    public static final int default_beautician=0x7f02000d;
    public static final int default_comments=0x7f02000e;
    public static final int default_head_image=0x7f02000f;
    public static final int default_item_flow=0x7f020010;
    public static final int default_item_image=0x7f020011;
    public static final int default_parlor=0x7f020012;
    /**
     * default_ptr_flip and default_ptr_rotate are two separate drawables at 0x7f020013 and
     * 0x7f020014. Picking one does not imply the other.
     */
    public static final int default_ptr_flip=0x7f020013;
    public static final int default_ptr_rotate=0x7f020014;
    public static final int edittext_round_bg=0x7f020015;
    public static final int find_icon_down=0x7f020016;
    public static final int find_select_edittext=0x7f020017;
    public static final int form_payment_failure_icon=0x7f020018;
    public static final int form_payment_success_icon=0x7f020019;
    public static final int form_submit_radio=0x7f02001a;
    public static final int form_submit_voucher_bg=0x7f02001b;
    public static final int form_tab_bg=0x7f02001c;
    public static final int icon_address=0x7f02001d;
    public static final int icon_alipay=0x7f02001e;
    public static final int icon_balance=0x7f02001f;
    public static final int icon_comment=0x7f020020;
    public static final int icon_goto=0x7f020021;
    public static final int icon_map_address=0x7f020022;
    public static final int icon_phone=0x7f020023;
    public static final int icon_radio_checked=0x7f020024;
    public static final int icon_radio_normal=0x7f020025;
    public static final int icon_search=0x7f020026;
    public static final int icon_tmp=0x7f020027;
    public static final int icon_wechat=0x7f020028;
    public static final int indicator_arrow=0x7f020029;
    public static final int indicator_bg_bottom=0x7f02002a;
    public static final int indicator_bg_top=0x7f02002b;
    public static final int item_bg_border_bottom=0x7f02002c;
    public static final int item_bg_border_round=0x7f02002d;
    public static final int item_bg_border_topbottom=0x7f02002e;
    public static final int item_category_bg=0x7f02002f;
    public static final int item_flows_index_bg=0x7f020030;
    public static final int item_info_check_icon=0x7f020031;
    public static final int item_info_privilege_normal=0x7f020032;
    public static final int item_info_privilege_user=0x7f020033;
    public static final int login_logo=0x7f020034;
    public static final int login_password=0x7f020035;
    public static final int login_phone=0x7f020036;
    public static final int main_tab_bg=0x7f020037;
    /**
     * main_tab_form, main_tab_form_checked and main_tab_form_normal are three distinct ids,
     * 0x7f020038 to 0x7f02003a. The same triple pattern repeats for index, my and shop.
     */
    public static final int main_tab_form=0x7f020038;
    public static final int main_tab_form_checked=0x7f020039;
    public static final int main_tab_form_normal=0x7f02003a;
    public static final int main_tab_index=0x7f02003b;
    public static final int main_tab_index_checked=0x7f02003c;
    public static final int main_tab_index_normal=0x7f02003d;
    public static final int main_tab_my=0x7f02003e;
    public static final int main_tab_my_checked=0x7f02003f;
    public static final int main_tab_my_normal=0x7f020040;
    public static final int main_tab_shop=0x7f020041;
    public static final int main_tab_shop_checked=0x7f020042;
    public static final int main_tab_shop_normal=0x7f020043;
    public static final int my_balance=0x7f020044;
    public static final int my_balance_icon=0x7f020045;
    public static final int my_head_bg=0x7f020046;
    public static final int my_head_image=0x7f020047;
    public static final int my_more=0x7f020048;
    public static final int my_order=0x7f020049;
    public static final int my_order_address=0x7f02004a;
    public static final int my_order_beautician=0x7f02004b;
    public static final int my_order_time=0x7f02004c;
    public static final int my_refund=0x7f02004d;
    public static final int my_score=0x7f02004e;
    public static final int my_sex_modify_radiobutton=0x7f02004f;
    public static final int my_voucher=0x7f020050;
    public static final int my_voucher_grey_bg=0x7f020051;
    public static final int my_voucher_item_bg=0x7f020052;
    public static final int my_voucher_yellow_bg=0x7f020053;
    public static final int order_beautician_item_special=0x7f020054;
    public static final int order_tab_bg=0x7f020055;
    public static final int radio_drawable=0x7f020056;
    public static final int select_area_item_bg=0x7f020057;
    /**
     * This name also exists in R$color with id 0x7f0a0034. The two values differ, so
     * R$drawable.select_item_text_color only loads the drawable entry.
     */
    public static final int select_item_text_color=0x7f020058;
    public static final int select_order_days_bg=0x7f020059;
    public static final int top_back=0x7f02005a;
    public static final int top_bar_down=0x7f02005b;
    public static final int top_bar_round_left_checked=0x7f02005c;
    public static final int top_bar_round_left_normal=0x7f02005d;
    public static final int top_bar_round_right_checked=0x7f02005e;
    public static final int top_bar_round_right_normal=0x7f02005f;
    public static final int top_bar_selector_left=0x7f020060;
    public static final int top_bar_selector_right=0x7f020061;
    public static final int topbar_bg=0x7f020062;
    /**
     * Layouts and code must use this exact spelling, welecome, or the lookup fails.
     */
    public static final int welecome=0x7f020063;
}
