package com.welnomex.meiniuniu;

/**
 * Ids follow name order in two separate runs. First come 45 entries from 0x7f0a0000 (button_red)
 * to 0x7f0a002c. Then ten more run from 0x7f0a002d (button_outline_text_color) to 0x7f0a0036. So
 * button_outline_text_color sorts first but holds a higher id than button_red.
 */
public final class R$color {
    /**
     * This entry opens the second run of ids, so it does not sit next to button_red in value.
     */
    public static final int button_outline_text_color=0x7f0a002d;
    public static final int button_red=0x7f0a0000;
    public static final int button_royal=0x7f0a0001;
    public static final int button_verify_disable=0x7f0a0002;
    public static final int button_verify_normal=0x7f0a0003;
    public static final int button_verify_text_color=0x7f0a002e;
    public static final int color_gray=0x7f0a0004;
    public static final int color_item=0x7f0a0005;
    public static final int color_line=0x7f0a0006;
    public static final int color_normal=0x7f0a0007;
    public static final int color_red=0x7f0a0008;
    public static final int color_root=0x7f0a0009;
    public static final int color_royal=0x7f0a000a;
    public static final int color_transparent=0x7f0a000b;
    public static final int color_white=0x7f0a000c;
    public static final int color_yellow=0x7f0a000d;
    public static final int default_circle_indicator_fill_color=0x7f0a000e;
    public static final int default_circle_indicator_page_color=0x7f0a000f;
    public static final int default_circle_indicator_stroke_color=0x7f0a0010;
    public static final int default_line_indicator_selected_color=0x7f0a0011;
    public static final int default_line_indicator_unselected_color=0x7f0a0012;
    public static final int default_title_indicator_footer_color=0x7f0a0013;
    public static final int default_title_indicator_selected_color=0x7f0a0014;
    public static final int default_title_indicator_text_color=0x7f0a0015;
    public static final int default_underline_indicator_selected_color=0x7f0a0016;
    public static final int form_tab_text_color=0x7f0a002f;
    public static final int item_bg_color=0x7f0a0017;
    public static final int item_border_color=0x7f0a0018;
    public static final int item_category_text_color=0x7f0a0030;
    /**
     * mainTab_bg_color and main_tab_text_color at 0x7f0a0031 are unrelated entries. The names
     * differ only in underscore and case, and each must be referenced by its exact spelling.
     */
    public static final int mainTab_bg_color=0x7f0a0019;
    public static final int mainTab_border_color=0x7f0a001a;
    public static final int mainTab_text_color_checked=0x7f0a001b;
    public static final int mainTab_text_color_normal=0x7f0a001c;
    public static final int main_tab_text_color=0x7f0a0031;
    public static final int my_sex_modify_text_color=0x7f0a0032;
    public static final int order_tab_text_color=0x7f0a0033;
    /**
     * R$drawable has an entry with this same name at 0x7f020058. The two ids are distinct, so use
     * the class that matches the resource type being loaded.
     */
    public static final int select_item_text_color=0x7f0a0034;
    public static final int select_order_days_text_color=0x7f0a0035;
    public static final int text_color_hint=0x7f0a001d;
    public static final int topBar_bg_color=0x7f0a001e;
    public static final int topBar_border_color=0x7f0a001f;
    public static final int topBar_text_color=0x7f0a0020;
    public static final int topBar_text_color_gray=0x7f0a0021;
    public static final int topBar_text_color_royal=0x7f0a0022;
    public static final int top_bar_selector_text_color=0x7f0a0036;
    public static final int userSexModify_text_checked=0x7f0a0023;
    public static final int userSexModify_text_normal=0x7f0a0024;
    public static final int vpi__background_holo_dark=0x7f0a0025;
    public static final int vpi__background_holo_light=0x7f0a0026;
    public static final int vpi__bright_foreground_disabled_holo_dark=0x7f0a0027;
    public static final int vpi__bright_foreground_disabled_holo_light=0x7f0a0028;
    public static final int vpi__bright_foreground_holo_dark=0x7f0a0029;
    public static final int vpi__bright_foreground_holo_light=0x7f0a002a;
    public static final int vpi__bright_foreground_inverse_holo_dark=0x7f0a002b;
    public static final int vpi__bright_foreground_inverse_holo_light=0x7f0a002c;
}
